/*
 * Reports a guide outcome, with a message string for success and for error.
 */
package com.bellatra.microstore.model;

public interface OnGuideListener {
    void guideSuccess(String msg);

    void guideError(String msg);
}
