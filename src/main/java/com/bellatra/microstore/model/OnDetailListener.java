/*
 * Callback pair reporting a successful post, or an error message otherwise.
 */
package com.bellatra.microstore.model;

public interface OnDetailListener {
    void postSuccess();

    void postError(String error);
}
