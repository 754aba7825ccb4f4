/*
 * Carries a page size and an optional colour number; any field a constructor does not take stays 0
 * or null.
 */
package com.dorvirio.fabriexpert.model.beans;

public class FragmentPagerBean {
    public int pageSize;
    public String colorNo;

    public FragmentPagerBean() {
    }

    public FragmentPagerBean(int pageSize) {
        this.pageSize = pageSize;
    }

    public FragmentPagerBean(int pageSize, String colorNo) {
        this.pageSize = pageSize;
        this.colorNo = colorNo;
    }
}
