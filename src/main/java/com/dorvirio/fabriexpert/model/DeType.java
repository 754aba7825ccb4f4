package com.dorvirio.fabriexpert.model;

public enum DeType {

    /**
     * Each constant holds an int code: DECMC21 is 1 and DE is 2.
     */
    DECMC21(1), DE(2);
    private int mDeType;

    DeType(int deType) {
        mDeType = deType;
    }
}
