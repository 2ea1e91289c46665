/*
 * Keeps every link navigation inside the chat WebView and logs the URL of each page as it starts
 * and finishes.
 */
package app.livechat;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger;

public class LiveChatWebViewClient extends WebViewClient {

  public final LiveChatFragment fragment;

  public LiveChatWebViewClient(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageFinished(WebView webview, String url) {
    Logger.debug("onPageFinished: " + url);
    super.onPageFinished(webview, url);
  }

  @Override
  public void onPageStarted(WebView webview, String url, Bitmap favicon) {
    Logger.debug("onPageStarted: " + url);
    super.onPageStarted(webview, url, favicon);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Loads the link in the fragment's own WebView and returns true, so the system does not also
    // handle it. fragment.webView must still be set, which is no longer the case after onDestroy.
    this.fragment.webView.loadUrl(url);
    return true;
  }

}
