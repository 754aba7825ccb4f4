/*
 * A plain holder of an int id and a list of Plans, with no behaviour of its own.
 */
package com.dorvirio.fabriexpert.model;

import java.util.List;

/**
 * The fastness plan of one fabric type (id) in a feasible plan: its fastness items in child.
 */
public class Plan {
    public int id;
    public List<Plans> child;
}
