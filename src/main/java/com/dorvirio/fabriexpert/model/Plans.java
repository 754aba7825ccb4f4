/*
 * Plan node with an id, an Index, a name, a level id, a version string and a list of Base
 * children.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

public class Plans {

    public int id;
    public int Index;
    public String name;
    public int levelId;
    public String version;
    /**
     * Not initialised here, so it is null unless it is assigned.
     */
    public List<Base> child;

    @Override
    public String toString() {
        return "Plans{" +
                "id=" + id +
                ", Index=" + Index +
                ", name='" + name + '\'' +
                ", levelId=" + levelId +
                ", child=" + child +
                ", version='" + version + '\'' +
                '}';
    }
}
