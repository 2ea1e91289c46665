/*
 * Lets ChatUrlCallback hand the fetched chat URL to LiveChatFragment.
 */
package app.livechat;

import app.mvp.PresenterView;

public interface LiveChatView extends PresenterView<String> {
    void loadUrl(Object data);
}
