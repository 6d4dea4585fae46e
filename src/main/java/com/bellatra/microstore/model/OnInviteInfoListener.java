/*
 * Delivers an InviteInfo, alongside UserCaseListener's request hooks.
 */
package com.bellatra.microstore.model;

import com.bellatra.microstore.bean.InviteInfo;

public interface OnInviteInfoListener extends UserCaseListener {
    void getInviteInfo(InviteInfo inviteInfo);

}
