/*
 * Fetches product classes for the given parameters and reports them to its listener.
 */
package com.bellatra.microstore.model;

import java.util.HashMap;

public interface IProductClassBiz {

    void getProductClass(HashMap<String, String> params, OnProductClassLinstener productClassLinstener);
}
