/*
 * Holds a named colour record with its Rgb, Lab and Lch values, a spectrum array and a list of
 * SpectrumQTXModel batch entries. It is a plain object and does not implement Parcelable.
 */
package com.dorvirio.fabriexpert.net.core.model;

import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

import java.util.Arrays;
import java.util.List;

public class SpectrumQTXListResult {

    public String id, name, viewing;
    public Rgb rgb;
    public Lab lab;
    public Lch lch;
    public double[] spectrums;
    public int refllow;
    public int type;
    public List<SpectrumQTXModel> batchs;

    /**
     * Arrays.toString prints each spectrum value, or "null" for a null array, and batchs is
     * printed through each SpectrumQTXModel's own toString.
     */
    @Override
    public String toString() {
        return "SpectrumQTXListResult{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rgb=" + rgb +
                ", lab=" + lab +
                ", lch=" + lch +
                ", spectrums=" + Arrays.toString(spectrums) +
                ", refllow='" + refllow + '\'' +
                ", viewing='" + viewing + '\'' +
                ", type=" + type +
                ", batchs=" + batchs +
                '}';
    }
}
