/*
 * Loads a paged list of messages for one message type and keeps the loaded rows in items. A caller
 * sets the public type field, may call updateTitle for the heading, and then calls loadData. The
 * response is parsed with Gson into msgListBean, totalCount is taken from it, and the view is told
 * which mode finished. Mode 1002 appends the next page after the rows already held, while any
 * other mode reloads from the start.
 */
package app.presenter;

import app.view.callback.FormView;

import com.bellatra.microstore.bean.MsgListBean;
import com.bellatra.microstore.model.IMessageTwoBiz;
import com.bellatra.microstore.model.MessageTwoBiz;
import com.bellatra.microstore.util.ApiConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MessagePresenter2 extends BasePresenter<FormView> {

    private MessageTwoBiz messageTwoBiz;
    public MsgListBean msgListBean;
    /**
     * Shared with the view, which reads it after onMessagesLoaded; it is replaced or extended only
     * inside the response callback.
     */
    public List<MsgListBean.DataEntity.DataInnerEntity> items;
    public int type = 0;
    public String title;
    public int totalCount = 0;
    private int offset = 0;

    public MessagePresenter2() {
        items = new ArrayList<>();
        messageTwoBiz = new MessageTwoBiz();
    }

    /**
     * 消息分类列表
     */
    public String getDataUrl() {
        // Type 3 uses the warning endpoint; every other type, including values outside 0 to 4,
        // uses the order endpoint.
        String url = type == 3 ? ApiConstants.WARN_NOTICE_URL : ApiConstants.ORDER_NOTICE_URL;
        return url;
    }

    /**
     * 更新界面标题
     */
    public void updateTitle() {
        switch (type) {
            case 0:
                title = "新订单消息";
                break;
            case 1:
                title = "待发货订单消息";
                break;
            case 2:
                title = "退款订单消息";
                break;
            case 3:
                title = "库存预警消息";
                break;
            case 4:
                title = "上门自提完成消息";
                break;
            // Any other type leaves title as it was, which is null before the first matching call.
            default:
                break;
        }
    }

    /**
     * 加载数据
     */
    public void loadData(int mode) {
        if (mode == 1002) {
            // The offset is the number of rows already held, e.g. 20 loaded rows request offset
            // 20; the list itself is not touched until the response arrives.
            offset = items.size();
        } else {
            offset = 0;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + type);
        params.put("offset", "" + offset);
        String url = getDataUrl();
        messageTwoBiz.getData(url, params, new IMessageTwoBiz.OnMessageTwoListener() {
            @Override
            public void showData(JSONObject json) {
                Gson gson = new Gson();
                msgListBean = gson.fromJson(json.toString(), MsgListBean.class);
                totalCount = msgListBean.getData().get_count();

                // The appending mode adds the new page, while other modes clear first so a reload
                // does not duplicate rows.
                if (mode == 1002) {
                    items.addAll(msgListBean.getData().getData());
                } else {
                    items.clear();
                    items.addAll(msgListBean.getData().getData());
                }

                getView().onMessagesLoaded(mode);

            }

            @Override
            public void onFail(int code) {
                getView().onMessagesFailed(code);
            }

            @Override
            public void onStartRequest() {
                // Only mode 1000 shows the loading view, but the finish callback stops indicators
                // for every mode.
                if (mode == 1000) {
                    getView().showLoading();
                }

            }

            @Override
            public void onFinishRequest() {
                getView().stopLoadingIndicators();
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
        });
    }

}
