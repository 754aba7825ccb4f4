/*
 * One page of Fastness items from getFastnessType with its Pagination. Unlike the other result
 * types, it is not Parcelable.
 */
package com.dorvirio.fabriexpert.net.core.model;

import java.util.List;

public class FastnessTypeResult {
    public List<Fastness> fastnesses;
    public Pagination pagination;

    @Override
    public String toString() {
        return "FastnessTypeResult{" +
                "fastnesses=" + fastnesses +
                ", pagination=" + pagination +
                '}';
    }
}
