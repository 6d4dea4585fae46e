/*
 * Fetches one page of a shop's product list, reporting to an OnProductListener.
 */
package com.bellatra.microstore.model;

/**
 * 商品管理 获取商品列表
 */

public interface IProManBiz {

    void getProduct(int shopID, int page, OnProductListener onProManagerListener);
}
