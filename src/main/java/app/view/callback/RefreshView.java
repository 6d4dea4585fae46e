/*
 * Adds a single no-argument success callback to BaseView.
 */
package app.view.callback;

public interface RefreshView extends BaseView {
    void onSuccess();
}
