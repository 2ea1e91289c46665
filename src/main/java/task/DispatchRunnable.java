package task;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.l_2;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.e9_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.b5_2;
import com.google.android.gms.measurement.internal.c4_2;
import com.google.android.gms.measurement.internal.f_2;
import com.google.android.gms.measurement.internal.g6_2;
import com.google.android.gms.measurement.internal.h3_2;
import com.google.android.gms.measurement.internal.h4_2;
import com.google.android.gms.measurement.internal.h5_2;
import com.google.android.gms.measurement.internal.i4_2;
import com.google.android.gms.measurement.internal.i5_2;
import com.google.android.gms.measurement.internal.k3_2;
import com.google.android.gms.measurement.internal.k4_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.measurement.internal.n2_2;
import com.google.android.gms.measurement.internal.n3_2;
import com.google.android.gms.measurement.internal.n6_2;
import com.google.android.gms.measurement.internal.o6_2;
import com.google.android.gms.measurement.internal.p3_2;
import com.google.android.gms.measurement.internal.p4_2;
import com.google.android.gms.measurement.internal.q2_2;
import com.google.android.gms.measurement.internal.r2_2;
import com.google.android.gms.measurement.internal.s5_2;
import com.google.android.gms.measurement.internal.t5_2;
import com.google.android.gms.measurement.internal.t6_2;
import com.google.android.gms.measurement.internal.u2_2;
import com.google.android.gms.measurement.internal.v5_2;
import com.google.android.gms.measurement.internal.w3_2;
import com.google.android.gms.measurement.internal.w6_2;
import com.google.android.gms.measurement.internal.y2_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.e_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import d4.ServiceRequest;
import d4.ServiceRunnable;

import g4.SignInBuilder;
import g4.QueryRunnable;
import g4.SignInCoordinator;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import n5.Continuation;
import n5.ContinuationTask;
import n5.OnCompleteListener;
import n5.OnFailureListener;
import n5.OnSuccessListener;
import n5.SimRegistrationFragment;
import n5.SuccessContinuation;
import n5.Task;

import p1.ViewTarget;

import r6.AuthUtils;

import z6.TokenLogger;

/**
 * One Runnable type multiplexes many unrelated actions; kind picks the action in run(), and
 * receiver/argument hold its two operands, whose types depend on kind. Each constructor fixes
 * kind, so a kind value and its constructor must stay paired, and kind 6 has no constructor or
 * case here.
 */
public class DispatchRunnable implements Runnable {
    // selects which action run() performs
    public final int kind;
    public final Object receiver;
    public final Object argument;

    // @kind: 0
    public DispatchRunnable(Context context, String str) {
        kind = 0;
        receiver = context;
        argument = str;
    }

    // @kind: 0
    private void uploadStatisticData() {
        // One recorder serves both the retry of previously stored data and the upload of the
        // current data.
        k1.StatisticRecorder recorder = new k1.StatisticRecorder();
        // The stored record is retried first; a failure here is swallowed so the current data is
        // still attempted below.
        try {
            String string = o1.PrefsUtils.c((Context) receiver,
                    "alipay_cashier_statistic_record", null);
            if (!TextUtils.isEmpty(string)) {
                // 上次上传失败的统计数据不为空，尝试上传
                if (recorder.a((Context) receiver, string) != null) {
                    // 上传成功，清除本地存储的统计数据
                    PreferenceManager.getDefaultSharedPreferences((Context) receiver).edit().remove("alipay_cashier_statistic_record").commit();
                }
            }
        } catch (Throwable th) {
        }

        // If this upload throws IOException the current data is stored under the same key,
        // replacing whatever was stored, so at most one pending record is kept; any other
        // Throwable drops the data silently.
        try {
            if (!TextUtils.isEmpty((String) argument)) {
                // 当前统计数据不为空，尝试上传
                recorder.a((Context) receiver, (String) argument);
            }
        } catch (IOException ex) {
            // 上传失败，把统计数据保存在本地
            o1.PrefsUtils.b((Context) receiver, "alipay_cashier_statistic_record",
                    (String) argument);
        } catch (Throwable th2) {
        }
    }

    // @kind: 1
    public DispatchRunnable(g1.StatisticCollector collector, Context context) {
        kind = 1;
        argument = collector;
        receiver = context;
    }

    // @kind: 1
    private void fetchLastStatisticData() {
        // Every failure is swallowed; the collector is only updated when a non-null result comes
        // back.
        try {
            k1.StatisticFetcher fetcher =
                    new k1.StatisticFetcher();
            // The empty second argument is passed as is.
            j1.StatisticResult result = fetcher.a((Context) receiver, "");
            if (result != null) {
                g1.StatisticCollector.c((g1.StatisticCollector) argument, result.o);
                g1.StatisticCollector.b((g1.StatisticCollector) argument);
            }
        } catch (Throwable th2) {
        }
    }

    // @kind: 2
    public DispatchRunnable(ViewTarget viewTarget, View view) {
        kind = 2;
        argument = viewTarget;
        receiver = view;
    }

    // @kind: 2
    private void enableButton() {
        ((View) receiver).setEnabled(true);
    }

    // @kind: 3
    public DispatchRunnable(u1.ReportUploader reportUploader, DataReportRequest request) {
        kind = 3;
        argument = reportUploader;
        receiver = request;
    }

    // @kind: 3
    private void uploadStaticReportData() {
        // Whatever happens, u1.ReportUploader.e ends up holding a result: the RPC result on
        // success, or a result marked failed whose resultCode carries the stack trace.
        try {
            u1.ReportUploader holder = (u1.ReportUploader) argument;
            DataReportResult result = holder.c.reportData((DataReportRequest) receiver);
            u1.ReportUploader.e = result;
        } catch (Throwable th) {
            // The result is published to the shared static field before its fields are filled in,
            // so a reader of that field on another thread may see it half-built.
            DataReportResult result = new DataReportResult();
            u1.ReportUploader.e = result;
            result.success = false;
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            result.resultCode = "static data rpc upload error, " + stringWriter.toString();
            // This second stack-trace string is built and discarded; it has no effect.
            StringWriter stringWriter2 = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter2));
            stringWriter2.toString();
        }
    }

    // @kind: 4
    public DispatchRunnable(com.google.android.gms.cloudmessaging.c_2 messengerIpcClient, IBinder iBinder) {
        kind = 4;
        receiver = messengerIpcClient;
        argument = iBinder;
    }

    // @kind: 4
    private void onServiceConnectedImpl() {
        com.google.android.gms.cloudmessaging.c_2 messengerIpcClient = (com.google.android.gms.cloudmessaging.c_2) receiver;
        IBinder iBinder = (IBinder) argument;
        // All state changes happen under the client's monitor, so the connection state (field a)
        // and the stored binder change together.
        synchronized (messengerIpcClient) {
            String str = "Null service connection";
            // A null binder or a RemoteException while wrapping it both end in a(0, str), with str
            // holding the reason; only a successful wrap sets state 2 and schedules queued work.
            if (iBinder != null) {
                try {
                    // Creating the binder wrapper is the step that can throw RemoteException here.
                    messengerIpcClient.c = new l_2(iBinder);
                    messengerIpcClient.a = 2;
                    // Queued work is handed to the client's executor instead of being run while
                    // the monitor is held.
                    messengerIpcClient.f.b.execute(new ServiceRunnable(messengerIpcClient, 1));
                    return;
                } catch (RemoteException e) {
                    str = e.getMessage();
                }
            }
            messengerIpcClient.a(0, str);
        }
    }

    // @kind: 5
    public DispatchRunnable(com.google.android.gms.cloudmessaging.c_2 messengerIpcClient, ServiceRequest serviceRequest) {
        kind = 5;
        receiver = messengerIpcClient;
        argument = serviceRequest;
    }

    // @kind: 5
    private void timeoutRequest() {
        com.google.android.gms.cloudmessaging.c_2 messengerIpcClient = (com.google.android.gms.cloudmessaging.c_2) receiver;
        int requestId = ((ServiceRequest) argument).a;
        // The timeout only acts if the request is still pending; a request already answered and
        // removed from e is left alone, so a late timeout is harmless.
        synchronized (messengerIpcClient) {
            ServiceRequest serviceRequest = messengerIpcClient.e.get(requestId);
            if (serviceRequest != null) {
                // Capacity 31 fits the 20-character prefix plus an int of up to 11 characters, for
                // example "-2147483648".
                StringBuilder sb = new StringBuilder(31);
                sb.append("Timing out request: ");
                sb.append(requestId);
                Log.w("MessengerIpcClient", sb.toString());
                // The request is removed before it is failed, so a response arriving afterwards
                // cannot find it a second time.
                messengerIpcClient.e.remove(requestId);
                serviceRequest.c(new zzq(3, "Timed out waiting for response", null));
                // c() runs after the removal so it sees the updated pending set.
                messengerIpcClient.c();
            }
        }
    }

    // @kind: 7
    public DispatchRunnable(SignInBuilder signInBuilder, zak signInResponse) {
        kind = 7;
        argument = signInBuilder;
        receiver = signInResponse;
    }

    // @kind: 7
    private void startAccountFlow() {
        SignInBuilder signInBuilder = (SignInBuilder) argument;
        zak signInResponse = (zak) receiver;
        com.google.android.gms.common.api.a_2.a_3<? extends k5.SignInResult, k5.SignInOptions> h = SignInBuilder.h;
        // Two checks must pass: the sign-in response itself, then the nested resolve-account
        // response; either failure goes to coordinator.b(result).
        ConnectionResult result = signInResponse.zaa();
        if (result.isSuccess()) {
            zav resolveResponse = signInResponse.zab();
            Objects.requireNonNull(resolveResponse, "null reference");
            result = resolveResponse.zaa();
            if (result.isSuccess()) {
                SignInCoordinator coordinator = (SignInCoordinator) signInBuilder.g;
                com.google.android.gms.common.internal.e_2 accountAccessor = resolveResponse.zab();
                Set<Scope> scopes = signInBuilder.d;
                Objects.requireNonNull(coordinator);
                // A null account accessor or scope set is treated as an internal error and
                // reported as ConnectionResult(4) rather than stored.
                if (accountAccessor == null || scopes == null) {
                    Log.wtf("GoogleApiManager",
                            "Received null response from onSignInSuccess", new Exception());
                    coordinator.b(new ConnectionResult(4));
                } else {
                    coordinator.c = accountAccessor;
                    coordinator.d = scopes;
                    // The values are always stored, but forwarded to coordinator.a only while
                    // coordinator.e is set.
                    if (coordinator.e) {
                        coordinator.a.d(accountAccessor, scopes);
                    }
                }
            } else {
                String s = String.valueOf(result);
                Exception e = new Exception();
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(s), e);
                ((SignInCoordinator) signInBuilder.g).b(result);
            }
        } else {
            ((SignInCoordinator) signInBuilder.g).b(result);
        }
        ((com.google.android.gms.common.internal.b_2) signInBuilder.f).p();
    }

    // @kind: 8
    public DispatchRunnable(com.google.android.gms.measurement.internal.l_2 pendingTimer, k4_2 scheduler) {
        kind = 8;
        argument = pendingTimer;
        receiver = scheduler;
    }

    // @kind: 8
    private void checkPendingTimer() {
        k4_2 scheduler = (k4_2) receiver;
        scheduler.f();
        // When VersionChecker.d() holds, this same Runnable is re-posted through b().s(this)
        // instead of acting on the current thread.
        if (w2.VersionChecker.d()) {
            ((k4_2) receiver).b().s(this);
        } else {
            // The stored time is cleared before b() runs, so the timer is treated as no longer
            // scheduled; b() is only called if a time was set.
            boolean wasScheduled = ((com.google.android.gms.measurement.internal.l_2) argument).c != 0L;
            ((com.google.android.gms.measurement.internal.l_2) argument).c = 0L;
            if (wasScheduled) {
                ((com.google.android.gms.measurement.internal.l_2) argument).b();
            }
        }
    }

    // @kind: 9
    public DispatchRunnable(c4_2 measurementCore, p4_2 measurementInitParams) {
        kind = 9;
        argument = measurementCore;
        receiver = measurementInitParams;
    }

    // @kind: 9
    private void initializeMeasurement() {
        c4_2 measurementCore = (c4_2) argument;
        p4_2 measurementInitParams = (p4_2) receiver;
        // b().i() is invoked before any component is built.
        measurementCore.b().i();
        Objects.requireNonNull(measurementCore.g.a);
        m_2 appComponent = new m_2(measurementCore);
        appComponent.m();
        measurementCore.v = appComponent;
        r2_2 appIdentity = new r2_2(measurementCore, measurementInitParams.f);
        appIdentity.k();
        measurementCore.w = appIdentity;
        u2_2 networkMonitor = new u2_2(measurementCore);
        networkMonitor.k();
        measurementCore.t = networkMonitor;
        t5_2 screenReporter = new t5_2(measurementCore);
        screenReporter.k();
        measurementCore.u = screenReporter;
        measurementCore.l.n();
        measurementCore.h.n();
        r2_2 currentIdentity = measurementCore.w;
        // The identity component may be initialized only once; a second run of this action throws.
        if (!currentIdentity.b) {
            currentIdentity.m();
            // Each initialized component bumps F; comparing it with E below detects components
            // that never finished initializing.
            currentIdentity.a.F.incrementAndGet();
            currentIdentity.b = true;
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
        y2_2 infoLog = measurementCore.d().l;
        measurementCore.g.q();
        infoLog.b("App measurement initialized, version", 74029L);
        measurementCore.d().l.a("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String appId = appIdentity.n();
        if (TextUtils.isEmpty(measurementCore.b)) {
            if (measurementCore.A().T(appId)) {
                measurementCore.d().l.a("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                y2_2 debugLog = measurementCore.d().l;
                String str = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ";
                String valueOf = String.valueOf(appId);
                // For an empty appId the constant is copied unchanged, so the hint then ends at
                // the trailing space.
                debugLog.a(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
            }
        }
        measurementCore.d().m.a("Debug-level message logging enabled");
        if (measurementCore.E != measurementCore.F.get()) {
            measurementCore.d().f.c("Not all components initialized", measurementCore.E, measurementCore.F.get());
        }
        measurementCore.x = true;
        c4_2 measurementCore2 = (c4_2) argument;
        zzcl initConfig = ((p4_2) receiver).g;
        measurementCore2.b().i();
        com.google.android.gms.measurement.internal.g_2 consent = measurementCore2.t().q();
        n3_2 prefs = measurementCore2.t();
        prefs.i();
        SharedPreferences preferences = prefs.p();
        // 100 is the default source when nothing has been stored; the sources used below are -10
        // for manifest defaults and 30 for the init config.
        int consentSource = 100;
        int storedSource = preferences.getInt("consent_source", 100);
        Boolean adStorage = measurementCore2.g.t("google_analytics_default_allow_ad_storage");
        Boolean analyticsStorage = measurementCore2.g.t("google_analytics_default_allow_analytics_storage");
        com.google.android.gms.measurement.internal.g_2 override;
        // Manifest defaults take effect only if at least one is set and source -10 is accepted by
        // v(-10); otherwise the stored source and the init config decide.
        if ((adStorage == null && analyticsStorage == null) || !measurementCore2.t().v(-10)) {
            if (!TextUtils.isEmpty(measurementCore2.q().o())
                    && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                // With an app id present and one of those stored sources, consent is reset to
                // g_2.b at source -10 and no override is applied afterwards.
                measurementCore2.v().y(com.google.android.gms.measurement.internal.g_2.b, -10, measurementCore2.G);
                override = null;
            } else if (TextUtils.isEmpty(measurementCore2.q().o()) && initConfig != null && initConfig.zzg != null && measurementCore2.t().v(30)) {
                override = com.google.android.gms.measurement.internal.g_2.a(initConfig.zzg);
                // A config value equal to g_2.b is ignored, leaving the source at 100 and consent
                // as stored.
                if (!override.equals(com.google.android.gms.measurement.internal.g_2.b)) {
                    consentSource = 30;
                } else {
                    override = null;
                }
            } else {
                override = null;
            }
        } else {
            override = new com.google.android.gms.measurement.internal.g_2(adStorage, analyticsStorage);
            consentSource = -10;
        }
        // When an override exists it is stored with its source and also becomes the consent passed
        // to A() below.
        if (override != null) {
            measurementCore2.v().y(override, consentSource, measurementCore2.G);
            consent = override;
        }
        measurementCore2.v().A(consent);
        // First-open time is written only when none is stored (0), so it keeps the first launch
        // time.
        if (measurementCore2.t().e.a() == 0L) {
            measurementCore2.d().n.b("Persisting first open", measurementCore2.G);
            measurementCore2.t().e.b(measurementCore2.G);
        }
        w6_2 consentTracker = measurementCore2.v().n;
        if (consentTracker.b() && consentTracker.c()) {
            consentTracker.a.t().u.b(null);
        }
        // When i() is false only warnings are logged, and then only if g() is true; the rest of
        // setup is skipped but the flag at the end is still set.
        if (!measurementCore2.i()) {
            if (measurementCore2.g()) {
                if (!measurementCore2.A().S("android.permission.INTERNET")) {
                    measurementCore2.d().f.a("App is missing INTERNET permission");
                }
                if (!measurementCore2.A().S("android.permission.ACCESS_NETWORK_STATE")) {
                    measurementCore2.d().f.a("App is missing ACCESS_NETWORK_STATE permission");
                }
                if (!t4.PackageHelper.a(measurementCore2.a).c() && !measurementCore2.g.A()) {
                    if (!t6_2.Y(measurementCore2.a)) {
                        measurementCore2.d().f.a("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!t6_2.Z(measurementCore2.a)) {
                        measurementCore2.d().f.a("AppMeasurementService not registered/enabled");
                    }
                }
                measurementCore2.d().f.a("Uploading is not possible. App measurement disabled");
            }
        } else {
            // an app id is present when either the GMP or the AdMob id is set
            boolean hasAppId = true;
            // Without a GMP app id, the AdMob id (identity.m) alone counts as an app id.
            if (TextUtils.isEmpty(measurementCore2.q().o())) {
                r2_2 identity = measurementCore2.q();
                identity.j();
                hasAppId = !TextUtils.isEmpty(identity.m);
            }
            if (hasAppId) {
                t6_2 utils = measurementCore2.A();
                String gmpAppId = measurementCore2.q().o();
                n3_2 storedPrefs = measurementCore2.t();
                storedPrefs.i();
                String storedGmpAppId = storedPrefs.p().getString("gmp_app_id", null);
                r2_2 identity = measurementCore2.q();
                identity.j();
                String admobAppId = identity.m;
                n3_2 admobPrefs = measurementCore2.t();
                admobPrefs.i();
                // a0 compares current and stored GMP/AdMob ids; when it reports a change, all
                // stored preferences are cleared, keeping only the flag read by r().
                if (utils.a0(gmpAppId, storedGmpAppId, admobAppId, admobPrefs.p().getString("admob_app_id", null))) {
                    measurementCore2.d().l.a("Rechecking which service to use due to a GMP App Id change");
                    n3_2 res2 = measurementCore2.t();
                    res2.i();
                    Boolean storedFlag = res2.r();
                    SharedPreferences.Editor edit = res2.p().edit();
                    edit.clear();
                    edit.apply();
                    // The flag is read before clear() and written back afterwards, so it survives
                    // the wipe; a null flag is not restored.
                    if (storedFlag != null) {
                        res2.s(storedFlag);
                    }
                    measurementCore2.r().n();
                    measurementCore2.u.z();
                    measurementCore2.u.y();
                    // First-open time is rewritten because clear() removed it.
                    measurementCore2.t().e.b(measurementCore2.G);
                    measurementCore2.t().f.b(null);
                }
                // The current ids are saved after the check so the next start compares against
                // them.
                n3_2 res3 = measurementCore2.t();
                String o2 = measurementCore2.q().o();
                res3.i();
                SharedPreferences.Editor edit2 = res3.p().edit();
                edit2.putString("gmp_app_id", o2);
                edit2.apply();
                n3_2 res4 = measurementCore2.t();
                r2_2 identity2 = measurementCore2.q();
                identity2.j();
                String str2 = identity2.m;
                res4.i();
                SharedPreferences.Editor edit3 = res4.p().edit();
                edit3.putString("admob_app_id", str2);
                edit3.apply();
            }
            // Without analytics-storage consent the value in t().f is cleared before being loaded
            // into eventManager.g.
            if (!measurementCore2.t().q().f(zzah.ANALYTICS_STORAGE)) {
                measurementCore2.t().f.b(null);
            }
            b5_2 eventManager = measurementCore2.v();
            String storedValue = measurementCore2.t().f.a();
            eventManager.g.set(storedValue);
            e9_2.b();
            if (measurementCore2.g.v(null, n2_2.c0)) {
                i4_2 loaderOwner = measurementCore2.A();
                // Probing for the remote config class by name detects whether that library is on
                // the classpath; if absent, stored rollout data is discarded.
                try {
                    loaderOwner.a.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException unused) {
                    if (!TextUtils.isEmpty(measurementCore2.t().t.a())) {
                        measurementCore2.d().i.a("Remote config removed with active feature rollouts");
                        measurementCore2.t().t.b(null);
                    }
                }
            }
            // With neither a GMP nor an AdMob id, setup stops here after setting the flag, the
            // same flag the normal path sets last.
            if (TextUtils.isEmpty(measurementCore2.q().o())) {
                r2_2 identity3 = measurementCore2.q();
                identity3.j();
                if (TextUtils.isEmpty(identity3.m)) {
                    measurementCore2.t().m.a(true);
                    return;
                }
            }
            boolean enabled = measurementCore2.g();
            SharedPreferences statePrefs = measurementCore2.t().c;
            // The deferred-collection flag is written only when it was never stored and g.y() is
            // false, so a stored choice is kept.
            if ((statePrefs == null || !statePrefs.contains("deferred_analytics_collection")) && !measurementCore2.g.y()) {
                measurementCore2.t().t(!enabled);
            }
            if (enabled) {
                measurementCore2.v().J();
            }
            measurementCore2.z().d.a();
            measurementCore2.y().A(new AtomicReference<>());
            t5_2 reporter = measurementCore2.y();
            Bundle bundle = measurementCore2.t().w.a();
            reporter.i();
            reporter.j();
            com.google.android.gms.measurement.internal.zzq appInfo = reporter.r(false);
            reporter.u(new QueryRunnable(reporter, appInfo, bundle));
        }
        measurementCore2.t().m.a(true);
    }

    // @kind: 10
    public DispatchRunnable(h4_2 serviceHelper, zzac conditionalProperty) {
        kind = 10;
        argument = serviceHelper;
        receiver = conditionalProperty;
    }

    // @kind: 10
    private void handleActionHandlerDispatch() {
        ((h4_2) argument).a.a();
        // A null zzc.zza() sends the property to o(); otherwise it goes to s(). Either way nothing
        // happens when A() finds no app info for the property's zza.
        if (((zzac) receiver).zzc.zza() == null) {
            n6_2 handler = ((h4_2) argument).a;
            zzac property = (zzac) receiver;
            Objects.requireNonNull(handler);
            String str = property.zza;
            Objects.requireNonNull(str, "null reference");
            com.google.android.gms.measurement.internal.zzq appInfo = handler.A(str);
            if (appInfo != null) {
                handler.o(property, appInfo);
                return;
            }
            return;
        }
        n6_2 handler2 = ((h4_2) argument).a;
        zzac property2 = (zzac) receiver;
        Objects.requireNonNull(handler2);
        String str2 = property2.zza;
        Objects.requireNonNull(str2, "null reference");
        com.google.android.gms.measurement.internal.zzq appInfo2 = handler2.A(str2);
        if (appInfo2 != null) {
            handler2.s(property2, appInfo2);
        }
    }

    // @kind: 11
    public DispatchRunnable(b5_2 eventManager, String str) {
        kind = 11;
        receiver = eventManager;
        argument = str;
    }

    // @kind: 11
    private void startLogEvent() {
        b5_2 eventManager = (b5_2) receiver;
        String str = (String) argument;
        r2_2 identity = eventManager.a.q();
        boolean changed = false;
        String previous = identity.p;
        // Only a change from one non-null value to a different one triggers p(); setting the value
        // for the first time, or to the same value, does not.
        if (previous != null && !previous.equals(str)) {
            changed = true;
        }
        identity.p = str;
        if (changed) {
            eventManager.a.q().p();
        }
    }

    // @kind: 12
    public DispatchRunnable(b5_2 eventManager, v0_2 sessionIdReceiver) {
        kind = 12;
        argument = eventManager;
        receiver = sessionIdReceiver;
    }

    // @kind: 12
    private void fetchSessionId() {
        i4_2 component = ((b5_2) argument).a.z();
        ja_2.n.zza().zza();
        Long sessionId;
        // A session id is only returned when the p0 flag is on, analytics storage is allowed, u()
        // reports false for the current time and a non-zero id is stored; otherwise the receiver
        // gets null.
        if (component.a.g.v(null, n2_2.p0)) {
            if (component.a.t().q().f(zzah.ANALYTICS_STORAGE)) {
                n3_2 res = component.a.t();
                Objects.requireNonNull((r4.Clock) component.a.n);
                if (!res.u(System.currentTimeMillis()) && component.a.t().o.a() != 0L) {
                    sessionId = component.a.t().o.a();
                } else {
                    sessionId = null;
                }
            } else {
                component.a.d().k.a("Analytics storage consent denied; will not get session id");
                sessionId = null;
            }
        } else {
            component.a.d().k.a("getSessionId has been disabled.");
            sessionId = null;
        }
        if (sessionId != null) {
            ((b5_2) argument).a.A().I((v0_2) receiver, sessionId);
        } else {
            // A null result is still delivered so the caller is not left waiting; a
            // RemoteException from that delivery is only logged.
            try {
                ((v0_2) receiver).x(null);
            } catch (RemoteException e2) {
                ((b5_2) argument).a.d().f.b("getSessionId failed with exception", e2);
            }
        }
    }

    // @kind: 13
    public DispatchRunnable(b5_2 eventManager, Boolean bool) {
        kind = 13;
        argument = eventManager;
        receiver = bool;
    }

    // @kind: 13
    private void toggleMeasurement() {
        b5_2 eventManager = (b5_2) argument;
        Boolean bool = (Boolean) receiver;
        eventManager.E(bool, true);
    }

    // @kind: 14
    public DispatchRunnable(t5_2 screenReporter, i5_2 screenInfo) {
        kind = 14;
        argument = screenReporter;
        receiver = screenInfo;
    }

    // @kind: 14
    private void sendCurrentScreen() {
        q2_2 service = ((t5_2) argument).d;
        // Without a bound service the screen is not sent and t() is not called.
        if (service == null) {
            ((t5_2) argument).a.d().f.a("Failed to send current screen to service");
            return;
        }
        try {
            i5_2 info = (i5_2) receiver;
            // A null screen info is sent as id 0 with null names.
            if (info == null) {
                service.g(0L, null, null, ((t5_2) argument).a.a.getPackageName());
            } else {
                service.g(info.c, info.a, info.b, ((t5_2) argument).a.a.getPackageName());
            }
            ((t5_2) argument).t();
        } catch (RemoteException e2) {
            ((t5_2) argument).a.d().f.b("Failed to send current screen to the service", e2);
        }
    }

    // @kind: 15
    public DispatchRunnable(s5_2 screenTracker, ComponentName componentName) {
        kind = 15;
        argument = screenTracker;
        receiver = componentName;
    }

    // @kind: 15
    private void forwardComponentName() {
        s5_2 tracker = (s5_2) argument;
        ComponentName componentName = (ComponentName) receiver;
        t5_2.x(tracker.c, componentName);
    }

    // @kind: 16
    public DispatchRunnable(n6_2 actionBinding, Runnable runnable) {
        kind = 16;
        receiver = actionBinding;
        argument = runnable;
    }

    // @kind: 16
    private void queueRunnable() {
        ((n6_2) receiver).a();
        n6_2 actionBinding = (n6_2) receiver;
        Runnable runnable = (Runnable) argument;
        actionBinding.b().i();
        // The queue is created lazily on first use; v() is called after each add.
        if (actionBinding.p == null) {
            actionBinding.p = new ArrayList<>();
        }
        actionBinding.p.add(runnable);
        ((n6_2) receiver).v();
    }

    // @kind: 17
    public DispatchRunnable(n6_2 actionBinding, o6_2 actionConfig) {
        kind = 17;
        argument = actionBinding;
        receiver = actionConfig;
    }

    // @kind: 17
    private void initializeUploadComponents() {
        n6_2 actionBinding = (n6_2) argument;
        o6_2 actionConfig = (o6_2) receiver;
        actionBinding.b().i();
        actionBinding.k = new p3_2(actionBinding);
        com.google.android.gms.measurement.internal.j_2 store = new com.google.android.gms.measurement.internal.j_2(actionBinding);
        store.k();
        actionBinding.c = store;
        f_2 config = actionBinding.L();
        w3_2 appContext = actionBinding.a;
        Objects.requireNonNull(appContext, "null reference");
        config.c = appContext;
        v5_2 channelLogger = new v5_2(actionBinding);
        channelLogger.k();
        actionBinding.i = channelLogger;
        com.google.android.gms.measurement.internal.b_2 worker = new com.google.android.gms.measurement.internal.b_2(actionBinding);
        worker.k();
        actionBinding.f = worker;
        h5_2 monitor = new h5_2(actionBinding);
        monitor.k();
        actionBinding.h = monitor;
        g6_2 tracker = new g6_2(actionBinding);
        tracker.k();
        actionBinding.e = tracker;
        actionBinding.d = new h3_2(actionBinding);
        // Each upload component counts itself as it initializes; a mismatch between q and r is
        // logged but setup still completes and m is set.
        if (actionBinding.q != actionBinding.r) {
            actionBinding.d().f.c("Not all upload components initialized", actionBinding.q, actionBinding.r);
        }
        actionBinding.m = true;
        n6_2 actionBinding2 = (n6_2) argument;
        actionBinding2.b().i();
        com.google.android.gms.measurement.internal.j_2 sessionStore = actionBinding2.c;
        n6_2.J(sessionStore);
        sessionStore.S();
        // The start time is stored only when none exists (0), so the first value is kept.
        if (actionBinding2.i.g.a() == 0L) {
            k3_2 startTime = actionBinding2.i.g;
            Objects.requireNonNull((r4.Clock) actionBinding2.e());
            startTime.b(System.currentTimeMillis());
        }
        actionBinding2.E();
    }

    // @kind: 18
    public DispatchRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, l_2 eventInterceptor) {
        kind = 18;
        argument = appMeasurementDynamiteService;
        receiver = eventInterceptor;
    }

    // @kind: 18
    private void setEventInterceptorImpl() {
        AppMeasurementDynamiteService appMeasurementDynamiteService = ((AppMeasurementDynamiteService) argument);
        l_2 interceptor = ((l_2) receiver);
        appMeasurementDynamiteService.a.v().z(interceptor);
    }

    // @kind: 19
    public DispatchRunnable(ContinuationTask continuationTask, Task task) {
        kind = 19;
        argument = continuationTask;
        receiver = task;
    }

    // @kind: 19
    private void runContinuation() {
        Task task = (Task) receiver;
        // A cancelled source task (l() true) cancels the continuation's result without invoking
        // the continuation.
        if (task.l()) {
            ((ContinuationTask) argument).p.s();
            return;
        }
        Object then;
        try {
            then = ((Continuation) ((ContinuationTask) argument).o).i(task);
        } catch (RuntimeExecutionException e3) {
            // The cause of a RuntimeExecutionException is reported when it is an Exception, so
            // callers see the underlying failure; otherwise the wrapper itself is reported.
            if (e3.getCause() instanceof Exception) {
                ((ContinuationTask) argument).p.q((Exception) e3.getCause());
            } else {
                ((ContinuationTask) argument).p.q(e3);
            }
            return;
        } catch (Exception e4) {
            ((ContinuationTask) argument).p.q(e4);
            return;
        }
        ((ContinuationTask) argument).p.r(then);
    }

    // @kind: 20
    public DispatchRunnable(ContinuationTask continuationTask, Task task, android.support.v4.media.session.b_2 marker) {
        kind = 20;
        argument = continuationTask;
        receiver = task;
    }

    // @kind: 20
    private void runTaskContinuation() {
        Task task = (Task) receiver;
        Task then;
        try {
            then = (Task) ((Continuation) ((ContinuationTask) argument).o).i(task);
        } catch (RuntimeExecutionException e3) {
            if (e3.getCause() instanceof Exception) {
                ((ContinuationTask) argument).p.q((Exception) e3.getCause());
            } else {
                ((ContinuationTask) argument).p.q(e3);
            }
            return;
        } catch (Exception e4) {
            ((ContinuationTask) argument).p.q(e4);
            return;
        }
        // A continuation must return a Task; null fails the result with NullPointerException
        // rather than leaving it pending.
        if (then == null) {
            ((ContinuationTask) argument).m(new NullPointerException("Continuation returned null"));
            return;
        }
        // The continuation task listens for success, failure and cancellation on the returned
        // task, so its result follows that task.
        Executor executor = SimRegistrationFragment.b;
        then.d(executor, (ContinuationTask) argument);
        then.c(executor, (ContinuationTask) argument);
        then.a(executor, (ContinuationTask) argument);
    }

    // @kind: 21
    public DispatchRunnable(com.google.android.gms.tasks.c_2 completeHolder, Task task) {
        kind = 21;
        argument = completeHolder;
        receiver = task;
    }

    // @kind: 21
    private void notifyComplete() {
        // The listener is read and invoked under the holder's lock; a listener already cleared
        // (null) is skipped.
        synchronized (((com.google.android.gms.tasks.c_2) argument).n) {
            OnCompleteListener listener = ((com.google.android.gms.tasks.c_2) argument).o;
            if (listener != null) {
                listener.b((Task) receiver);
            }
        }
    }

    // @kind: 22
    public DispatchRunnable(com.google.android.gms.tasks.d_2 failureHolder, Task task) {
        kind = 22;
        argument = failureHolder;
        receiver = task;
    }

    // @kind: 22
    private void notifyFailure() {
        synchronized (((com.google.android.gms.tasks.d_2) argument).n) {
            OnFailureListener listener = ((com.google.android.gms.tasks.d_2) argument).o;
            if (listener != null) {
                Exception exception = ((Task) receiver).i();
                // This path runs only for failed tasks, so the task's exception must be non-null.
                Objects.requireNonNull(exception, "null reference");
                listener.m(exception);
            }
        }
    }

    // @kind: 23
    public DispatchRunnable(e_2 successHolder, Task task) {
        kind = 23;
        argument = successHolder;
        receiver = task;
    }

    // @kind: 23
    private void call() {
        synchronized (((e_2) argument).n) {
            OnSuccessListener listener = ((e_2) argument).o;
            if (listener != null) {
                listener.onSuccess(((Task) receiver).j());
            }
        }
    }

    // @kind: 24
    public DispatchRunnable(ContinuationTask continuationTask, Task task, android.support.v4.media.session.c_2 marker) {
        kind = 24;
        argument = continuationTask;
        receiver = task;
    }

    // @kind: 24
    private void runSuccessContinuation() {
        Task then;
        try {
            then = ((SuccessContinuation) ((ContinuationTask) argument).o).d(((Task) receiver).j());
        } catch (RuntimeExecutionException e3) {
            if (e3.getCause() instanceof Exception) {
                ((ContinuationTask) argument).m((Exception) e3.getCause());
            } else {
                ((ContinuationTask) argument).m(e3);
            }
            return;
        } catch (CancellationException e4) {
            ((ContinuationTask) argument).p.s();
            return;
        } catch (Exception e5) {
            ((ContinuationTask) argument).m(e5);
            return;
        }
        if (then == null) {
            ((ContinuationTask) argument).m(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = SimRegistrationFragment.b;
        then.d(executor, (ContinuationTask) argument);
        then.c(executor, (ContinuationTask) argument);
        then.a(executor, (ContinuationTask) argument);
    }

    // @kind: 25
    public DispatchRunnable(com.google.android.gms.tasks.g_2 source, Callable callable) {
        kind = 25;
        receiver = source;
        argument = callable;
    }

    // @kind: 25
    private void runCallable() {
        // A plain Exception fails the task directly; any other Throwable is wrapped in
        // RuntimeException so the task still completes.
        try {
            ((com.google.android.gms.tasks.g_2) receiver).r(((Callable) argument).call());
        } catch (Exception e) {
            ((com.google.android.gms.tasks.g_2) receiver).q(e);
        } catch (Throwable throwable) {
            ((com.google.android.gms.tasks.g_2) receiver).q(new RuntimeException(throwable));
        }
    }

    // @kind: 26
    public DispatchRunnable(TokenLogger tokenLogger, String s) {
        kind = 26;
        receiver = tokenLogger;
        // The app name is checked at construction, before the object is built.
        com.google.android.gms.common.internal.f_2.f(s);
        argument = s;
    }

    // @kind: 26
    private void refreshToken() {
        FirebaseAuth firebaseAuth =
                FirebaseAuth.getInstance(AuthUtils.d((String) argument));
        // Without a signed-in user no refresh is started.
        FirebaseUser firebaseUser = firebaseAuth.f;
        if (firebaseUser != null) {
            // The true flag requests a refresh; only failures are observed here, through the
            // failure listener.
            Task tokenTask = firebaseAuth.h(firebaseUser, true);
            TokenLogger.f.c("Token refreshing started");
            o8.TokenRefreshFailureListener failureListener = new o8.TokenRefreshFailureListener(this);
            com.google.android.gms.tasks.g_2 taskImpl = (com.google.android.gms.tasks.g_2) tokenTask;
            Objects.requireNonNull(taskImpl);
            taskImpl.c(SimRegistrationFragment.a, failureListener);
        }
    }

    @Override
    public void run() {
        // Dispatch on kind; kind 6 and any unknown value fall through to default and run
        // refreshToken(), which casts argument to String, so a stray kind would fail with
        // ClassCastException unless argument happens to be a String.
        switch (kind) {
            case 0: uploadStatisticData(); break;
            case 1: fetchLastStatisticData(); break;
            case 2: enableButton(); break;
            case 3: uploadStaticReportData(); break;
            case 4: onServiceConnectedImpl(); break;
            case 5: timeoutRequest(); break;
            case 7: startAccountFlow(); break;
            case 8: checkPendingTimer(); break;
            case 9: initializeMeasurement(); break;
            case 10: handleActionHandlerDispatch(); break;
            case 11: startLogEvent(); break;
            case 12: fetchSessionId(); break;
            case 13: toggleMeasurement(); break;
            case 14: sendCurrentScreen(); break;
            case 15: forwardComponentName(); break;
            case 16: queueRunnable(); break;
            case 17: initializeUploadComponents(); break;
            case 18: setEventInterceptorImpl(); break;
            case 19: runContinuation(); break;
            case 20: runTaskContinuation(); break;
            case 21: notifyComplete(); break;
            case 22: notifyFailure(); break;
            case 23: call(); break;
            case 24: runSuccessContinuation(); break;
            case 25: runCallable(); break;
            // Case 26 shares the default branch, so refreshToken() is both the explicit kind-26
            // action and the fallback.
            case 26:
            default: refreshToken(); break;
        }
    }
}
