/*
 * Plain holder of two public strings, both set at construction and still writable afterwards.
 */
package com.dorvirio.fabriexpert.model.qc;

/**
 * A label and its value, one row of a plain two-column list.
 */
public class SimpleListItemBean {
    public String name;
    public String value;

    public SimpleListItemBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
