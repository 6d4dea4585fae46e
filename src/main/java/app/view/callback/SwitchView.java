package app.view.callback;

/**
 * Offers retry and empty states besides progress, plus an enabled flag.
 */
public interface SwitchView extends BaseView {
    void hideProgress();

    void showRetry();

    void showEmpty();

    void showProgress();

    void setEnabledState(boolean flag);

    void showMessage(String message);
}
