/*
 * Plain data node holding an id, a name, a selection flag and a level, plus an optional child list
 * of further Base nodes, so instances can form a tree. The three constructors set progressively
 * more fields, and any field not passed keeps its Java default of 0 or null; none of them sets
 * child.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class Base {

    public int id;
    public String name;
    public int IsSelct; //是否选中
    public int levelId;

    public Base(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Base(int id, String name, int isSelct) {
        this.id = id;
        this.name = name;
        this.IsSelct = isSelct;
    }

    public Base(int id, String name, int isSelct, int levelId) {
        this.id = id;
        this.name = name;
        this.IsSelct = isSelct;
        this.levelId = levelId;
    }

    public List<Base> child;

    @Override
    public String toString() {
        return "Base{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", IsSelct=" + IsSelct +
                ", levelId=" + levelId +
                ", child=" + child +
                '}';
    }
}
