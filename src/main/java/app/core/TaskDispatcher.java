/*
 * Packs many small callbacks into one class. Each constructor stores a target and fixes an integer
 * type from the target's class. Each interface method casts target back and, where it switches on
 * type, runs the branch for that code. An instance must therefore be registered only for the
 * callback that matches its constructor, otherwise a cast throws ClassCastException. The branches
 * cover a gzip JSON POST over HttpURLConnection, grouping cursor rows into a map, Firebase task
 * results, a Google Pay readiness check, and list, picker and scanner events in fragments and
 * dialogs. Checked exceptions in apply and then(Task) leave through rethrow unchanged.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import b8.j0_2;
import b8.k0_2;
import b8.l0_2;
import b8.s_2;

import app.travel.filter.CategoryFilterDialog;
import app.travel.filter.SortOptionDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fortress.sim.R;
import com.google.android.datatransport.cct.internal.j_2;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.firebase.crashlytics.internal.common.h0_2;
import com.google.firebase.crashlytics.internal.common.y_2;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.zxing.client.android.ZXingView;
import com.evnevo.afs.module.cart.adapter.CartAdapter;
import com.evnevo.afs.module.cart.model.CartDetail;
import com.evnevo.afs.module.destination.model.DestinationInfo;
import com.evnevo.afs.module.payment.GooglePay;
import com.evnevo.afs.module.search.model.SearchDetail;
import com.evnevo.afs.module.search.model.SearchInfo;
import com.evnevo.afs.module.sim.adapter.TransactionHistoryAdapter;
import com.evnevo.afs.module.sim.TransactionHistoryFragment;
import com.evnevo.afs.module.travelproducts.model.Cate;
import com.evnevo.afs.module.travelproducts.model.DataOption;
import com.evnevo.afs.module.travelproducts.model.TravelProductSortOption;
import com.evnevo.afs.net.ApiManage;
import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import bus.EventBus;
import event.LanguageChangeEvent;

import app.travel.model.CateHolder;
import app.travel.model.SortOptionHolder;

import app.destination.AddCartWindow;
import app.destination.DestinationChildFragment;
import app.destination.DestinationDetailsFragment;
import app.destination.TermsCallback;

import app.ui.BaseFragment;

import app.more.ui.RoamingSelectFragment;

import app.scan.ScanFragment;

import app.search.CartFragment;

import logging.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.contrarywind.listener.OnItemSelectedListener;

import org.json.JSONException;

import p3.h_2;

import functions.ValueConsumer;

import q3.r_2;

import q7.d_2;

import v3.i_2;
import v3.k_2;

import w3.u_2;

// Shared callback implementation; "type" selects which behavior runs against "target".
public final class TaskDispatcher implements ValueConsumer, x3.a_2.a_3, u_2.b_2, com.google.firebase.inject.Deferred.DeferredHandler, Continuation, OnCompleteListener, SuccessContinuation,
        PanelAutoRenew.SwitchTagClickListener, PanelAutoRenew.SwitchToggleListener, OnItemSelectedListener,
        BaseQuickAdapter.OnItemChildClickListener, ZXingView.c_2,
        TransactionHistoryAdapter.ItemClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Set once by the constructor chosen at compile time. The switches read it, and any code a
     * switch does not name falls to that switch's default branch.
     */
    public final int type;
    /**
     * The object the callback acts on; its runtime class must match the type the constructor
     * assigned.
     */
    public final Object target;

    /**
     * Type 9: when the deferred component becomes available, its provider's object is stored in
     * the controller's bridgeRef. The debug line is written only when level 3 (Log.DEBUG) is
     * enabled for the tag.
     */
    @Override
    public void handle(com.google.firebase.inject.Provider discoveryEvent) {
        app.crashlytics.NativeSessionController proxy = (app.crashlytics.NativeSessionController) this.target;
        Objects.requireNonNull(proxy);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.bridgeRef.set((app.crashlytics.NativeSessionBridge) discoveryEvent.get());
    }

    @Override
    public void accept(Object obj) {
        // Type 0: the casts make any value that is not a LanguageChangeEvent throw before onEvent
        // is reached, so only that event type reaches the activity.
        BaseActivity baseActivity = (BaseActivity) this.target;
        LanguageChangeEvent event = (LanguageChangeEvent) obj;
        baseActivity.onEvent();
    }

    @Override
    public Object apply(Object obj) {
        try {
            // Code 1 performs the network request; every other code, meaning type 8, runs the
            // cursor-grouping branch.
            switch (this.type) {
                case 1:
                    o3.c_2 backend = (o3.c_2) this.target;
                    o3.c_2.a_2 request = (o3.c_2.a_2) obj;
                    Objects.requireNonNull(backend);
                    t3.a_2.e("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection =
                            (HttpURLConnection) FirebasePerfUrlConnection.instrument(request.a.openConnection());
                    // The connect timeout is a fixed 30 seconds; the read timeout is taken from
                    // the backend object.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed automatically, so a 301, 302 or 307 reaches the
                    // check below and its Location is handed back to the caller.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    // The request body is gzip-compressed JSON; Accept-Encoding lets the server
                    // compress its reply too, which the response branch decompresses.
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Try-with-resources closes gzipStream before outputStream, which writes the
                    // gzip trailer so the compressed body is complete before the response is read.
                    try (OutputStream outputStream = httpURLConnection.getOutputStream();
                         GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        o7.a_2 encoder = backend.a;
                        com.google.android.datatransport.cct.internal.g_2 requestBody = request.b;
                        BufferedWriter bufferedWriter =
                                new BufferedWriter(new OutputStreamWriter(gzipStream));
                        ((d_2) encoder).a(requestBody, bufferedWriter);
                    } catch (ConnectException | UnknownHostException e) {
                        t3.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new o3.c_2.b_2(500, null, 0L);
                    } catch (EncodingException | IOException e2) {
                        t3.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        return new o3.c_2.b_2(400, null, 0L);
                    }
                    // getResponseCode may throw an IOException; it is not caught here and reaches
                    // the outer catch.
                    int responseCode = httpURLConnection.getResponseCode();
                    t3.a_2.e("CctTransportBackend", "Status Code: %d", responseCode);
                    t3.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                    t3.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                    // A 307, for example, yields a result holding 307 and the URL parsed from the
                    // Location header, with the third value 0.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new o3.c_2.b_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    }
                    // Any other non-200 code, including other 3xx codes, returns only its status,
                    // with no URL.
                    if (responseCode != 200) {
                        return new o3.c_2.b_2(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server marks it gzip; otherwise the
                    // raw stream is read. The decoded body supplies the third value of the 200
                    // result.
                    try (InputStream inputStream = httpURLConnection.getInputStream();
                         InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        BufferedReader bufferedReader =
                                new BufferedReader(new InputStreamReader(responseStream));
                        return new o3.c_2.b_2(responseCode,
                                null,
                                ((h_2) j_2.a(bufferedReader)).a);
                    }
                default:
                    // Type 8: column 0 is the grouping key, and columns 1 and 2 build each entry.
                    // Rows (7,x,y), (7,z,w), (9,u,v) give key 7 a set of two entries and key 9 a
                    // set of one. Sets already in the map are reused, so repeated keys merge.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) obj;
                    n3.b_2 encoding = u_2.r;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(Long.valueOf(id));
                        if (set == null) {
                            set = new HashSet();
                            map.put(Long.valueOf(id), set);
                        }
                        set.add(new u_2.c_2(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onComplete(Task task) {
        GooglePay googlePay;
        String message;
        // Types 13, 14 and 15 ignore the task's outcome; only the default branch, type 22
        // (GooglePay), reads it.
        switch (this.type) {
            case 13:
                j0_2.b((Intent) this.target);
                return;
            case 14:
                l0_2.a_2 bindRequest = (l0_2.a_2) this.target;
                int state = k0_2.b;
                bindRequest.b();
                return;
            case 15:
                ((ScheduledFuture) this.target).cancel(false);
                return;
            // A failed task yields its exception message. A true readiness result starts the
            // payment sheet with request code 1000. A false or null result, or a JSON build error,
            // sets a message instead. Every one of those failure paths ends in googlePay.fail. An
            // ApiException from getResult is only logged, and fail is not called.
            default:
                googlePay = (GooglePay) this.target;
                Objects.requireNonNull(googlePay);
                try {
                    if (task.isSuccessful()) {
                        Boolean isReady = (Boolean) ((Task<?>) task).getResult(ApiException.class);
                        if (isReady != null && isReady.booleanValue()) {
                            try {
                                // The order amount is turned into a string and inserted into the
                                // payment request JSON, which the library then parses.
                                PaymentDataRequest paymentDataRequest = PaymentDataRequest.fromJson(GooglePay.buildPaymentDataRequest(String.format("%s", googlePay.payOrder.getStringAmount())).toString());
                                Task loadTask = googlePay.googlePayClient.b(1, new o5.h_2(paymentDataRequest));
                                o5.b_2.a(loadTask, googlePay.activity, 1000);
                                return;
                            } catch (JSONException e) {
                                message = e.getMessage();
                            }
                        } else {
                            message = "google pay is not ready! ";
                        }
                    } else {
                        message = task.getException().getMessage();
                    }
                    googlePay.fail(message);
                    return;
                } catch (ApiException e2) {
                    LogUtil.log("GooglePay", android.support.v4.media.d_2.a("isGoogleReady2Pay catch error: ").append(e2.getMessage()).toString());
                    return;
                }
        }
    }

    /**
     * Type 16: resolves at once with the stored target and discards the incoming result.
     */
    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        q8.c_2 result = (q8.c_2) obj;
        int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
        return Tasks.forResult(response);
    }

    @Override
    public Object execute() {
        // Codes 2 and 4 return the target's value, and code 3 returns null. Any other code reaches
        // the loop, so a type-5 instance must hold a k_2.
        switch (this.type) {
            case 2:
                return ((w3.d_2) this.target).a();
            case 3:
                ((i_2) this.target).i.f();
                return null;
            case 4:
                return ((w3.c_2) this.target).b();
            default:
                k_2 initializer = (k_2) this.target;
                for (r_2 transportContext : initializer.b.m()) {
                    initializer.c.b(transportContext, 1);
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        try {
            Boolean enqueued;
            switch (this.type) {
                // Type 10: on success the report file is deleted and TRUE is returned, even when
                // the delete fails, which is only logged. An unsuccessful task returns FALSE and
                // does not throw.
                case 10:
                    h0_2 coordinator = (h0_2) this.target;
                    Objects.requireNonNull(coordinator);
                    if (task.isSuccessful()) {
                        y_2 report = (y_2) task.getResult();
                        c7.d_2 logger = c7.d_2.a;
                        StringBuilder message = android.support.v4.media.d_2.a("Crashlytics report successfully enqueued to DataTransport: ");
                        message.append(report.c());
                        logger.b(message.toString());
                        File reportFile = report.b();
                        if (reportFile.delete()) {
                            logger.b("Deleted report file: " + reportFile.getPath());
                        } else {
                            logger.e("Crashlytics could not delete report file: " + reportFile.getPath());
                        }
                        enqueued = Boolean.TRUE;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = Boolean.FALSE;
                    }
                    return enqueued;
                // Type 11: counts the latch down once, whatever the task's outcome, releasing a
                // thread that waits on it.
                case 11:
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    ExecutorService executorService = com.google.firebase.crashlytics.internal.common.k0_2.a;
                    countDownLatch.countDown();
                    return null;
                // Type 12: getResult rethrows an IOException the task failed with. A null bundle
                // means SERVICE_NOT_AVAILABLE.
                default:
                    s_2 rpc = (s_2) this.target;
                    Objects.requireNonNull(rpc);
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are checked in order: registration_id, then unregistered, then error.
                    // For example, a bundle with error "RST" throws INSTANCE_ID_RESET, and a
                    // bundle with none of the three keys throws SERVICE_NOT_AVAILABLE after a
                    // warning.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseFragment baseFragment;
        switch (this.type) {
            // Type 20: a tap on the ll_container view fetches the auto-renew terms. A tap on any
            // other child view opens the item's details in the parent fragment, and does nothing
            // when there is no parent.
            case 20:
                DestinationChildFragment destinationChildFragment = (DestinationChildFragment) this.target;
                BaseFragment parentFragment = (BaseFragment) destinationChildFragment.getParentFragment();
                DestinationInfo item = destinationChildFragment.adapter.getItem(i);
                if (view.getId() == R.id.ll_container) {
                    ApiManage.getInstance().getAutoRenewDetail(destinationChildFragment.getView(), new TermsCallback(destinationChildFragment));
                    return;
                } else if (parentFragment != null) {
                    baseFragment = parentFragment;
                    baseFragment.pushFragment(DestinationDetailsFragment.newInstance(item.getId()));
                    return;
                } else {
                    return;
                }
            case 21:
                // Type 21: returns the tapped roaming name under "result" with RESULT_OK, then
                // pops this fragment.
                RoamingSelectFragment roamingSelectFragment = (RoamingSelectFragment) this.target;
                String roamingName = roamingSelectFragment.adapter.getItem(i).getRoamingName();
                Bundle bundle = new Bundle();
                bundle.putString("result", roamingName);
                roamingSelectFragment.setFragmentResult(Activity.RESULT_OK, bundle);
                roamingSelectFragment.pop();
                return;
            default:
                // Type 24: a null item is ignored. When the item has no bean, the id passed on is
                // an empty string.
                CartFragment cartFragment = (CartFragment) this.target;
                SearchInfo searchInfo = cartFragment.adapter.getItem(i);
                if (searchInfo != null) {
                    SearchDetail searchDetail = searchInfo.getBean();
                    String id = "";
                    if (searchDetail != null) {
                        id = searchDetail.getId();
                    }
                    cartFragment.handleClickSkip(searchInfo.getType(), 0, id, false);
                    return;
                }
                return;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        switch (this.type) {
            case 26:
                // Type 26: a null item posts nothing, but the dialog is still dismissed.
                CategoryFilterDialog categoryFilterDialog = (CategoryFilterDialog) this.target;
                DataOption<Cate> item = categoryFilterDialog.adapter.getItem(i);
                if (item != null) {
                    EventBus.instance.subject.onNext(new CateHolder(item.getData()));
                }
                categoryFilterDialog.dismiss();
                return;
            default:
                // Type 27: the chosen sort option is published on the bus for subscribers
                // elsewhere, and then the dialog closes.
                SortOptionDialog sortOptionDialog = (SortOptionDialog) this.target;
                DataOption<TravelProductSortOption> sortOption = sortOptionDialog.adapter.getItem(i);
                EventBus.instance.subject.onNext(new SortOptionHolder(sortOption.getData()));
                sortOptionDialog.dismiss();
                return;
        }
    }

    /**
     * Overloads are chosen from the argument's static type at compile time, so a null target needs
     * a cast to pick a constructor.
     */
    public TaskDispatcher(Intent target) {
        type = 13;
        this.target = target;
    }

    public TaskDispatcher(l0_2.a_2 target) {
        type = 14;
        this.target = target;
    }

    public TaskDispatcher(s_2 target) {
        type = 12;
        this.target = target;
    }

    public TaskDispatcher(CategoryFilterDialog target) {
        type = 26;
        this.target = target;
    }

    public TaskDispatcher(SortOptionDialog target) {
        type = 27;
        this.target = target;
    }

    public TaskDispatcher(app.crashlytics.NativeSessionController target) {
        type = 9;
        this.target = target;
    }

    public TaskDispatcher(h0_2 target) {
        type = 10;
        this.target = target;
    }

    public TaskDispatcher(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
        type = 16;
        this.target = target;
    }

    public TaskDispatcher(CartAdapter target) {
        type = 17;
        this.target = target;
    }

    public TaskDispatcher(CartDetail target) {
        type = 18;
        this.target = target;
    }

    public TaskDispatcher(GooglePay target) {
        type = 22;
        this.target = target;
    }

    public TaskDispatcher(TransactionHistoryFragment target) {
        type = 25;
        this.target = target;
    }

    public TaskDispatcher(AddCartWindow target) {
        type = 19;
        this.target = target;
    }

    public TaskDispatcher(DestinationChildFragment target) {
        type = 20;
        this.target = target;
    }

    /**
     * Type 8, which apply handles in its default branch.
     */
    public TaskDispatcher(Map target) {
        type = 8;
        this.target = target;
    }

    public TaskDispatcher(CountDownLatch target) {
        type = 11;
        this.target = target;
    }

    public TaskDispatcher(ScheduledFuture target) {
        type = 15;
        this.target = target;
    }

    public TaskDispatcher(o3.c_2 target) {
        type = 1;
        this.target = target;
    }

    public TaskDispatcher(RoamingSelectFragment target) {
        type = 21;
        this.target = target;
    }

    public TaskDispatcher(i_2 target) {
        type = 3;
        this.target = target;
    }

    /**
     * Type 5, which execute handles in its default branch.
     */
    public TaskDispatcher(k_2 target) {
        type = 5;
        this.target = target;
    }

    public TaskDispatcher(w3.c_2 target) {
        type = 4;
        this.target = target;
    }

    public TaskDispatcher(w3.d_2 target) {
        type = 2;
        this.target = target;
    }

    public TaskDispatcher(ScanFragment target) {
        type = 23;
        this.target = target;
    }

    public TaskDispatcher(CartFragment target) {
        type = 24;
        this.target = target;
    }

    /**
     * Type 0, used by accept; no type check guards that method.
     */
    public TaskDispatcher(BaseActivity target) {
        type = 0;
        this.target = target;
    }

    @Override
    public void onItemSelected(int index) {
        // The picked row of the add-to-cart window's picker.
        ((AddCartWindow) this.target).selectedIndex = index;
    }

    @Override
    public void onSwitchTagClick() {
        // No type check is made; the cast requires the CartAdapter constructor (type 17).
        CartAdapter.invokeSwitchTagClick((CartAdapter) this.target);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    // (sim) Type 23 (ScanFragment): once the scanner knows its scan rectangle, what it reads goes
    // to the page (app.scan.ScanCallback), and the rectangle listener is done.
    @Override
    public void onImgRect(android.graphics.Rect rect) {
        // Every other type ignores the rectangle callback.
        if (this.type == 23) {
            ScanFragment scanFragment = (ScanFragment) this.target;
            ZXingView scanner = ((app.databinding.ScannerBinding) scanFragment.binding).scanner;
            scanner.setScanResultCallback(new app.scan.ScanCallback(scanFragment));
            scanner.setImgRectListener(null);
        }
    }
}
