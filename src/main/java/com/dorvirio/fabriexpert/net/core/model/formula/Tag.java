package com.dorvirio.fabriexpert.net.core.model.formula;

/**
 * One tag of a SolutionBy31PointResult. No caller reads its fields, so none are kept.
 */
public class Tag {
}
