package com.dorvirio.fabriexpert.model.enums;

public enum DEType {

    /**
     * Each constant holds an int code: CMCDE21 is 1 and CIEDE is 2.
     */
    CMCDE21(1), CIEDE(2);
    private int mDeType;

    DEType(int deType) {
        mDeType = deType;
    }

    public int getType() {
        return mDeType;
    }
}
