/*
 * Fetches orders a page at a time by offset and keyword, and keeps the merged result in the public
 * indents list and totalCount, which the CountView reads after onIndentsLoaded. loadtype decides
 * whether a page replaces or extends the list, and it is passed back to the view on both success
 * and failure. isKeyboardVisible is a separate helper that compares a view's bottom edge with the
 * window's visible frame.
 */
package app.presenter;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.bellatra.microstore.bean.AllIndentBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.biz.UserCaseApi;
import app.biz.UserCaseApiImpl;
import app.view.callback.CountView;

public class IndentPresenter extends BasePresenter<CountView>{

    public List<AllIndentBean.DataEntity.DataInnerEntity>
            indents  = new ArrayList<>();

    private AllIndentBean indentBean;
    private UserCaseApiImpl indentBiz;
    public int totalCount = 0;

    public IndentPresenter() {
        indentBiz = new UserCaseApiImpl();
    }

    /**
     * 加载订单
     *@param loadtype 1002加载更多，其他值为首次加载或刷新
     *@param offset 分页偏移
     *
     * */
    public void loadIndents(final int loadtype, int offset, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("offset", offset + "");
        params.put("keyword", keyword);

        indentBiz.fetchUserCase(params, new UserCaseApi.CaseResultListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

            }

            @Override
            public void onSuccess(JSONObject jsonObject) //用户数据请求获取全部订单成功，
                {


                Gson gson1 = new Gson();
                indentBean = gson1.fromJson(jsonObject.toString(), AllIndentBean.class);
                // Any loadtype other than 1002 starts over: the list is cleared and totalCount is
                // taken from this response. With 1002 the page is appended and totalCount is kept;
                // for example, 20 held items plus a page of 10 gives 30.
                if (loadtype != 1002) {
                    indents.clear();
                    totalCount = indentBean.getData().get_count();
                }
                indents.addAll(indentBean.getData().getData_inner());
                // The screen may have been left while the request ran.
                if (viewRef != null) getView().onIndentsLoaded(loadtype);


            }

            @Override
            public void onFail(int code, String errMsg) {
                if (viewRef != null) getView().onIndentsFailed(code, loadtype);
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

    public boolean isKeyboardVisible(View view) {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // The hidden area below the visible frame must exceed 100dp. For example, density 3.0
        // makes the limit 300px; a bottom of 2000 and a frame bottom of 1200 leave 800px, so it
        // returns true.
        return view.getBottom() - rect.bottom > metrics.density * 100.0F; // dp to px
    }
}
