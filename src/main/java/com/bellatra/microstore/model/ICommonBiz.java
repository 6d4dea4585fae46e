/*
 * Contract for a single version check, with no arguments or result.
 */
package com.bellatra.microstore.model;

public interface ICommonBiz {

    void versionCheck();
}
