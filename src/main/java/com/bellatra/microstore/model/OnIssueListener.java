/*
 * Reports a failure message, or delivers a ProductManagerBean on success.
 */
package com.bellatra.microstore.model;

public interface OnIssueListener extends UserCaseListener {
    void showFailer(String msg);

    void showProductManager(ProductManagerBean bean);
}
