/*
 * Handles title-bar clicks for BaseWebFragment; only the left button acts, following
 * onBackPressed's order but closing the page instead of deferring to base back handling.
 */
package app.web;

public class WebBackHandler implements widget.TitleBar.TitleBarListener {

   public final BaseWebFragment host;

   public WebBackHandler(BaseWebFragment host) {
      this.host = host;
   }

   @Override
   public void onTitleClick() {
   }

   @Override
   public void onRightClick() {
   }

   @Override
   public void onRightSecondClick() {
   }

   @Override
   public void onLeftClick() {
      if (host.shouldInterceptBack()) {
         return;
      }

      if (host.backEnabled && host.webView.canGoBack()) {
         host.webView.goBack();
      } else {
         host.closePage();
      }
   }
}
