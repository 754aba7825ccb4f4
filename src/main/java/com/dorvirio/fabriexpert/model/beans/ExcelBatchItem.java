/*
 * One result row: a light source name, eight numeric difference columns, and two text fields for
 * the conclusion and the deviation.
 */
package com.dorvirio.fabriexpert.model.beans;

public class ExcelBatchItem {
    public String lightSource;
    public double mi;
    public double dECmc;
    public double dl;
    public double da;
    public double db;
    public double dc;
    public double dh;
    public double de;
    public String conclusion;//判定
    public String colorDeviation;//色偏

}
