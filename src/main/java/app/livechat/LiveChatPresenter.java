/*
 * Presenter for the live chat page, adding nothing to BasePresenter.
 */
package app.livechat;

import app.mvp.BasePresenter;

public class LiveChatPresenter extends BasePresenter<String, LiveChatView> {

  public LiveChatPresenter(LiveChatView view) {
    super(view);
  }
}
