package app.view.callback;

public interface PagedView extends BaseView {
    void onRegionsLoaded();

    void showMessage(String message);

    void showLoadMore();

    void showPageResult(int page, String json);

    void showPageError(int page, String message);
}
