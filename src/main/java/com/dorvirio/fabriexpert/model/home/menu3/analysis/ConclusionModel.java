/*
 * Holds a title, three status codes, a conclusion text and a grade for one analysis conclusion,
 * with toString for logging.
 */
package com.dorvirio.fabriexpert.model.home.menu3.analysis;

public class ConclusionModel {
    public String title;
    /**
     * Each status starts at -1, which is none of the codes 1 to 4 listed here.
     */
    public int status1 = -1;// 1正常，2：超出控制线，3：超出管理线，4：超出控制术
    public int status2 = -1;
    public int status3 = -1;
    public String conclusion;
    public String grade;

    public ConclusionModel() {
    }

    @Override
    public String toString() {
        // Prints the status values under the labels mark1 to mark3, so log output uses those names
        // rather than the field names.
        return "ConclusionBean{" +
                "title='" + title + '\'' +
                ", mark1=" + status1 +
                ", mark2=" + status2 +
                ", mark3=" + status3 +
                ", conclusion='" + conclusion + '\'' +
                ", grade='" + grade + '\'' +
                '}';
    }
}
