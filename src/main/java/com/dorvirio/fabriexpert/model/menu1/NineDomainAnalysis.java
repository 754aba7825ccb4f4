/*
 * Holds an item's id, path, title, category and Date as public fields, with no methods.
 */
package com.dorvirio.fabriexpert.model.menu1;

import java.util.Date;

public class NineDomainAnalysis {
    public int id;
    public String path;
    public String title;
    public String category;
    public Date date;
}
