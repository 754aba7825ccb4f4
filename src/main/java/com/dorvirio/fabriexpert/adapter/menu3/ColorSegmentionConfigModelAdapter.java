package com.dorvirio.fabriexpert.adapter.menu3;

/**
 * 色差分段差异
 **/
public class ColorSegmentionConfigModelAdapter {
}
