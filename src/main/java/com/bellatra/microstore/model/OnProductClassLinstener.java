/*
 * Has a single success callback for category lists and no failure callback.
 */
package com.bellatra.microstore.model;

import java.util.List;

public interface OnProductClassLinstener {
    void getSuccess(List<ProductClassBean.DataBean> datas);
}
