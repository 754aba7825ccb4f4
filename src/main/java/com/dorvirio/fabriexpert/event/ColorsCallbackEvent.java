/*
 * Wraps a single ColorsBean as an event object whose payload can be read, or swapped after
 * construction.
 */
package com.dorvirio.fabriexpert.event;

import com.dorvirio.fabriexpert.model.dao.ColorsBean;

public class ColorsCallbackEvent {
	private ColorsBean message;

	public ColorsCallbackEvent(ColorsBean message){
		this.message = message;
	}

	public ColorsBean getMessage() {
		return message;
	}

	public void setMessage(ColorsBean message) {
		this.message = message;
	}
}
