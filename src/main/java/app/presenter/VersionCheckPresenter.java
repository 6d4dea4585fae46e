/*
 * Asks the shared CommonBiz for version info and, when it reports an update, shows an update
 * dialog on the BaseView and remembers the download URL. The decision is made in onFinishRequest
 * by reading the version stored on CommonBiz. Nothing happens if that version is null or is not an
 * update.
 */
package app.presenter;

import android.view.View;

import com.bellatra.microstore.model.CommonBiz;
import com.bellatra.microstore.model.UserCaseListener;

import app.view.callback.BaseView;

/**
 * 自动更新请求
 */

public class VersionCheckPresenter {
    private BaseView view;
    private CommonBiz commonBiz;
    /**
     * Stays null until a check finds an update, and is set before the dialog appears, so
     * clickListener can read it through getDownloadUrl.
     */
    private String downloadUrl;


    public String getDownloadUrl() {
        return downloadUrl;
    }

    public VersionCheckPresenter(BaseView view) {
        this.view = view;
        // The instance from getInstance is shared, so the version read later is whatever that
        // instance last stored.
        commonBiz = CommonBiz.getInstance();
    }

    /**
     * 请求
     * @param clickListener 确定按钮更新点击事件
     * */
    public void checkVersion(final View.OnClickListener clickListener) {
        commonBiz.versionCheck(new UserCaseListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

                if (commonBiz.getVersion() != null) {
                    // 如果是有版本更新的弹出更新提示
                    if (commonBiz.getVersion().isUpdate()) {
                        String versionName = commonBiz.getVersion().getVersionName();
                        downloadUrl = commonBiz.getVersion().getUrl();
                        view.showDialog("版本更新", String.format("有新版本%s发布，立即升级。", versionName),
                                null, null, false, clickListener
                                ,new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                    }
                }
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
