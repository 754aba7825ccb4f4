/*
 * Pairs a title and description with a list of FabricTypeScenariosImageModel images, all set once
 * by the constructor, which keeps the list reference it is given.
 */
package com.dorvirio.fabriexpert.model.menu5;

import java.util.List;

public class FabricTypeScenariosModel {
    public String title;
    public String desc;
    public List<FabricTypeScenariosImageModel> images;

    public FabricTypeScenariosModel(String title, String desc, List<FabricTypeScenariosImageModel> images) {
        this.title = title;
        this.desc = desc;
        this.images = images;
    }
}
