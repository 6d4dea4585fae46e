/*
 * Declares the order screen's asynchronous requests: each takes request parameters plus a
 * CertificationInfo callback and returns nothing, so every result comes back through that
 * callback.
 */
package app.data;

import com.bellatra.microstore.order.model.CertificationInfo;

import java.util.Map;

/**
 * 提供各种请求接口
 */

public interface OrderDataSource {
    void loadImage(Map<String, String> params, CertificationInfo info);
    void loadOrderList(Map<String, String> params, CertificationInfo info);
    void loadOrderDetail(Map<String, String> params, CertificationInfo info);
    void loadLogistics(Map<String, String> params, CertificationInfo info);
    void loadRefund(Map<String, String> params, CertificationInfo info);
}
