/*
 * Chrome client for the live chat WebView. Page titles are ignored, so the title bar keeps its
 * fixed text, and JavaScript alert, confirm and prompt dialogs are left to WebChromeClient's
 * default handling.
 */
package app.livechat;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class LiveChatChromeClient extends WebChromeClient {

  /**
   * The fragment argument is not stored, and nothing here refers back to it.
   */
  public LiveChatChromeClient(LiveChatFragment fragment) {

  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
  }

  @Override
  public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    return super.onJsAlert(view, url, message, result);
  }

  @Override
  public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
    return super.onJsConfirm(view, url, message, result);
  }

  @Override
  public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
    return super.onJsPrompt(view, url, message, defaultValue, result);
  }
}
