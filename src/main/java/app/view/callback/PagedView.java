package app.view.callback;

public interface PagedView extends BaseView {
    /**
     * getTitle2 returns void here but String in LoadView, so no class can implement both.
     */
    void getTitle2();

    void showMessage(String message);

    void showLoadMore();

    void showPageResult(int page, String json);

    void showPageError(int page, String message);
}
