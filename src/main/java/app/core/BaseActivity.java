/*
 * Sets up the shared lifecycle for the app's activities. attachBaseContext applies the language
 * that LanguageUtils reports before any resources load. onCreate then inflates the subclass layout
 * into a common root layout and calls initView, initData and initListener, in that order. Each
 * instance also subscribes to LanguageChangeEvent on the shared EventBus, so onEvent runs when the
 * language changes. The subscription is held in busSubscriptions until onDestroy disposes it.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import bus.EventBus;
import event.LanguageChangeEvent;

import com.app.base.utils.LanguageUtils;
import com.app.base.view.TopBarType;
import com.fortress.sim.R;

import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends swipeback.SwipeBackActivity {
    /**
     * The simple name of the runtime subclass, not of BaseActivity, so each concrete activity logs
     * under its own name.
     */
    public final String tag = getClass().getSimpleName();
    public View contentView;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, and
     * Android constructs activities on the main thread.
     */
    public Handler handler = new Handler();
    /** This activity's event-bus subscriptions, made in onCreate and disposed in onDestroy. */
    public final CompositeDisposable busSubscriptions = new CompositeDisposable();

    public void postEvent(Object obj) {
        // Events go to every EventBus subscriber, including each BaseActivity subscribed for
        // LanguageChangeEvent.
        EventBus.instance.subject.onNext(obj);
    }

    /**
     * The layout resource that onCreate places into the content ViewStub; it must name a real
     * layout, or the inflate fails.
     */
    public abstract int getLayoutId();

    public abstract void initData(Bundle bundle);

    public abstract void initListener();

    public abstract void initView(Bundle bundle);

    @Override
    public void attachBaseContext(Context context) {
        // The language is applied before super.attachBaseContext, so the base context already
        // carries the locale when the activity first reads resources.
        LanguageUtils.LangType langType = LanguageUtils.getLanguage();
        Log.d("LanguageUtils", "\u914d\u7f6e\u8bed\u8a00...\u9ed8\u8ba4locale=" + Locale.getDefault() + ";\u7528\u6237\u8bbe\u7f6e\u7684\u4e3a=" + LanguageUtils.getLocale(langType));
        // From API 24 createConfigurationContext returns a new context with the locale and leaves
        // the caller's resources as they were. Older versions instead change the given context's
        // resources in place through updateConfiguration.
        if (Build.VERSION.SDK_INT >= 24) {
            Resources resources = context.getResources();
            Locale locale = LanguageUtils.getLocale(langType);
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(LanguageUtils.getLocale(langType));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TopBarType topBarType = TopBarType.None;
        // super.setContentView installs the shared root layout, and the subclass layout goes into
        // its ViewStub rather than replacing the root.
        super.setContentView(R.layout.base_root_layout);
        ViewStub viewStub = (ViewStub) findViewById(R.id.contentVs);
        viewStub.setLayoutResource(getLayoutId());
        this.contentView = viewStub.inflate();
        ViewStub toolbarViewStub = (ViewStub) findViewById(R.id.toolbarVs);
        if (TopBarType.TitleBar == topBarType) {
            toolbarViewStub.setLayoutResource(0);
            toolbarViewStub.inflate();
        }
        // Swipe-back dismissal is off for every activity built on this class.
        helper.swipeBackLayout.setEnableGesture(false);
        // Views are built first, then data is loaded into them, then listeners are attached. Each
        // step receives the saved-state bundle, which is null on a first launch.
        initView(bundle);
        initData(bundle);
        initListener();
        // Every LanguageChangeEvent on the bus calls onEvent on this activity, until onDestroy
        // disposes the subscription.
        busSubscriptions.add(EventBus.instance.subscribe(LanguageChangeEvent.class, event -> onEvent()));
    }

    /**
     * Does nothing by default; subclasses override it to react to a language change.
     */
    public void onEvent() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so no bus event reaches the activity while it is being
        // torn down; a disposed CompositeDisposable also disposes anything added to it later.
        busSubscriptions.dispose();
        super.onDestroy();
    }
}
