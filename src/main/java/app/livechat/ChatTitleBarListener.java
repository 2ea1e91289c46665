/*
 * Routes title-bar taps for the live chat page: only the left icon acts, calling the fragment's
 * closePage, while right icon, right text and title taps are ignored.
 */
package app.livechat;

import widget.TitleBar;

public class ChatTitleBarListener implements
    TitleBar.TitleBarListener {
  public final LiveChatFragment fragment;

  public ChatTitleBarListener(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRightClick() {

  }

  @Override
  public void onRightTextClick() {

  }

  @Override
  public void onLeftClick() {
    this.fragment.closePage();
  }

  @Override
  public void onTitleClick() {

  }
}
