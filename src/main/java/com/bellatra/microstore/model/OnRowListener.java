/*
 * Receives the row result as a string, or an error message.
 */
package com.bellatra.microstore.model;

public interface OnRowListener extends UserCaseListener {
    void getRowSuccess(String rowResult);

    void getRowError(String msg);


}
