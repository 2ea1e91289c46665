/*
 * Hosts the root MainFragment and turns incoming pushes and deep links into delayed dispatch
 * tasks. initData forwards a stored value to analytics, posts a MainRunnable and subscribes four
 * bus event types to MainConsumer variants; initView registers the activity on AFSApplication and
 * adds MainFragment once; initListener requests the FCM token. onNewIntent stores the new intent
 * and passes it to handleIntent, which posts a DispatchTask on the handler. resetToHome,
 * restartToHome, relaunch and onEvent either clear login state in place or finish and restart the
 * activity.
 */
package com.evnevo.afs.module.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fortress.sim.R;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evnevo.afs.AFSApplication;
import com.evnevo.afs.module.cart.OrderSummaryFragment;
import com.evnevo.afs.module.fcm.PushDetails;
import com.evnevo.afs.module.sim.AddValueOrderSummaryFragment;

import app.analytics.AnalyticsTracker;
import app.ui.BaseDialogActivity;
import config.ConfigStore;
import dispatch.DispatchTask;
import app.travel.model.DestinationEvent;
import app.travel.model.EmptyHolderC;
import app.travel.model.IntValueHolder;
import app.travel.model.IntValueHolder3;
import app.travel.model.StringPairHolder;
import app.travel.model.StringPairHolder3;
import app.travel.model.StringPairHolder4;
import app.travel.model.StringValueHolder2;
import app.travel.model.TopUpEvent;
import app.util.DimenUtils;
import app.main.MainConsumer;
import app.main.MainFragment;
import app.main.MainRunnable;
import account.LoginChecker;
import app.mvp.BasePresenter;
import bus.EventBus;
import navigation.FragmentFinder;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseDialogActivity {
    /**
     * Only resetToHome writes this field in this class, always setting it back to false.
     */
    public boolean transitioning = false;

    /** Set while a SIM error popup is on screen, so a second error shows none. */
    public boolean isErrorDialogShown;

    @Override
    public void initData(Bundle savedInstanceState) {
        AnalyticsTracker analyticsHelper = AnalyticsTracker.instance;
        // The forwarding below is skipped when this value is null or empty.
        String value = DimenUtils.getIsInFrontVal(this);
        if (!TextUtils.isEmpty(value)) {
            // hand the value to the measurement client on its own executor
            q1_2 measurement = analyticsHelper.firebaseAnalytics.a;
            e1_2 task = new e1_2(measurement, value, 0);
            measurement.c.execute(task);
        }

        // The handler null-check means the runnable is silently dropped, not queued, when no
        // handler exists.
        MainRunnable runnable = new MainRunnable(this, 0);
        if (handler != null) {
            handler.postDelayed(runnable, 666);
        }

        // subscribe to bus events
        EventBus bus = EventBus.instance;

        // The int passed to each MainConsumer selects which handler variant reacts, so each event
        // type gets its own index 0 to 3.
        busSubscriptions.add(bus.subscribe(StringPairHolder.class, new MainConsumer(this, 0)));

        busSubscriptions.add(bus.subscribe(StringPairHolder4.class, new MainConsumer(this, 1)));

        busSubscriptions.add(bus.subscribe(StringPairHolder3.class, new MainConsumer(this, 2)));

        busSubscriptions.add(bus.subscribe(StringValueHolder2.class, new MainConsumer(this, 3)));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Later code can reach this activity through AFSApplication without a reference being
        // passed.
        AFSApplication.instance.mainActivity = this;

        // After a recreation the fragment manager restores MainFragment itself, so a new one is
        // added only when none is found, avoiding two stacked copies.
        if (FragmentFinder.findFragment(getSupportFragmentManager(), MainFragment.class) == null) {
            // restartToHome sets this extra to the home item; an intent without it, as built in
            // onEvent, also falls back to home.
            int pos = getIntent().getIntExtra("CurrentBottomItemId", R.id.bottom_menu_home);
            MainFragment fragment = new MainFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("CurrentBottomItemId", pos);
            fragment.setArguments(bundle);
            loadRootFragment(R.id.main_container, fragment, true, true);
        }
    }

    @Override
    public void initListener() {
        // Variant 4 of MainConsumer receives the token task's completion, whether it succeeded or
        // failed.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new MainConsumer(this, 4));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is forwarded, and to a single fragment:
        // AddValueOrderSummaryFragment wins when both are present; with neither, the result is
        // dropped.
        if (1000 == requestCode) {
            AddValueOrderSummaryFragment fragment = FragmentFinder.findFragment(getSupportFragmentManager(), AddValueOrderSummaryFragment.class);
            OrderSummaryFragment orderSummaryFragment = FragmentFinder.findFragment(getSupportFragmentManager(), OrderSummaryFragment.class);
            if (null != fragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            } else if (null != orderSummaryFragment) {
                orderSummaryFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An event is posted unless ConfigStore returns exactly Boolean.TRUE for the key; a stored
        // false or any non-Boolean value both trigger it.
        if (!Boolean.TRUE.equals(ConfigStore.get("isUpdatePushToken", true))) {
            postEvent(new EmptyHolderC());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.i("dana", "onNewIntent: " + intent);

        // Replacing the stored intent keeps later getIntent calls, such as in relaunch, in step
        // with the newest launch.
        setIntent(intent);

        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null)
            return;

        Uri dl_intent = intent.getData();

        // parseBoolean is true only for the text "true" in any case; a missing extra gives null
        // and so false.
        boolean isPush = Boolean.parseBoolean(intent.getStringExtra("isPush"));
        if (isPush) {
            PushDetails pushDetails = intent.getParcelableExtra("pushDetails");
            // When no parcelled details arrive, they are rebuilt from the plain string extras
            // instead.
            if (pushDetails == null) {
                pushDetails = new PushDetails();
                String title = intent.getStringExtra("title");
                String content = intent.getStringExtra("content");
                String value = intent.getStringExtra("value");
                String type = intent.getStringExtra("type");
                // A missing or empty type becomes "0", so pushType is 0; a non-numeric type such
                // as "abc" fails parsing and leaves pushType at -1.
                if (TextUtils.isEmpty(type)) {
                    type = "0";
                }
                int pushType = -1;
                try {
                    pushType = Integer.parseInt(type);
                } catch (Exception e) {
                }
                pushDetails.setTitle(title);
                pushDetails.setContent(content);
                pushDetails.setType(pushType);
                pushDetails.setValue(value);
            }
            DispatchTask task = new DispatchTask(this, pushDetails);
            if (handler != null) {
                handler.postDelayed(task, 300);
            }
            // Push handling returns here, so an intent that is both a push and carries a data URI
            // is dispatched only as a push.
            return;
        }

        if (dl_intent == null)
            return;

        // Deep links get the same 300 ms delay as pushes; without a handler neither is dispatched.
        DispatchTask task = new DispatchTask(this, dl_intent);
        if (handler != null) {
            handler.postDelayed(task, 300);
        }
    }

    /**
     * Clears token, user id and logged-in flag, resets the shared loading flag, then pushes three
     * events on the bus subject: select the home tab, an IntValueHolder3 with 0, and an
     * EmptyHolderC.
     */
    public static void resetToHome(MainActivity context) {
        LoginChecker.setToken("");
        LoginChecker.setUserId("");
        LoginChecker.setLoggedIn(false);
        BasePresenter.loadingFlag.set(false);
        EventBus.instance.subject.onNext(new IntValueHolder(R.id.bottom_menu_home));
        EventBus.instance.subject.onNext(new IntValueHolder3(0));
        EventBus.instance.subject.onNext(new EmptyHolderC());
        context.transitioning = false;
    }

    public void restartToHome() {
        LoginChecker.clearLogin();
        Intent intent = new Intent(this, MainActivity.class);
        // The transition override before and after finish, plus NO_ANIMATION, keeps the restart
        // free of visible animation.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("CurrentBottomItemId", R.id.bottom_menu_home);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    public static void relaunch(Activity context) {
        // Reuses the caller's own intent object, so its extras and data carry over; retargeting it
        // to MainActivity also changes the caller's intent.
        Intent intent = context.getIntent();
        intent.setClass(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onEvent() {
        // trigger a relaunch of the main activity without animation
        AFSApplication.isRecreating = true;
        Intent intent = new Intent(this, MainActivity.class);
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new Timer is made on every onStart; its task runs on the timer's own thread, not the
        // main thread, 500 ms later.
        Timer timer = new Timer();
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        postEvent(new DestinationEvent());
                        postEvent(new TopUpEvent());
                    }
                },
                500);
    }
}
