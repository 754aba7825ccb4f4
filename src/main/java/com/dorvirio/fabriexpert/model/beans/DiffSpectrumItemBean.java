package com.dorvirio.fabriexpert.model.beans;

import com.dorvirio.fabriexpert.model.qc.productcontrol.RgbModel;

/**
 * 色差实体类 里面包含不同的光源 以及用色差仪测的色差值或者是以inflab测的色差值
 */
public class DiffSpectrumItemBean {
    //光源名
    public String lightSourceName;
    //色差值，精确到小数点后1位
    public double mi;
    //rgb
    public RgbModel rgb;
    //0：表示色样重，1：表示标准
    public int status;
}
