/*
 * Feedback request body: a phone string, the content text and a list of image strings. toString
 * prints all three fields.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

/**
 * desc   : 意见反馈请求参数
 */
public class OpinionRequest {
    public String Phone;
    public String Content;
    public List<String> Image;

    @Override
    public String toString() {
        return "OpinionRequest{" +
                "Phone='" + Phone + '\'' +
                ", Content='" + Content + '\'' +
                ", Image=" + Image +
                '}';
    }
}
