/*
 * The contract a WheelView uses to count its rows and label them by index.
 */
package com.bellatra.microstore.saledate.wheelview;

/**
 * Items shown by a WheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    String getItem(int index);
}
