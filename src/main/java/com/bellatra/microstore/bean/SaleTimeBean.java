/*
 * Serializable option with a name, a time string and a selected flag.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class SaleTimeBean implements Serializable {
    public boolean isSelect;
    public String name;
    public String time;
}
