/*
 * Serializable item with id, model name, content, count, unit, description and a selection flag;
 * count is kept as a string.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class TransportItembean implements Serializable {
    public int id;
    public String modelName;
    public String content;
    public String count;
    public String unit;
    public String desc;
    public boolean isSelect;
}
