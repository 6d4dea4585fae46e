/*
 * View contract for results tagged by requestType, with progress calls kept separate from
 * BaseView's loading ones.
 */
package app.view;

import app.view.callback.BaseView;

public interface LoadView<T> extends BaseView {
    void showResult(T result, int requestType);

    void showError(Exception e);

    String readDeviceId();

    void showProgress();

    void hideProgress();

    void showMessage(String message, int requestType);

}
