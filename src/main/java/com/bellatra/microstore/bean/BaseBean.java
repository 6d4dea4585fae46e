/*
 * Serializable holder for a response's string code and message.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class BaseBean implements Serializable{
    public String code;
    public String message;
}
