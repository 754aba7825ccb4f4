/*
 * Three public doubles with no behaviour; each starts at 0.
 */
package com.dorvirio.fabriexpert.net.core.model;

/**
 * One wavelength step of an illuminant: its weighted colour-matching values x, y and z.
 */
public class IlluminantWaveModel {
    public double x;
    public double y;
    public double z;
}
