/*
 * Public-field holder for one batch's conclusion text and grade, along with three integer status
 * values.
 */
package com.dorvirio.fabriexpert.model.qc.analysis;

public class ConclusionBean {
    public String batchName;
    /**
     * Each status starts at -1, so a status that is never assigned reads -1 rather than 0.
     */
    public int status1 = -1;
    public int status2 = -1;
    public int status3 = -1;
    public String conclusion;
    public String grade;

    @Override
    public String toString() {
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
