/*
 * Hosts a WebView under a title bar, configured from the fragment's argument bundle. newInstance
 * packs the url, optional title and subtitle and the back flag. initView reads them back with
 * other optional keys, builds the WebView and its clients, then loads post data, inline HTML or
 * the url. The public flags, titleBar and webView are shared with AppWebViewClient,
 * WebViewChromeClient and WebBackHandler. The hooks that return false let subclasses take over
 * navigation and back presses.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.net.ApiUrl;

import app.databinding.FrameBinding;
import app.mvp.BasePresenter;
import widget.TitleBar;
import app.ui.BaseFragment;
import app.util.DimenUtils;
import app.widget.ArcCornerView;

public class BaseWebFragment extends BaseFragment<Object, FrameBinding, BasePresenter> {
   public boolean backEnabled = false;

   public static final int DEFAULT_FLAGS = 0;
   public boolean marginEnabled = true;
   public String title;
   public String url;
   public String html;
   public String postData;
   public WebView webView;
   public boolean clipEnabled = false;
   public TitleBar titleBar;

   /**
    * Title and subtitle are stored only when non-empty, so initView otherwise reads null for them;
    * the url is stored even when null.
    */
   public static BaseWebFragment newInstance(String url, String title, String subTitle, boolean backEnabled) {
      BaseWebFragment fragment = new BaseWebFragment();
      Bundle args = new Bundle();
      args.putString("url", url);
      if (!TextUtils.isEmpty(title)) {
         args.putString("title", title);
      }

      if (!TextUtils.isEmpty(subTitle)) {
         args.putString("sub_title", subTitle);
      }
      args.putBoolean("back_enable", backEnabled);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_web_view;
   }

   @Override
   public int getTopBarLayoutId() {
      return R.layout.layout_title_bar;
   }

   @Override
   public boolean onBackPressed() {
      // A subclass intercept wins first, then WebView history if back navigation is enabled; only
      // otherwise does the base fragment handle back, reported as false.
      if (shouldInterceptBack()) {
         return true;
      } else if (this.backEnabled && webView.canGoBack()) {
         webView.goBack();
         return true;
      } else {
         super.onBackPressed();
         return false;
      }
   }

   @Override
   public TopBarType getTopBarType() {
      return TopBarType.TitleBar;
   }

   @Override
   public boolean isTopBarEnabled() {
      return true;
   }

   @Override
   public void initData(Bundle bundle) {
   }

   @Override
   public void initView(Bundle bundle) {
      if (getArguments() != null) {
         this.backEnabled = getArguments().getBoolean("back_enable", false);
         // Absent keys fall back to back disabled, margins on and no corner clip; newInstance
         // never sets margin_enable, html, postdata or clip, so callers must add those to the
         // bundle themselves.
         this.marginEnabled = getArguments().getBoolean("margin_enable", true);
         this.title = getArguments().getString("title");
         getArguments().getString("sub_title");
         this.url = getArguments().getString("url");
         this.html = getArguments().getString("html");
         this.postData = getArguments().getString("postdata");
         this.clipEnabled = getArguments().getBoolean("clip");
      }

      this.titleBar = (TitleBar) findView(R.id.custom_title_bar);

      this.titleBar.setBackgroundColor(getResources().getColor(R.color.title_bg_color, null));
      this.titleBar.setLeftIcon(R.mipmap.ic_arrow_back_white);
      this.titleBar.setOnTitleBarClickListener(new WebBackHandler(this));
      // Cleared first so that without a title the bar stays empty until WebViewChromeClient fills
      // it from the page.
      this.titleBar.setTitleText("");
      if (!TextUtils.isEmpty(this.title)) {
         this.titleBar.setTitleText(this.title);
      }
      FrameLayout fl_content = (FrameLayout) findView(R.id.fl_content);
      WebView iv = new WebView(getContext());

      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
      if (this.marginEnabled) {
         // 15 dp converted to pixels for this display, for example 45 px at density 3.0, applied
         // to all four sides.
         int marginDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, getContext().getResources().getDisplayMetrics());
         params.leftMargin = marginDp;
         params.rightMargin = marginDp;
         params.bottomMargin = marginDp;
         params.topMargin = marginDp;
      }

      fl_content.addView(iv, params);

      if (this.clipEnabled) {
         FrameLayout.LayoutParams arcParams = new FrameLayout.LayoutParams(DimenUtils.dpToPx(requireContext(), 30.0f), DimenUtils.dpToPx(requireContext(), 30.0f));
         // Added after the WebView, so the overlay draws on top of it at the frame's top-left
         // corner.
         fl_content.addView(new ArcCornerView(requireContext()), arcParams);
      }
      this.webView = iv;

      WebView.setWebContentsDebuggingEnabled(false);
      this.webView.setVerticalScrollBarEnabled(false);
      this.webView.getSettings().setDomStorageEnabled(true);

      WebSettings settings = this.webView.getSettings();
      // Cache mode -1 is WebSettings.LOAD_DEFAULT.
      settings.setCacheMode(-1);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      settings.setAllowFileAccessFromFileURLs(true);
      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setSupportZoom(true);
      settings.setBuiltInZoomControls(true);
      settings.setDisplayZoomControls(false);
      settings.setLoadsImagesAutomatically(true);
      settings.setDefaultTextEncodingName("utf-8");
      settings.setSaveFormData(false);
      settings.getJavaScriptEnabled();

      this.webView.setWebViewClient(new AppWebViewClient(this));
      this.webView.setWebChromeClient(new WebViewChromeClient(this));

      // Post data takes priority and is sent to the fixed payment URL as bytes in the platform
      // default charset. Otherwise the url is loaded when html is empty, and the inline HTML is
      // loaded with a null base URL when it is not.
      if (!TextUtils.isEmpty(this.postData)) {
         this.webView.postUrl(ApiUrl.PAY_ENETS_OR_MPGS_PAY, this.postData.getBytes());
      } else if (TextUtils.isEmpty(this.html)) {
         this.webView.loadUrl(this.url);
      } else {
         this.webView.loadDataWithBaseURL(null, this.html, "text/html", "utf-8", null);
      }
   }

   public void onPreShow() {
   }

   @Override
   public void onDataLoaded(Object t) {
   }

   @Override
   public void initListeners() {
   }

   @Override
   public BasePresenter createPresenter() {
      // Runs the onPreShow hook during presenter creation; this fragment uses no presenter.
      onPreShow();
      return null;
   }

   /**
    * Blanks the page and clears history before detaching and destroying the WebView. Nulling the
    * field makes the null checks in onPause and onResume skip it afterwards. The WebView must
    * still have a parent when this runs.
    */
   public void releaseWebView() {
      if (this.webView != null) {
         this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
         this.webView.clearHistory();
         ((ViewGroup) this.webView.getParent()).removeView(this.webView);
         this.webView.destroy();
         this.webView = null;
      }
   }

   /**
    * These hooks default to false, which keeps the normal client and back handling; an override
    * returns true to consume the event.
    */
   public boolean interceptUrlLoading(String url) {
      return false;
   }

   public boolean interceptPageFinished(String url) {
      return false;
   }

   public boolean interceptPageStarted(String url) {
      return false;
   }

   public boolean shouldInterceptBack() {
      return false;
   }

   public void openExternalUrl(String target) {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
      // NEW_TASK starts the viewer as its own task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
   }

   @Override // androidx.fragment.app.Fragment
   public void onDestroy() {
      releaseWebView();
      super.onDestroy();
   }

   @Override // androidx.fragment.app.Fragment
   public void onPause() {
      super.onPause();
      if (this.webView != null) {
         // JavaScript runs only while the fragment is resumed.
         this.webView.getSettings().setJavaScriptEnabled(false);
      }
   }

   @Override // androidx.fragment.app.Fragment
   public void onResume() {
      super.onResume();
      if (this.webView != null) {
         this.webView.getSettings().setJavaScriptEnabled(true);
      }
   }
}
