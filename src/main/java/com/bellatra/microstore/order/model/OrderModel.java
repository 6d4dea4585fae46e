/*
 * Order operations that fetch a page of orders or pick one, both reporting through
 * CertificationInfo.
 */
package com.bellatra.microstore.order.model;

public interface OrderModel {
    void getOrderList(String token, int page,CertificationInfo certificationInfo);

    void pickOrder(String token, String orderId,CertificationInfo certificationInfo);
}
