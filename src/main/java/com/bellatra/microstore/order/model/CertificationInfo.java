/*
 * Receives one request outcome: an entity, a failure message, an invalid-token message or an
 * exception.
 */
package com.bellatra.microstore.order.model;

public interface CertificationInfo<T> {

    void onSuccess(T entity);

    void onFailure(String msg);

    void onTokenInvalid(String msg);

    void onError(Exception e);

}
