/*
 * Plain holder for one batch's conclusion row: the batch name, three integer status values that
 * start at -1, a conclusion text and a grade. It is not Parcelable.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

public class ConclusionModel {

    /**
     * status1..status3 are the indicator states, shown as mark1..mark3 in toString.
     */

    public String batchName;
    /**
     * Starts at -1, so a status that was never assigned differs from an assigned 0.
     */
    public int status1 = -1;
    public int status2 = -1;
    public int status3 = -1;
    public String conclusion;
    public String grade;

    @Override
    public String toString() {
        // The labels come out as ConclusionBean, title and mark1 to mark3 rather than the field
        // names.
        return "ConclusionBean{" +
                "title='" + batchName + '\'' +
                ", mark1=" + status1 +
                ", mark2=" + status2 +
                ", mark3=" + status3 +
                ", conclusion='" + conclusion + '\'' +
                ", grade='" + grade + '\'' +
                '}';
    }
}
