/*
 * Delivers a ProductIssueBean on success, or an Exception on error, without UserCaseListener's
 * hooks.
 */
package com.bellatra.microstore.model;

public interface OnProcuctListener {
    void showIssueSuccess(ProductIssueBean message);
    void showIssueError(Exception e);

}
