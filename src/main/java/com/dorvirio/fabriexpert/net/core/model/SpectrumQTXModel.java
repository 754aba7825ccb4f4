/*
 * Holds one batch entry shaped like the top-level fields of SpectrumQTXListResult. It has no type
 * field or batch list but adds an isChecked flag. It is a plain object and does not implement
 * Parcelable.
 */
package com.dorvirio.fabriexpert.net.core.model;

import com.dorvirio.fabriexpert.net.core.model.qc.Lab;
import com.dorvirio.fabriexpert.net.core.model.qc.Lch;
import com.dorvirio.fabriexpert.net.core.model.qc.Rgb;

public class SpectrumQTXModel {

    public String id, name, viewing;
    public Rgb rgb;
    public Lab lab;
    public Lch lch;
    public double[] spectrums;
    public boolean isChecked;
    public int refllow;

    @Override
    public String toString() {
        return "SpectrumQTXResult{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", rgb=" + rgb +
                ", lab=" + lab +
                ", lch=" + lch +
                ", spectrums=" + spectrums +
                ", viewing='" + viewing + '\'' +
                ", refllow='" + refllow + '\'' +
                '}';
    }
}
