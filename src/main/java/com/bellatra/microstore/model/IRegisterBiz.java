/*
 * Package-private contract for registration steps: getting a captcha, sending an SMS, registering
 * and certifying, each taking a parameter map.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.order.model.CertificationInfo;

import java.util.Map;

/**
 * 注册入口逻辑
 */
interface IRegisterBiz {

    void getCaptcha(Map<String, String> params, OnGetCaptchaListener getCaptchaListener);

    void sendSMS(Map<String, String> params, OnSendSmsListener getRegListener);

    void onRegister(Map<String, String> params, OnRegisterListener registerListener);

    /**
     * Unlike the other steps, takes a CertificationInfo in place of a listener.
     */
    void onCertification(Map<String, String> params, CertificationInfo certificationInfo);

}
