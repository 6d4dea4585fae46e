/*
 * Reads and writes a guide-page tag, and each call reports to an OnGuideListener.
 */
package com.bellatra.microstore.model;

/**
 * 引导页
 */
public interface IGuideBiz {

    void getGuideTag(OnGuideListener onGuideListener);

    void setGuideTag(OnGuideListener onGuideListener);

}
