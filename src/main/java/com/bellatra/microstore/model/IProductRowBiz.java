/*
 * Fetches row data with no arguments, reporting to an OnRowListener.
 */
package com.bellatra.microstore.model;

public interface IProductRowBiz {
    void getRowData(OnRowListener onRowListener);
}
