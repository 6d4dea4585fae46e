/*
 * A read-only holder of one share channel's picture, description and title; it is Serializable, so
 * it can travel whole wherever Java serialization is used.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

/**
 * One share channel's content (SHARE_INFO_URL data[]): image, description and title.
 */
public class ShareInfoBean implements Serializable {
    private String img;
    private String desc;
    private String title;

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }
}
