/*
 * Serializable pair of a row name and its int id.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;

public class RowBean implements Serializable{
    public String rowName;
    public int id;
}
