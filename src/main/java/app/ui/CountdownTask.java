/*
 * Each run decrements secondsLeft first and, until it hits zero, reposts itself 1000 ms later on
 * the fragment's handler. If the popup was already dismissed or nulled, the final run does
 * nothing.
 */
package app.ui;

import android.widget.TextView;

import com.fortress.sim.R;

import app.ui2.ConfirmPopup;
import app.livechat.LiveChatFragment;

// 每秒更新弹窗按钮文案，倒计时归零时进入 LiveChatFragment 并关闭弹窗

public class CountdownTask implements Runnable {
    public final BaseFragment fragment;
    public int secondsLeft;

    public CountdownTask(BaseFragment fragment, int secondsLeft) {
        this.fragment = fragment;
        this.secondsLeft = secondsLeft;
    }

    @Override
    public void run() {
        secondsLeft--;
        // Starting from 5, the runs show 4, 3, 2 and 1, and the fifth run reaches 0.
        if (secondsLeft == 0) {
            if ((fragment.liveChatPopup != null) && (fragment.liveChatPopup.isShowing())) {
                // Live chat opens only when the fragment is visible, but the popup is dismissed in
                // either case.
                if (fragment.isVisible()) {
                    fragment.navigateToFragment(LiveChatFragment.newInstance(), 2);
                }
                fragment.liveChatPopup.dismiss();
                fragment.liveChatPopup = null;
            }
        } else {
            ConfirmPopup liveChatPopup = fragment.liveChatPopup;
            if (liveChatPopup != null) {
                String label = fragment.getString(R.string.live_chat_dialog_continue_text, secondsLeft);
                if (label == null) {
                    label = "";
                }
                TextView textView = liveChatPopup.leftButton;
                if (textView != null) {
                    textView.setText(label);
                }
            }
            // Without a handler the countdown stops without any further update.
            if (fragment.handler != null) {
                fragment.handler.postDelayed(this, 1000);
            }
        }
    }
}
