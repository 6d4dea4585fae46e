/*
 * Loads the shipping templates from SetTransportBiz into TransportView and gathers the expanded
 * child items from an adapter, filling in empty counts. Loading is shown and hidden around the
 * request; the generic error callbacks are empty, and only onFail passes an error to the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.view.callback.TransportView;

import com.bellatra.microstore.adapter.TransportExpandableAdapter;
import com.bellatra.microstore.bean.TransportItembean;
import com.bellatra.microstore.model.OnTransportListener;
import com.bellatra.microstore.model.SetTransportBiz;
import com.bellatra.microstore.model.TransportBean;

import java.util.ArrayList;
import java.util.List;

public class TransportPresenter extends BasePresenter<TransportView> {
    private SetTransportBiz setTransportBiz;

    public TransportPresenter() {
        setTransportBiz = new SetTransportBiz();
    }

    public void loadTransports() {
        setTransportBiz.getModel(new OnTransportListener() {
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
            public void getModelSuccess(List<TransportBean.DataBean> temps) {
                // The template list is handed to the view as received.
                getView().showTransports(temps);
            }

            @Override
            public void onFail(Exception e) {
                // Failures reported through onFail reach the view as the exception itself.
                getView().showError(e);
            }
        });
    }

    public ArrayList<TransportItembean> getSelectedItems(TransportExpandableAdapter adapter) {
        // Returns null for a null adapter or when no children are expanded; callers must check for
        // null.
        ArrayList<TransportItembean> transportItembeens = null;
        if (adapter != null) {
            transportItembeens = adapter.getExpandedChildren();
            if (transportItembeens == null || transportItembeens.size() == 0) {
                return null;
            }
            for (int i = 0; i < transportItembeens.size(); i++) {
                TransportItembean bean = transportItembeens.get(i);
                // TextUtils.isEmpty treats null and "" alike, so counts ["", null, "3"] become
                // ["0", "0", "3"]. The beans are changed in place in the list returned by the
                // adapter.
                bean.count = TextUtils.isEmpty(bean.count) ? "0" : bean.count;
            }
        }
        return transportItembeens;
    }
}
