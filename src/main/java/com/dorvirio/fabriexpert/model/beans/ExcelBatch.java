/*
 * Pairs a batch name with its list of ExcelBatchItem rows; toString prints both, with the list in
 * its own string form.
 */
package com.dorvirio.fabriexpert.model.beans;

import java.util.List;

public class ExcelBatch {
    //批次名
    public String batchName;
    public List<ExcelBatchItem> batches;

    @Override
    public String toString() {
        return "ExcelBatch{" +
                "batchName='" + batchName + '\'' +
                ", batches=" + batches +
                '}';
    }
}
