/*
 * Fastness category with an id and a name in two languages. The only constructor sets name,
 * leaving id at 0 and nameEn null.
 */
package com.dorvirio.fabriexpert.net.core.model;

public class FastnessType {
    public int id;
    public String nameEn;
    public String name;

    public FastnessType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "FastnessType{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", nameEn='" + nameEn + '\'' +
                '}';
    }
}
