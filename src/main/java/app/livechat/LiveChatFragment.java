/*
 * Shows the customer support chat in a WebView built in code. createPresenter supplies a
 * LiveChatPresenter, initView sets up the title bar and places the WebView in fl_content, and
 * initData requests the chat URL through ApiManage; its ChatUrlCallback then calls back into
 * loadUrl. JavaScript is turned on in onResume and off in onPause, back presses walk the page
 * history first, and onDestroy tears the WebView down.
 */
package app.livechat;

import app.ui.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.app.base.view.TopBarType;
import com.fortress.sim.R;
import com.evnevo.afs.net.ApiManage;

import app.mvp.BasePresenter;

import widget.TitleBar;

public class LiveChatFragment extends BaseFragment implements
    LiveChatView {
  public WebView webView;

  @Override
  public void initData(Bundle bundle) {
    LiveChatPresenter chatPresenter = (LiveChatPresenter) this.presenter;
    // The first argument is the same view object that BasePresenter.detach passes to
    // ApiClient.cancelTag.
    ApiManage.getInstance().getLiveChatUrl(chatPresenter.getView(), new ChatUrlCallback(chatPresenter, chatPresenter));
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    TitleBar titleBar = (TitleBar) this.findView(R.id.custom_title_bar);
    titleBar.setTitleText(getString(R.string.customer_support));
    titleBar.setLeftIcon(R.mipmap.ic_close_white);
    titleBar.setBackgroundResource(R.color.colorPrimary);
    titleBar.setOnTitleBarClickListener(new ChatTitleBarListener(this));
    // Both loadUrl and LiveChatWebViewClient reach this view only through the webView field, so
    // that field has to be set before either of them runs.
    WebView webView = new WebView(getContext());
    FrameLayout flWebViewHolder = (FrameLayout) this.findView(R.id.fl_content);
    flWebViewHolder
        .addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    this.webView = webView;

    WebView.setWebContentsDebuggingEnabled(false);
    webView.setVerticalScrollBarEnabled(false);
    WebSettings webSettings = webView.getSettings();
    // JavaScript is not enabled here; onResume is what turns it on.
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setAllowFileAccessFromFileURLs(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setLoadsImagesAutomatically(true);
    webSettings.setDefaultTextEncodingName("utf-8");
    webSettings.setSaveFormData(false);
    webView.setWebViewClient(new LiveChatWebViewClient(this));
    webView.setWebChromeClient(new LiveChatChromeClient(this));
  }

  @Override
  public void initListener() {

  }

  @Override
  public BasePresenter createPresenter() {
    return new LiveChatPresenter(this);
  }

  @Override
  public boolean onBackPressed() {
    // If the page has history, one step back consumes the press. Otherwise the base handler runs
    // and false is returned.
    if (webView.canGoBack()) {
      webView.goBack();
      return true;
    }
    super.onBackPressed();
    return false;
  }

  public static BaseFragment newInstance() {
    LiveChatFragment fragment = new LiveChatFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_live_chat;
  }

  @Override
  public TopBarType getTopBarType() {
    return TopBarType.TitleBar;
  }

  @Override
  public int getTitleBarLayoutId() {
    return R.layout.layout_title_bar;
  }

  @Override
  public void onDestroy() {
    if (this.webView != null) {
      // Blanks the page and clears its history, then removes the view from its parent before
      // calling destroy(). The field is nulled so that the later onPause and onResume checks skip
      // it.
      this.webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
      this.webView.clearHistory();

      ((ViewGroup) this.webView.getParent()).removeView(this.webView);
      this.webView.destroy();
      this.webView = null;
    }
    super.onDestroy();
  }

  @Override
  public void loadUrl(Object data) {
    String url = (String) data;
    // Null or empty URLs are ignored. webView is used without a check, so this must run after
    // initView and before onDestroy.
    if (!TextUtils.isEmpty(url)) {
      this.webView.loadUrl(url);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (webView != null) {
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(false);
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    if (webView != null) {
      WebSettings settings = webView.getSettings();
      settings.setJavaScriptEnabled(true);
    }
  }

}
