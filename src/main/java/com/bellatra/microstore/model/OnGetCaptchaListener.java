/*
 * Receives a captcha image as a Bitmap, alongside UserCaseListener's request hooks.
 */
package com.bellatra.microstore.model;

import android.graphics.Bitmap;

public interface OnGetCaptchaListener extends UserCaseListener {

    void onGetCaptcha(Bitmap bitmap);
}
