/*
 * Wraps one ColorsBean as an event payload; the getter and setter allow reading or swapping it
 * later.
 */
package com.dorvirio.fabriexpert.event;

import com.dorvirio.fabriexpert.model.ColorsBean;

public class DocumentColorEvent {

    private ColorsBean message;

    public DocumentColorEvent(ColorsBean message) {
        this.message = message;
    }

    public ColorsBean getMessage() {
        return message;
    }

    public void setMessage(ColorsBean message) {
        this.message = message;
    }
}
