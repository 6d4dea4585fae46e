/*
 * Serializable request body with a token and a list of tag ids.
 */
package com.bellatra.microstore.bean;

import java.io.Serializable;
import java.util.List;

public class RowEditBean implements Serializable {
    public String token;
    public List<Integer> tag_ids;
}
