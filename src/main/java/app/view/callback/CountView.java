/*
 * Callbacks that report indent loads by loadType, with a code when a load fails.
 */
package app.view.callback;

public interface CountView extends BaseView {
    void onIndentsFailed(int code, int loadType);

    void onIndentsLoaded(int loadType);
}
