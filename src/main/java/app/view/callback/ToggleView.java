/*
 * Callbacks for sale times and toggle state, the latter optionally tied to a position.
 */
package app.view.callback;

public interface ToggleView extends BaseView {
    void showSaleTimes();

    void setChecked(boolean flag);

    void showToggle(boolean flag, int position);
}
