/*
 * Fetches the list of message types, keeps it in messageTypes and tells the StateView to redraw.
 * When at least five types arrive, their counts are also combined and posted on the default
 * EventBus as a HomeContentEvent. The loading indicator is shown on request start and stopped on
 * finish, and a failure passes its status to onMessageTypesFailed.
 */
package app.presenter;

import com.bellatra.microstore.bean.MsgTypeListBean;
import com.bellatra.microstore.event.HomeContentEvent;
import com.bellatra.microstore.model.IMessageNotificationBiz;
import com.bellatra.microstore.model.MessageNotificationBiz;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import app.view.callback.StateView;

public class MessagePresenter extends BasePresenter<StateView>{

    private MessageNotificationBiz messageBiz = new MessageNotificationBiz();
    /**
     * Final and refilled in place on each load, so code holding this reference sees the new
     * entries once showMessageTypes is called.
     */
    public final ArrayList<MsgTypeListBean.DataEntity> messageTypes = new ArrayList<>();

    public void loadMessages() {
        messageBiz.getMessageList(new IMessageNotificationBiz.OnMessageListener() {
            @Override
            public void getMessgeSuccess(JSONObject jsonObject) {
                Gson gson = new Gson();
                MsgTypeListBean messageTypeListBean = gson.fromJson(jsonObject.toString(), MsgTypeListBean.class);
                // A null bean or null data leaves the old list and the view untouched.
                if (messageTypeListBean != null && messageTypeListBean.getData() != null) {
                    messageTypes.clear();
                    messageTypes.addAll(messageTypeListBean.getData());
                    // At least five type entries are needed, because indexes 0 to 4 are read
                    // below. With fewer, only the list is redrawn.
                    if (messageTypes == null || messageTypes.size() < 5) {
                        getView().showMessageTypes();
                    } else {
                        // Entry 3 is counted apart as unReadCount and the other four are summed;
                        // for example, counts 2, 3, 1, 5, 4 give totalCount 2+3+1+4 = 10 and
                        // unReadCount 5.
                        int totalCount = messageTypes.get(0).get_count() + messageTypes.get(1).get_count()
                                + messageTypes.get(2).get_count() + messageTypes.get(4).get_count();
                        int unReadCount = messageTypes.get(3).get_count();
                        HomeContentEvent homeContentEvent = new HomeContentEvent(totalCount, unReadCount, false);
                        // The event is posted before the view is told to redraw.
                        EventBus.getDefault().post(homeContentEvent);
                        // 数据加载完毕
                        getView().showMessageTypes();

                    }
                }
            }

            @Override
            public void getMessageFail(int status, String errMsg) {
                getView().onMessageTypesFailed(status);
            }

            @Override
            public void onStartRequest() {
                getView().showLoading();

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
