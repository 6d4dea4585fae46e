/*
 * Contract for changing the password from old, new and confirmation values. The listener gets an
 * error message or a bare success signal.
 */
package com.bellatra.microstore.model;

public interface IModifyUserBiz {
    void modifyPassword(String oldPassword, String newPassword, String confirmPassword,
                        OnModifyUserListener onModifyUserListener);

    interface OnModifyUserListener extends UserCaseListener {
        void showAPIError(String message);

        void modifyPasswordSuccess();

    }
}
