/*
 * Contract for loading, publishing and editing a product from an IssueRequestBean, and for
 * fetching an upload token, each reporting through its own listener.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.IssueRequestBean;

import org.json.JSONObject;

public interface IIssueProductBiz {

    void getProductManager(int id, OnIssueListener onIssueListener);

    void issueProduct(IssueRequestBean issueRequestBean, OnProcuctListener onIssueListener);

    /**
     * id selects the product to overwrite.
     */
    void editProduct(IssueRequestBean bean, int id, onEditListener onEditListener);

    void getQiniuToken(OnQiniuListener listener);

    interface OnQiniuListener extends UserCaseListener {

        void getQiniuTokenFail(String message);

        void getQiniuTokenSuccess(JSONObject object);
    }
}
