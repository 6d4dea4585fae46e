/*
 * Fetches the postage model and reports it through an OnTransportListener.
 */
package com.bellatra.microstore.model;

/**
 * 设置邮费
 */
public interface ISetTransportBiz {

    void getModel(OnTransportListener listener);
}
