/*
 * Delivers a ShareBean on success, or an error message, alongside UserCaseListener's hooks.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.ShareBean;

public interface OnShareListener extends UserCaseListener {
    void getShareSuccess(ShareBean shareBean);
    void getShareError(String msg);
}
