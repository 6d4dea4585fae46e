/*
 * Represents a named, selectable entry that sorts by the pinyin of its name, which the constructor
 * computes once.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.util.AppCommonUtils;

public class NoTransportBean implements Comparable<NoTransportBean> {
    public String mName;
    public String mPinyin;
    public int id;
    public boolean isSelect;
    public int number;

    public NoTransportBean(String name, int id) {
        mName = name;
        mPinyin = AppCommonUtils.toPinyin(name);
        this.id = id;

    }

    @Override
    public int compareTo(NoTransportBean another) {
        // Uses plain String.compareTo on the pinyin, so ordering is by char code and
        // case-sensitive; mPinyin is not recomputed if mName changes later.
        return mPinyin.compareTo(another.mPinyin);
    }

}
