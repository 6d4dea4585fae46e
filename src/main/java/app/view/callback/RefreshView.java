package app.view.callback;

public interface RefreshView extends BaseView {
    /**
     * getTitle2 is void, as in PagedView, so it clashes with LoadView's String version.
     */
    void getTitle2();
}
