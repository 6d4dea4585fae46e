/*
 * Serializable city entry holding an int id and a name.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class SelectCityBean implements Serializable {
    public int id;
    public String name;
}
