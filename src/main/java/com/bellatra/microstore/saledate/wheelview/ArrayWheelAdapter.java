/*
 * Shows a slice of a list without copying it: index 0 maps to items[start]. With start 2 and end
 * 5, the wheel sees three items, the list's items 2, 3 and 4.
 */
package com.bellatra.microstore.saledate.wheelview;

import java.util.List;

/**
 * The items of a list from index start (inclusive) to end (exclusive).
 */
public class ArrayWheelAdapter implements WheelAdapter {
    private final int start;
    private final int end;
    private final List<String> items;

    public ArrayWheelAdapter(int start, int end, List<String> items) {
        this.start = start;
        this.end = end;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return end - start;
    }

    @Override
    public String getItem(int index) {
        return items.get(start + index);
    }
}
