/*
 * Holds an image referenced by an int path, plus id and name strings that the constructor leaves
 * null.
 */
package com.dorvirio.fabriexpert.model.menu5;

public class FabricTypeScenariosImageModel {
    public int path;
    public String id;
    public String name;

    public FabricTypeScenariosImageModel(int path) {
        this.path = path;
    }
}
