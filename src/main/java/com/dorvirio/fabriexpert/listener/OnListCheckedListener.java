/*
 * Callback that receives a whole list of T items at once.
 */
package com.dorvirio.fabriexpert.listener;

import java.util.List;

public interface OnListCheckedListener<T> {

    void onListCheckedListener(List<T> lst);
}
