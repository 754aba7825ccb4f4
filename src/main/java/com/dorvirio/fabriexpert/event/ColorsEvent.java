/*
 * Bundles a colour list with the position of the chosen entry in it.
 */
package com.dorvirio.fabriexpert.event;

import com.dorvirio.fabriexpert.model.qc.ColorModel;

import java.util.List;

/**
 * A colour card's colours and the index of the one tapped.
 */
public class ColorsEvent {

	/**
	 * Index into contents, from 0 to contents.size() - 1.
	 */
	public int index;
	public List<ColorModel> contents;

	public ColorsEvent(int index, List<ColorModel> contents) {
		this.index = index;
		this.contents = contents;
	}
}
