/*
 * Package-private contract for fetching share items and invitation details through their
 * listeners.
 */
package com.bellatra.microstore.model;

interface IInviteBiz {
    void shareInfo(OnShareInfoListener onShareInfoListener);

    void inviteInfo(OnInviteInfoListener listener);
}
