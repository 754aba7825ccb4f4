package com.dorvirio.fabriexpert.model.beans;

/**
 * L,C,H
 */
public class IslCscSH {

    /**
     * A plain holder. Nothing here computes or checks these differences.
     */
    public double s21dC;//ΔC*ab

    public double s21dH;//ΔH*ab

    public double s21dL;//ΔL*
}
