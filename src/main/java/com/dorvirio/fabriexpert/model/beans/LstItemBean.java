/*
 * List entry built from an index and text; uri, isChecked and id stay null, false and 0 until
 * assigned.
 */
package com.dorvirio.fabriexpert.model.beans;

import android.net.Uri;

public class LstItemBean {

    public int index;
    public String value;
    public Uri uri;
    public boolean isChecked;
    public int id;

    public LstItemBean(int index, String value) {
        this.index = index;
        this.value = value;
    }
}
