/*
 * Callback pair for an edit request: a parsed ResultBean on success, otherwise an error string.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.ResultBean;

public interface onEditListener {
    void editSuccess(ResultBean resultBean);

    void editError(String error);

}
