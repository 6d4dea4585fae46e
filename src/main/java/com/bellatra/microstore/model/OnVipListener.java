/*
 * Delivers a ResultBean after setting VIP, or an error message.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.ResultBean;

public interface OnVipListener extends UserCaseListener {
    void setVipSuccess(ResultBean bean);

    void setVipError(String msg);
}
