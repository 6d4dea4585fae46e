/*
 * Receives one page of products as DataBeanX, plus UserCaseListener's request hooks.
 */
package com.bellatra.microstore.model;

public interface OnProductListener extends UserCaseListener {
    void getProductSuccess(ProductManBean.DataBeanX productManBean);
}
