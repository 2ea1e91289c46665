/*
 * Routes WebView navigation callbacks to the hosting BaseWebFragment, whose hooks can consume
 * page-start, page-finish and URL-loading events. Two store link shapes are handled before the
 * hook, and each is opened outside the app.
 */
package app.web;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.Logger;

public class AppWebViewClient extends WebViewClient {

   public final BaseWebFragment host;

   public AppWebViewClient(BaseWebFragment host) {
      this.host = host;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      Logger.debug("onPageFinished: " + url);
      // A true return from the hook skips the default WebViewClient handling.
      if (host.interceptPageFinished(url)) {
         return;
      }
      super.onPageFinished(view, url);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap bitmap) {
      Logger.debug("onPageStarted: " + url);
      if (host.interceptPageStarted(url)) {
         return;
      }
      super.onPageStarted(view, url, bitmap);
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Log.v("ssp22", new StringBuilder("").append(url).append(" ").append(view.getUrl()).toString());

      // Returns true even when no url argument exists, so the WebView never loads this link
      // itself.
      if (url.endsWith("?id=example.storeapp")) {
         if (host.getArguments() != null && host.getArguments().containsKey("url")) {
            host.openExternalUrl(host.getArguments().getString("url"));
         }
         return true;
      }

      if (url.matches("^https://www\\.store\\.example/.*/p/.*/.*/next$")) {
         // Shortens the link to its first path segment and the part after "/p/", then opens it outside the app.
         String replaceUrl = url.replace("//", "");
         int firstSlash = replaceUrl.indexOf('/');
         int secondSlash = replaceUrl.indexOf('/', firstSlash + 1);
         String mappedUrl = replaceUrl;
         if (firstSlash != -1 && secondSlash != -1) {
            String catamog = replaceUrl.substring(firstSlash + 1, secondSlash);
            String sub = replaceUrl.substring(replaceUrl.indexOf("/p/") + 3, replaceUrl.indexOf("/", replaceUrl.indexOf("/p/") + 3));
            mappedUrl = "https://www.store.example/" + catamog + "/p/" + sub;
         }
         host.openExternalUrl(mappedUrl);
         return true;
      }
      // Any other URL goes to the host hook; its default of false lets the WebView load the page.
      return this.host.interceptUrlLoading(url);
   }
}
