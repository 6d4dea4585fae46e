/*
 * Account callbacks: real-name and submitWechat submits, password change and clearing, an email
 * check result, and messages.
 */
package app.view.callback;

public interface SwitchView extends BaseView {
    void submitRealName();

    void clearNewPasswords();

    void onPasswordChanged();

    void submitWechat();

    void onEmailChecked(boolean flag);

    void showMessage(String message);
}
