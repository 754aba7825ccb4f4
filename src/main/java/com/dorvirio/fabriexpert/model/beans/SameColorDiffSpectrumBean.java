/*
 * Groups a fabric name and a fabric type id with its list of DiffSpectrumItemBean entries.
 */
package com.dorvirio.fabriexpert.model.beans;

import java.util.List;

public class SameColorDiffSpectrumBean {
    public String fabric;
    /**
     * 所有的色差值
     * （分为 父页面的色样和标准的色差值）
     */
    public List<DiffSpectrumItemBean> spectrumList;
    public int fabricTypeId;
}
