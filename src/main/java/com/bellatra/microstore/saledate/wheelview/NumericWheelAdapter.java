/*
 * Serves numbers padded to two digits: with min 0 and max 59 there are 60 items, and index 5 shows
 * "05". Negative values and values of 10 or more are not padded.
 */
package com.bellatra.microstore.saledate.wheelview;

/**
 * The numbers from min to max; item index 0 is min.
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public String getItem(int index) {
        int value = min + index;
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }
}
