/*
 * Public-field holder for a submitted opinion: a phone string, text content and a list of image
 * strings, all printed by toString.
 */
package com.dorvirio.fabriexpert.model.mine;

import java.util.List;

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
