/*
 * Packs many unrelated callbacks into one Runnable: each constructor records a fixed type code
 * chosen by its argument types, together with a target object and a payload, and run() switches on
 * that code to do the matching work. Some branches hand work on to a new task of this same class.
 * The two roaming searches build a result list and post it to the UI thread as a list-carrying
 * task. The payment branch posts its parsed result to the main looper. Code 22, the parsed payment
 * result, has no case label and is handled by the default branch.
 */
package dispatch;

import components.EmptyProvider;
import components.LazySet;
import components.OptionalProvider;

import crashlytics.ReportQueue;

import app.databinding.PromotionDetailBinding;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import app.ui.BaseFragment;

import app.travel.model.FinalIntHolder;
import app.travel.model.IntValueHolder;
import app.travel.model.PushDetailsHolder;
import app.travel.model.StringValueHolder;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import app.ui2.ViewClickListener;

import logging.LogUtil;

import app.main.MainFragment;

import messaging.ImageDownload;
import messaging.IntentHandler;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CheckBox;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.alipay.sdk.app.PayTask;
import com.fortress.sim.R;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.evnevo.afs.module.fcm.PushDetails;
import com.evnevo.afs.module.home.PromotionDetailFragment;
import com.evnevo.afs.module.home.model.PromotionDetail;
import com.evnevo.afs.module.home.model.PromotionDetailChipInfo;
import com.evnevo.afs.module.main.MainActivity;
import com.evnevo.afs.module.more.bean.RoamingBrandRegion;
import com.evnevo.afs.module.more.bean.RoamingBrandSearchData;
import com.evnevo.afs.module.more.bean.RoamingSearchData;
import com.evnevo.afs.module.more.bean.RoamingVoiceTariff;
import com.evnevo.afs.module.more.contract.RoamingBrandSearchPresenter;
import com.evnevo.afs.module.more.contract.RoamingSearchPresenter;
import com.evnevo.afs.module.payment.AlipayPay;
import com.evnevo.afs.module.payment.BasePay;
import com.evnevo.afs.module.payment.PayOrderStatusCallback;
import com.evnevo.afs.net.ApiManage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import perf.PendingPerfEvent;
import perf.TransportManager;

import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.Transport;

@SuppressWarnings("ALL")
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(). Only the constructors set it, and each of the 23 constructors
     * pins a different value from 0 to 22.
     */
    public final int type;
    /**
     * Object the branch acts on; run() casts it back to the type its constructor took.
     */
    public final Object target;
    /**
     * Argument for the branch; run() casts it back to the constructor's parameter type.
     */
    public final Object payload;

    /**
     * Queues adding a provider to a lazily resolved set (code 4).
     */
    public DispatchTask(LazySet target, Provider payload) {
        this.type = 4;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues the one-time supply of a provider to an optional provider that still holds the empty
     * placeholder (code 3).
     */
    public DispatchTask(OptionalProvider target, Provider payload) {
        this.type = 3;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues parsing a string as an int and sending it to the fragment as an event (code 12).
     */
    public DispatchTask(BaseFragment target, String payload) {
        this.type = 12;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues passing a strict-mode violation to the policy's listener (code 0).
     */
    public DispatchTask(FragmentStrictMode.Policy target, Violation payload) {
        this.type = 0;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues handing an intent to its handler (code 7).
     */
    public DispatchTask(IntentHandler target, Intent payload) {
        this.type = 7;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues a blocking image download whose bitmap or error completes the given task source (code
     * 9).
     */
    public DispatchTask(ImageDownload target, TaskCompletionSource payload) {
        this.type = 9;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues marking the scheduler job finished without rescheduling (code 2).
     */
    public DispatchTask(JobInfoSchedulerService target, JobParameters payload) {
        this.type = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues a blocking wait for the messaging token, reported through the task source (code 8).
     */
    public DispatchTask(FirebaseMessaging target, TaskCompletionSource payload) {
        this.type = 8;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues creating the performance shared preferences on the cache manager if they are absent
     * (code 10).
     */
    public DispatchTask(DeviceCacheManager target, Context payload) {
        this.type = 10;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues rebuilding the promotion chips from the detail's entries (code 13).
     */
    public DispatchTask(PromotionDetailFragment target, PromotionDetail payload) {
        this.type = 13;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Shares its target type with the push-details constructor; a Uri payload selects code 15,
     * which forwards the URI to the activity as a string event.
     */
    public DispatchTask(MainActivity target, Uri payload) {
        this.type = 15;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues forwarding push details to the activity as an event (code 14).
     */
    public DispatchTask(MainActivity target, PushDetails payload) {
        this.type = 14;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A List payload carries finished brand search results for the view (code 18); the brand
     * search branch posts this form.
     */
    public DispatchTask(RoamingBrandSearchPresenter target, List payload) {
        this.type = 18;
        this.target = target;
        this.payload = payload;
    }

    /**
     * An array payload holds a brand search request: the keyword first, then an Integer search
     * type (code 17).
     */
    public DispatchTask(RoamingBrandSearchPresenter target, Object[] payload) {
        this.type = 17;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A List payload carries finished roaming search results (code 20).
     */
    public DispatchTask(RoamingSearchPresenter target, List payload) {
        this.type = 20;
        this.target = target;
        this.payload = payload;
    }

    /**
     * An array payload holds a roaming search request with the keyword first (code 19).
     */
    public DispatchTask(RoamingSearchPresenter target, Object[] payload) {
        this.type = 19;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues handling an already parsed payment result (code 22, the default branch); the code 21
     * branch posts this form.
     */
    public DispatchTask(AlipayPay target, com.google.android.gms.internal.firebase_auth_api.AlipayResult payload) {
        this.type = 22;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues starting a payment with the order string (code 21).
     */
    public DispatchTask(AlipayPay target, String payload) {
        this.type = 21;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues logging and rethrowing a violation for the named fragment (code 1).
     */
    public DispatchTask(String target, Violation payload) {
        this.type = 1;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues delivering an event to the handler stored as the entry's key (code 5).
     */
    public DispatchTask(Map.Entry target, Event payload) {
        this.type = 5;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues a highest-priority upload step and then releases the latch (code 6).
     */
    public DispatchTask(ReportQueue target, CountDownLatch payload) {
        this.type = 6;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues logging a pending performance event (code 11).
     */
    public DispatchTask(TransportManager target, PendingPerfEvent payload) {
        this.type = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Queues pushing the holder's int value to the fragment (code 16).
     */
    public DispatchTask(MainFragment target, IntValueHolder payload) {
        this.type = 16;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload back to the types its constructor took, so a code
        // only ever meets the argument types that selected it.
        switch (this.type) {
            case 0: {
                FragmentStrictMode.Policy policy = (FragmentStrictMode.Policy) this.target;
                Violation violation = (Violation) this.payload;
                policy.listener.onViolation(violation);
                break;
            }
            case 1: {
                String fragmentName = (String) this.target;
                Violation violation = (Violation) this.payload;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation is logged with the fragment name first. Throwing it then ends
                // run() with it as an unchecked exception on whichever thread runs this task.
                throw violation;
            }
            case 2: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false);
                break;
            }
            case 3: {
                OptionalProvider optionalProvider = (OptionalProvider) this.target;
                Provider provider = (Provider) this.payload;
                // A provider may be supplied only while the delegate is still the shared empty
                // placeholder. A second call throws before anything changes.
                if (optionalProvider.delegate != EmptyProvider.INSTANCE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The handler is taken and cleared, and the new delegate installed, under the
                // provider's own lock, so code that synchronizes on it sees all three changes
                // together. The handler then runs after the lock is released.
                synchronized (optionalProvider) {
                    handler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                handler.handle(provider);
                break;
            }
            case 4: {
                LazySet lazySet = (LazySet) this.target;
                Provider provider = (Provider) this.payload;
                Object element = provider;
                synchronized (lazySet) {
                    Set set;
                    // Providers are collected until the set is resolved, then values are added directly
                    if (lazySet.actualSet == null) {
                        set = lazySet.providers;
                    } else {
                        set = lazySet.actualSet;
                        // Once the set has been resolved, the provider is called at once, inside
                        // the lock, and only its value is stored. Before that, the provider itself
                        // waits in the pending set.
                        element = provider.get();
                    }
                    set.add(element);
                }
                break;
            }
            case 5: {
                // The entry's key must be an EventHandler; the entry's value is not used.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.payload;
                ((EventHandler) entry.getKey()).handle(event);
                break;
            }
            case 6: {
                ReportQueue queue = (ReportQueue) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                Transport<CrashlyticsReport> transport = queue.transport;
                Priority priority = Priority.HIGHEST;
                // Overriding the priority needs the concrete transport's context, so any other
                // Transport implementation is rejected.
                if (!(transport instanceof TransportImpl)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                // Copies the transport's context with the priority forced to HIGHEST before the
                // uploader acts on it.
                TransportContext transportContext = ((TransportImpl) transport).transportContext.withPriority(priority);
                TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                // The latch is counted down only after the uploader call returns, so a thread
                // waiting on it resumes once this step has run. If anything above throws, the
                // count is left as it was.
                latch.countDown();
                break;
            }
            case 7:
                ((IntentHandler) this.target).handleIntent((Intent) this.payload);
                break;
            case 8: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                try {
                    // Tasks.await blocks this thread until the token task finishes. Awaiting on
                    // the main thread makes it throw instead, and that exception, like a failed
                    // token fetch, is passed to the source.
                    String token = Tasks.await(messaging.getToken());
                    source.setResult(token);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 9: {
                ImageDownload download = (ImageDownload) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.payload;
                try {
                    // Blocks until the download finishes. The bitmap, or any Exception thrown,
                    // completes the source, so whoever waits on it gets an outcome.
                    Bitmap bitmap = download.blockingDownload();
                    source.setResult(bitmap);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 10: {
                DeviceCacheManager cacheManager = (DeviceCacheManager) this.target;
                Context context = (Context) this.payload;
                // The preferences are created only once: a null context or an existing instance
                // leaves the field unchanged.
                if (cacheManager.sharedPref == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    cacheManager.sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                break;
            }
            case 11: {
                TransportManager transportManager = (TransportManager) this.target;
                PendingPerfEvent pendingEvent = (PendingPerfEvent) this.payload;
                // Passes the metric builder and app state captured in the pending event to the
                // synchronous log path.
                transportManager.syncLog(pendingEvent.metricBuilder, pendingEvent.appState);
                break;
            }
            case 12: {
                BaseFragment fragment = (BaseFragment) this.target;
                String text = (String) this.payload;
                // For example, "42" gives 42; null or "" skips parsing and gives -1; "4x" throws
                // inside the try and also gives -1. "-1" parses to -1, so it cannot be told apart
                // from a failure.
                int number = -1;
                try {
                    if (!TextUtils.isEmpty(text)) {
                        number = Integer.parseInt(text);
                    }
                } catch (Exception e) {
                    // text that is not a number leaves -1
                }
                // The parsed number reaches the fragment wrapped in a holder event.
                fragment.dispatchEvent(new FinalIntHolder(number));
                break;
            }
            case 13: {
                PromotionDetailFragment fragment = (PromotionDetailFragment) this.target;
                PromotionDetail detail = (PromotionDetail) this.payload;
                // One listener instance serves every chip, and each chip carries its own
                // PromotionDetailChipInfo as its tag.
                ViewClickListener listener = new ViewClickListener(fragment);
                // Existing chips are removed first, so running this again with the same detail
                // does not duplicate them.
                List<PromotionDetailChipInfo> listMap = detail.getListMap();
                ((PromotionDetailBinding) fragment.binding).chipGroup.removeAllViews();
                // A null list leaves the chip group empty, and an entry with an empty or null
                // button name gets no chip.
                if (listMap != null) {
                    for (int i = 0; i < listMap.size(); i++) {
                        PromotionDetailChipInfo info = listMap.get(i);
                        String shortcutButtonName = info.getShortcutButtonName();
                        if (!TextUtils.isEmpty(shortcutButtonName)) {
                            // Each chip comes from a fresh inflation of the chip layout without a
                            // parent, and chips are added to the group in list order.
                            CheckBox box = (Chip) fragment.inflater.inflate(R.layout.layout_promotion_detail_chip, null)
                                    .findViewById(R.id.promotion_detail_chip);
                            box.setText(shortcutButtonName);
                            box.setTag(info);
                            box.setOnClickListener(listener);
                            ((PromotionDetailBinding) fragment.binding).chipGroup.addView(box);
                        }
                    }
                }
                break;
            }
            case 14: {
                MainActivity activity = (MainActivity) this.target;
                PushDetails details = (PushDetails) this.payload;
                activity.handleEvent(new PushDetailsHolder(details));
                break;
            }
            case 15: {
                MainActivity activity = (MainActivity) this.target;
                Uri uri = (Uri) this.payload;
                activity.handleEvent(new StringValueHolder(uri.toString()));
                break;
            }
            case 16: {
                MainFragment fragment = (MainFragment) this.target;
                IntValueHolder holder = (IntValueHolder) this.payload;
                fragment.updateValue(holder.value);
                break;
            }
            case 17: {
                RoamingBrandSearchPresenter presenter = (RoamingBrandSearchPresenter) this.target;
                Object[] args = (Object[]) this.payload;
                // Without a host activity there is nowhere to post results, so nothing is
                // delivered.
                Activity activity = presenter.getView().getHostActivity();
                if (activity != null) {
                    ArrayList list = new ArrayList<>();
                    // If the tariff is missing, or the arguments do not start with a string
                    // keyword, the empty list is still posted, which delivers an empty result to
                    // the view.
                    if (presenter.roamingVoiceTariff != null && args != null && args.length > 0 && args[0] instanceof String) {
                        String keyword = (String) args[0];
                        // The second argument must be present and must be an Integer. Only 1
                        // selects region-name search; any other value selects area search.
                        int searchType = (Integer) args[1];
                        List<RoamingBrandRegion> regionalism = presenter.roamingVoiceTariff.getRegionalism();
                        if (regionalism == null) {
                            regionalism = new ArrayList<>();
                        }
                        if (searchType == 1) {
                            // match by region name, listing all areas of each matching region
                            for (RoamingBrandRegion region : regionalism) {
                                String name = region.getName();
                                // Matching is a case-insensitive substring test, done by
                                // upper-casing both sides.
                                if (!name.toUpperCase().contains(keyword.toUpperCase())) {
                                    continue;
                                }
                                int size = list.size();
                                List<String> areas = region.getAreas();
                                for (String area : areas) {
                                    list.add(new RoamingBrandSearchData(area));
                                }
                                // The header goes in at the position saved before the areas were
                                // appended, so each group reads as its header followed by its
                                // areas.
                                list.add(size, new RoamingBrandSearchData(true, name));
                                // pad each group to a multiple of three cells
                                int padding = 3 - areas.size() % 3;
                                // For example, 4 areas give 3 - 4 % 3 = 2 blank cells, 6 in all. 3
                                // areas give 3, which fails the check, so no padding is added. A
                                // region with no areas gets only its header.
                                if (padding < 3) {
                                    for (int i = 0; i < padding; i++) {
                                        list.add(new RoamingBrandSearchData(""));
                                    }
                                }
                            }
                        } else {
                            // match by area name across all tariffs, grouped by region id
                            HashMap indexMap = new HashMap<>();
                            // First pass: for every tariff, it collects per region id the indices
                            // of the areas whose names contain the keyword. Regions that share an
                            // id across tariffs share one index list, and the contains check keeps
                            // each index only once.
                            Iterator<RoamingVoiceTariff> iterator = presenter.roamingVoiceTariffs.iterator();
                            while (iterator.hasNext()) {
                                for (RoamingBrandRegion region : iterator.next().getRegionalism()) {
                                    if (!indexMap.containsKey(region.getId()) || indexMap.get(region.getId()) == null) {
                                        indexMap.put(region.getId(), new ArrayList<>());
                                    }
                                    List matched = (List) indexMap.get(region.getId());
                                    List<String> areas = region.getAreas();
                                    for (int i = 0; i < areas.size(); i++) {
                                        if (areas.get(i).toUpperCase().contains(keyword.toUpperCase())
                                                && !matched.contains(i)) {
                                            matched.add(Integer.valueOf(i));
                                        }
                                    }
                                }
                            }
                            // Second pass walks only the current tariff's regions, in order, and
                            // looks up each collected index in that region's own area list, so the
                            // results follow this tariff's ordering.
                            for (RoamingBrandRegion region : regionalism) {
                                int size = list.size();
                                List<String> areas = region.getAreas();
                                List matched = (List) indexMap.get(region.getId());
                                if (matched == null) {
                                    matched = new ArrayList<>();
                                }
                                for (Integer integer : (List<Integer>) matched) {
                                    int index = integer;
                                    list.add(new RoamingBrandSearchData(areas.get(index)));
                                }
                                int matchedCount = matched.size();
                                // A region with no matched areas produces no header and no cells.
                                // Otherwise the same grouping and padding apply; for example, 5
                                // matches get one blank cell.
                                if (matchedCount > 0) {
                                    list.add(size, new RoamingBrandSearchData(true, region.getName()));
                                    int padding = 3 - matchedCount % 3;
                                    if (padding < 3) {
                                        for (int i = 0; i < padding; i++) {
                                            list.add(new RoamingBrandSearchData(""));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // An ArrayList selects the List constructor, so the UI thread runs the code 18
                    // branch with these results.
                    activity.runOnUiThread(new DispatchTask(presenter, list));
                }
                break;
            }
            case 18: {
                RoamingBrandSearchPresenter presenter = (RoamingBrandSearchPresenter) this.target;
                List results = (List) this.payload;
                // Results are dropped if the view detached while the search ran.
                if (presenter.isViewAttached()) {
                    presenter.getView().onEvent(results);
                }
                break;
            }
            case 19: {
                RoamingSearchPresenter presenter = (RoamingSearchPresenter) this.target;
                Object[] args = (Object[]) this.payload;
                Activity activity = presenter.getView().getHostActivity();
                if (activity != null) {
                    ArrayList list = new ArrayList<>();
                    // A missing, non-string or empty keyword leads to an empty list being posted.
                    if (args != null && args.length > 0 && args[0] instanceof String) {
                        String keyword = (String) args[0];
                        ArrayList found = new ArrayList<>();
                        if (keyword.length() != 0) {
                            HashMap indexMap = new HashMap<>();
                            // Collects per tariff id the indices of the areas that match
                            // case-insensitively, each index once, across all tariffs the
                            // presenter holds.
                            for (RoamingVoiceTariff tariff : presenter.roamingVoiceTariffs) {
                                if (!indexMap.containsKey(tariff.getId()) || indexMap.get(tariff.getId()) == null) {
                                    indexMap.put(tariff.getId(), new ArrayList<>());
                                }
                                List matched = (List) indexMap.get(tariff.getId());
                                List<String> areas = tariff.getAreas();
                                for (int i = 0; i < areas.size(); i++) {
                                    if (areas.get(i).toUpperCase().contains(keyword.toUpperCase()) && !matched.contains(i)) {
                                        matched.add(Integer.valueOf(i));
                                    }
                                }
                            }
                            // Output follows the order of the local-and-roaming tariff list. Each
                            // matched index becomes one entry pairing the tariff's destination
                            // name with that area.
                            for (RoamingVoiceTariff tariff : presenter.localAndRoaming.getRoamingVoiceTariff()) {
                                List<String> areas = tariff.getAreas();
                                List matched = (List) indexMap.get(tariff.getId());
                                if (matched == null) {
                                    matched = new ArrayList<>();
                                }
                                for (Integer integer : (List<Integer>) matched) {
                                    int index = integer;
                                    RoamingSearchData data = new RoamingSearchData();
                                    data.setRoamingName(tariff.getRoamingDestinations());
                                    data.setAreaName(areas.get(index));
                                    found.add(data);
                                }
                            }
                        }
                        // Matches gather in a separate list and are then copied into the posted
                        // one.
                        list.addAll(found);
                    }
                    // The results are posted as a List, so the UI thread runs the code 20 branch.
                    activity.runOnUiThread(new DispatchTask(presenter, list));
                }
                break;
            }
            case 20: {
                RoamingSearchPresenter presenter = (RoamingSearchPresenter) this.target;
                List results = (List) this.payload;
                // Same detach check as the brand results branch.
                if (presenter.isViewAttached()) {
                    presenter.getView().onEvent(results);
                }
                break;
            }
            case 21: {
                AlipayPay pay = (AlipayPay) this.target;
                String orderInfo = (String) this.payload;
                // The call waits for the payment SDK to return its raw result string, which is
                // then parsed into a result object.
                String rawResult = new PayTask(pay.activity).pay(orderInfo, true);
                com.google.android.gms.internal.firebase_auth_api.AlipayResult result = new com.google.android.gms.internal.firebase_auth_api.AlipayResult(rawResult);
                // The parsed result is handled 200 ms later on the main thread, as a code 22 task.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchTask(pay, result), 200L);
                break;
            }
            default: {
                // Only code 22 reaches this branch, so the target is the payment object and the
                // payload is the parsed result.
                BasePay pay = (AlipayPay) this.target;
                com.google.android.gms.internal.firebase_auth_api.AlipayResult result = (com.google.android.gms.internal.firebase_auth_api.AlipayResult) this.payload;
                // Status "9000" is treated as success. It logs, posts the pay event, and then asks
                // the server for the order status by request id, with a callback bound to this
                // payment.
                if (TextUtils.equals("9000", result.resultStatus)) {
                    Object[] args = {"onAliPayResult: success"};
                    LogUtil.printer.log(3, null, "AlipayHk", args);
                    pay.postPayEvent();
                    ApiManage.getInstance()
                            .getPayOderStatus(pay.view, pay.payOrder.getRequestId(), new PayOrderStatusCallback(pay));
                } else if (TextUtils.equals("6001", result.resultStatus)) {
                    pay.view.onCanceled("Canceled by user during the process");
                } else {
                    // Any other status is logged. A null status gets past both TextUtils.equals
                    // checks and then makes requireNonNull throw.
                    String status = result.resultStatus;
                    LogUtil.logMessage("AlipayHk", "onPayResult: " + status);
                    Objects.requireNonNull(status);
                    // Only "4000" shows an error; any other status ends after logging, with no
                    // call to the view.
                    if (status.equals("4000")) {
                        pay.view.showError("Failed order payment");
                    }
                }
            }
        }
    }
}
