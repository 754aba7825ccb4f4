/*
 * Carries one boolean as an event; getMessage and setMessage read and replace that flag.
 */
package com.dorvirio.fabriexpert.event;

/**
 * 首页是否显示AppBarLayout
 */

public class HomeAppBarEvent {
	private boolean flag;

	public HomeAppBarEvent(boolean flag){
		this.flag = flag;
	}

	public boolean getMessage() {
		return flag;
	}

	public void setMessage(boolean flag) {
		this.flag = flag;
	}
}
