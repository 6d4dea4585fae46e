/*
 * Delivers a list of TransportBean.DataBean models, or an Exception through onFail.
 */
package com.bellatra.microstore.model;

import java.util.List;

public interface OnTransportListener extends UserCaseListener {


    public void getModelSuccess(List<TransportBean.DataBean> model);

    public void onFail(Exception e);

}
