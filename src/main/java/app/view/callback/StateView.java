package app.view.callback;

/**
 * Adds showProgress and hideProgress alongside BaseView's loading pair.
 */
public interface StateView extends BaseView {
    void showProgress();

    void hideProgress();

    void showStatus(int result);
}
