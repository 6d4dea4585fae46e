/*
 * Receives picker events: a picked item by index and name, and range changes reported per column.
 */
package com.bellatra.microstore.view;

import app.view.callback.BaseView;

public interface PickerCallback extends BaseView {

    void onItemPicked(int index, String itemName);

    void onRangeChanged(int col, int startIndex, int size, int textWidth, int textHeight);
}
