/*
 * Loads share information for an id and sends three kinds of update (vip, row, time) through one
 * ShareBiz created in the constructor. Every request shows loading when it starts and hides it
 * when it finishes. Successes go to showShare or showResult and business failures go to
 * showMessage. The generic server, network, client and no-data callbacks are empty, so those
 * outcomes reach the view only through the loading calls. The three updates all use OnVipListener,
 * so their results reach the view through the same showResult and showMessage pair whichever
 * update was made.
 */
package app.presenter;

import app.view.callback.ShareView;

import com.bellatra.microstore.bean.ResultBean;
import com.bellatra.microstore.bean.RowEditBean;
import com.bellatra.microstore.bean.ShareBean;
import com.bellatra.microstore.model.OnShareListener;
import com.bellatra.microstore.model.OnVipListener;
import com.bellatra.microstore.model.ShareBiz;

import java.util.HashMap;
import java.util.Map;

public class SharePresenter extends BasePresenter<ShareView> {
    private ShareBiz shareBiz;

    public SharePresenter() {
        shareBiz = new ShareBiz();
    }

    /**
     * The id is passed to ShareBiz as is; the reply arrives as a ShareBean rather than raw JSON.
     */
    public void loadShareInfo(int id) {
        shareBiz.getShareInfo(id, new OnShareListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void getShareSuccess(ShareBean bean) {
                // A reply without data shows nothing, not even a message.
                if (bean != null && bean.getData() != null) {
                    getView().showShare(bean);
                }
            }

            @Override
            public void getShareError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void updateVip(int flag,String key,String value){
        // The request carries exactly one parameter, key mapped to value; flag goes to setVip
        // unchanged.
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        shareBiz.setVip(flag, params, new OnVipListener() {

            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void setVipSuccess(ResultBean resultBean) {
                // showResult gets the ResultBean untouched; the presenter does not check its
                // contents, so the view decides what counts as success.
                getView().showResult(resultBean);

            }

            @Override
            public void setVipError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void updateRow(int type,String key, RowEditBean bean) {
        // Unlike updateVip, no params map is built; the key and the whole RowEditBean go to setRow
        // directly.
        shareBiz.setRow(type,key, bean, new OnVipListener() {

            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {
            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void setVipSuccess(ResultBean resultBean) {
                // Row updates report through the same showResult as vip updates, so the view
                // cannot tell which update finished from this call alone.
                getView().showResult(resultBean);
            }

            @Override
            public void setVipError(String msg) {
                getView().showMessage(msg);
            }
        });
    }

    public void updateTime(int type, Map<String, String> params){
        // params come from the caller complete; type is passed through to setTime.
        shareBiz.setTime(type, params, new OnVipListener() {
            @Override
            public void onStartRequest() {
                getView().showLoading();
            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();
            }

            @Override
            public void onNoDataAvailable() {
            }

            @Override
            public void onServerError(Exception e) {
            }

            @Override
            public void onNetworkError() {

            }

            @Override
            public void onClientError(Exception e) {
            }

            @Override
            public void setVipSuccess(ResultBean resultBean) {
                getView().showResult(resultBean);
            }

            @Override
            public void setVipError(String msg) {
                getView().showMessage(msg);
            }
        });
    }
}
