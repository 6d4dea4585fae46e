/*
 * Loads invite details and share templates through InviteBiz, shows the invite details on a
 * NoticeView and caches both results for setupShareBoard. The two loads are independent.
 * setupShareBoard can succeed only after loadInviteInfo has stored a non-null InviteInfo and
 * loadShareInfos has stored at least four share entries. Loading is hidden only when the invite
 * request finishes.
 */
package app.presenter;

import com.bellatra.microstore.bean.InviteInfo;
import com.bellatra.microstore.bean.ShareInfoBean;
import com.bellatra.microstore.model.InviteBiz;
import com.bellatra.microstore.model.OnInviteInfoListener;
import com.bellatra.microstore.model.OnShareInfoListener;
import com.bellatra.microstore.widget.CustomShareBoard;

import java.util.List;

import app.view.callback.NoticeView;

public class InvitePresenter extends BasePresenter<NoticeView>{

    private InviteBiz inviteBiz = new InviteBiz();
    /**
     * Set only by a non-null result of loadInviteInfo; setupShareBoard returns false while it is
     * null.
     */
    private InviteInfo inviteInfo;
    /**
     * Raw list from loadShareInfos; its elements are cast to ShareInfoBean and read by position 0
     * to 3.
     */
    private List shareInfos;

    public void loadInviteInfo() {
        inviteBiz.inviteInfo(new OnInviteInfoListener() {
            @Override
            public void getInviteInfo(InviteInfo invite_info) {
                // A null result leaves the view and the cached invite info as they were.
                if (invite_info != null) {
                    inviteInfo = invite_info;
                    getView().showInviteCount(invite_info.getInvite_shopnum()+"");
                    getView().showNotice(invite_info.getInvite_desc(),invite_info.getInvite_url());
                    getView().showInviteRules(invite_info.getInvite_rules());
                    // The reward list is shown only when it has at least one entry.
                    if (invite_info.getInvite_reward_rules() != null &&
                            invite_info.getInvite_reward_rules().size() != 0) {
                        getView().showList(invite_info.getInvite_reward_rules());
                    }

                }
            }

            @Override
            public void onClientError(Exception e) {

            }

            @Override
            public void onNoDataAvailable() {
                // showError codes used here: 1 no data, 2 network error, 4 server error.
                getView().showError(1);
            }

            @Override
            public void onNetworkError() {
                getView().showError(2);

            }

            @Override
            public void onServerError(Exception e) {
                getView().showError(4);

            }

            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {
                getView().hideLoading();

            }
        });
    }

    public void loadShareInfos() {
        inviteBiz.shareInfo(new OnShareInfoListener() {
            @Override
            public void onStartRequest() {

            }

            @Override
            public void onFinishRequest() {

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
            public void getShareInfo(List shareInfo) {
                // Only stored; nothing is shown until setupShareBoard reads it.
                shareInfos = shareInfo;
            }
        });
    }

    /**
     * Fills a share board from the cached results and returns true only when the invite info, the
     * board and at least four share entries are all present.
     */
    public boolean setupShareBoard(CustomShareBoard shareBoard) {
        if (inviteInfo == null) {
            return false;
        }
        if (shareBoard == null) {
            return false;
        }
        String content = inviteInfo.getInvite_desc();
        // The default share info is set before the share-list check, so with fewer than four
        // entries the board keeps these values even though false is returned.
        shareBoard.setDefaultShareInfo(inviteInfo.getInvite_url(), "", "我即将月入百万，你不来试试", content);
        shareBoard.setDesc("扫描二维码前往注册");
        // Entries are used by position: 0 feeds the default and setWechatShareInfo, 1
        // setWechatCircleShareInfo, 2 setQqShareInfo, 3 setQzoneShareInfo. Every call uses the
        // invite URL as the link.
        if (shareInfos != null && shareInfos.size() >= 4) {
            String wechatIcon = ((ShareInfoBean) shareInfos.get(0)).getImg();
            String wechatContent = ((ShareInfoBean) shareInfos.get(0)).getDesc();
            String wechatTitle = ((ShareInfoBean) shareInfos.get(0)).getTitle();
            // Entry 0 replaces the default set above, with its desc passed as both of the last two
            // arguments; its title goes only to setWechatShareInfo.
            shareBoard.setDefaultShareInfo(inviteInfo.getInvite_url(), wechatIcon, wechatContent, wechatContent);
            shareBoard.setWechatShareInfo(inviteInfo.getInvite_url(), wechatIcon, wechatTitle, wechatContent);

            String wechatCircleIcon = ((ShareInfoBean) shareInfos.get(1)).getImg();
            String wechatCircleContent = ((ShareInfoBean) shareInfos.get(1)).getDesc();
            String wechatCircleTitle = ((ShareInfoBean) shareInfos.get(1)).getTitle();
            shareBoard.setWechatCircleShareInfo(inviteInfo.getInvite_url(), wechatCircleIcon, wechatCircleTitle, wechatCircleContent);

            String qqIcon = ((ShareInfoBean) shareInfos.get(2)).getImg();
            String qqContent = ((ShareInfoBean) shareInfos.get(2)).getDesc();
            String qqTitle = ((ShareInfoBean) shareInfos.get(2)).getTitle();
            shareBoard.setQqShareInfo(inviteInfo.getInvite_url(), qqIcon, qqTitle, qqContent);
            String qZoneIcon = ((ShareInfoBean) shareInfos.get(3)).getImg();
            String qZoneContent = ((ShareInfoBean) shareInfos.get(3)).getDesc();
            String qZoneTitle = ((ShareInfoBean) shareInfos.get(3)).getTitle();
            shareBoard.setQzoneShareInfo(inviteInfo.getInvite_url(), qZoneIcon, qZoneTitle, qZoneContent);

            return true;
        } else {
            return false;
        }
    }
}
