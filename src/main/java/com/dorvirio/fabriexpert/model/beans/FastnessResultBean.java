/*
 * Groups fastness results under one type name in two lists, Fastness and FastnessInfoModel; the
 * constructor sets only the type, so both lists start null.
 */
package com.dorvirio.fabriexpert.model.beans;

import com.dorvirio.fabriexpert.model.FastnessInfoModel;
import com.dorvirio.fabriexpert.net.core.model.formula.Fastness;

import java.util.List;

public class FastnessResultBean {
    public String fastnessType;
    /**
     * 成功的色牢度
     */
    public List<Fastness> childList;
    /**
     * 没有获取lab的色牢度
     */
    public List<FastnessInfoModel> childList2;

    public FastnessResultBean(String fastnessType) {
        this.fastnessType = fastnessType;
    }


}
