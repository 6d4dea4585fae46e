/*
 * Delivers share info as a raw, untyped List, plus UserCaseListener's request hooks.
 */
package com.bellatra.microstore.model;

import java.util.List;

public interface OnShareInfoListener extends UserCaseListener {
    void getShareInfo(List shareInfoBeans);

}
