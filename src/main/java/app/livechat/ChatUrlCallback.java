/*
 * Takes the live chat URL response, reads its data as a String and passes it to the view's
 * loadUrl, but only while the view is still attached, so a reply that arrives after detach is
 * dropped.
 */
package app.livechat;

import com.evnevo.afs.net.ApiResponse;
import com.evnevo.afs.net.AutoLoadingApiCallback;

import app.mvp.BasePresenter;

public class ChatUrlCallback extends AutoLoadingApiCallback {
  public final LiveChatPresenter target;

  public ChatUrlCallback(LiveChatPresenter target, BasePresenter presenter) {
    super(presenter);
    this.target = target;
  }

  @Override
  public void onSuccess(Object data) {
    ApiResponse event = (ApiResponse) data;
    LiveChatPresenter presenter = target;
    String url = (String) event.getData();
    if (presenter.isViewAttached()) {
      presenter.getView().loadUrl(url);
    }
  }
}
