/*
 * Leaves JavaScript alert, confirm and prompt dialogs to the default WebChromeClient handling and
 * shows the page's title in the host's title bar.
 */
package app.web;

import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient {
   public final BaseWebFragment host;

   public WebViewChromeClient(BaseWebFragment host) {
      this.host = host;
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

   @Override
   public void onReceivedTitle(WebView view, String title) {
      // The page title is used only when no title argument was given, and it replaces the bar text
      // each time the page reports a new title.
      if (TextUtils.isEmpty(host.title)) {
         host.titleBar.setTitleText(title);
      }
   }
}
