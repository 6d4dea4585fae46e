/*
 * Serializable response holder with a message string and an int code.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class ResultBean implements Serializable {

    public String message;
    public int code;
}
