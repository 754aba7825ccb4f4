/*
 * Title, description and image resource id for one help entry.
 */
package com.dorvirio.fabriexpert.model;

public class HelpModel {
    public String desc;
    public String title;
    public int resid;


    public HelpModel(String title, String desc, int resid) {
        this.resid = resid;
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves resid at 0.
     */
    public HelpModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }


}
