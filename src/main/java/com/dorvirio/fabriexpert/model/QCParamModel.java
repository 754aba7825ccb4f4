/*
 * Titled quality-control parameter holding a value and an optional minimum, all as strings.
 */
package com.dorvirio.fabriexpert.model;

public class QCParamModel {

    /**
     * Leaves minValue null, which toString then prints as null.
     */
    public QCParamModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public QCParamModel(String title, String minValue, String value) {
        this.title = title;
        this.minValue = minValue;
        this.value = value;
    }

    public String title;
    public String minValue;
    public String value;

    /**
     * The label reads ParameterBean rather than the class name, so log searches must use that
     * label.
     */
    @Override
    public String toString() {
        return "ParameterBean{" +
                "title='" + title + '\'' +
                ", minValue='" + minValue + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
