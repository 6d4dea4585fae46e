/*
 * Shared request lifecycle callbacks: start and finish around a request, plus separate hooks for
 * no data, network errors, and client and server exceptions.
 */
package com.bellatra.microstore.model;

public interface UserCaseListener {
    void onStartRequest();

    void onNoDataAvailable();

    void onNetworkError();

    void onFinishRequest();

    void onClientError(Exception e);

    void onServerError(Exception e);
}
