/*
 * Pairs an integer size with a path string and has no methods.
 */
package com.dorvirio.fabriexpert.model.menu5;

public class ContentItemListModel {

    public int size;
    public String path;

}
