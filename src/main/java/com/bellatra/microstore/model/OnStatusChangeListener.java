/*
 * Has a single callback that reports a boolean open state.
 */
package com.bellatra.microstore.model;

public interface OnStatusChangeListener {
    void onStutus(boolean isOpen);
}
