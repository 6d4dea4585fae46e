/*
 * Plain data holder for a reply whose data is a single string, next to code and message.
 */
package com.bellatra.microstore.model;

import java.io.Serializable;

public class GuideSetBean implements Serializable {

    public int code;
    public String message;
    public String data;
}
