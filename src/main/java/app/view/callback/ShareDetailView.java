/*
 * Callbacks for a share detail given as seven strings, step and retry states, text, and hiding
 * progress.
 */
package app.view.callback;

public interface ShareDetailView extends BaseView {
    void showStep(int step);

    void showRetry();

    void hideProgress();

    void showDetail(String text, String title,
                    String thumb, String url,
                    String status, String time,
                    String success);

    void showText(String text);
}
