/*
 * Callbacks for page-numbered results and errors, load-more, loaded regions and a saved address.
 */
package app.view.callback;

public interface PagedView extends BaseView {
    void onRegionsLoaded();

    void onAddressSaved(String message);

    void showLoadMore();

    void showPageResult(int page, String json);

    void showPageError(int page, String message);
}
