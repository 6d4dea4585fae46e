/*
 * Callbacks that show invite rules, invite counts, a titled notice and a raw, untyped list.
 */
package app.view.callback;

import java.util.List;

public interface NoticeView extends BaseView {
    void showInviteRules(String message);

    void showNotice(String title, String content);

    void showInviteCount(String message);

    void showList(List list);
}
