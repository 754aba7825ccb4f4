/*
 * Holds a SparseArray of Fastness lists and an int key as a plain event object, with both values
 * passed in at construction and replaceable through setters.
 */
package com.dorvirio.fabriexpert.event;

import android.util.SparseArray;

import com.dorvirio.fabriexpert.net.core.model.Fastness;

import java.util.ArrayList;

public class AddFastnessEvent {
	private SparseArray<ArrayList<Fastness>> mSparseArray;
	private int key;

	public AddFastnessEvent(SparseArray<ArrayList<Fastness>> mSparseArray, int key){
		this.mSparseArray = mSparseArray;
		this.key = key;
	}

	public SparseArray<ArrayList<Fastness>> getSparseArray() {
		// A null array yields a new empty SparseArray, so callers can iterate without a null
		// check; that empty instance is not stored back into the field.
		return mSparseArray == null ? new SparseArray<ArrayList<Fastness>>() : mSparseArray;
	}

	public void setSparseArray(SparseArray<ArrayList<Fastness>> mSparseArray) {
		this.mSparseArray = mSparseArray;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}
}
