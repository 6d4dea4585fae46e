/*
 * Plain holder pairing title, subtitle and input views with two integers.
 */
package com.bellatra.microstore.adapter;

import android.widget.EditText;
import android.widget.TextView;

class TimeItemHolder {
    TextView titleView;
    TextView subtitleView;
    EditText inputView;
    int firstValue;
    int secondValue;
}
