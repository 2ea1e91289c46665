/*
 * Only cancel acts: it opens LiveChatFragment through navigateToFragment with flag 2, including
 * the forwarding to a MainFragment parent. Confirm does nothing.
 */
package app.ui;

import app.ui2.ConfirmPopup;
import app.livechat.LiveChatFragment;

// 取消时跳转到在线客服页面

public class LoginPopupListener implements ConfirmPopup.PopupListener {
    public final BaseFragment fragment;

    public LoginPopupListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.navigateToFragment(LiveChatFragment.newInstance(), 2);
    }

    @Override
    public void onConfirm() {
    }
}
