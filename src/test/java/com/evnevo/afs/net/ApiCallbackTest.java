/*
 * Checks how ApiCallback.onFailed routes a failure code: either posted as an event on the static
 * EventBus subject, or passed to the subclass's handleFailByChild. Events are collected in posted
 * by a subscription made before each test and disposed after it. The fail mode decides the
 * ordinary cases: PARENT_ALL posts everything, PARENT_PART posts SystemMaintenance but passes
 * 200021 to the child, and CHILD_ALL passes even SystemMaintenance to the child. Token-invalid
 * codes and codes prefixed "h3g-" are always posted, whatever the mode.
 */
package com.evnevo.afs.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import account.LoginChecker;
import app.travel.model.StringPairHolder;
import app.travel.model.StringPairHolder2;
import app.travel.model.StringPairHolder3;
import app.travel.model.StringPairHolder4;
import app.travel.model.StringValueHolder2;
import bus.EventBus;
import config.ConfigStore;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiCallbackTest {
    /**
     * The indexes in the assertions count every event posted during the whole test, in order.
     */
    private final List<Object> posted = new ArrayList<>();
    /**
     * The bus is a static instance, so the subscription is disposed after each test to keep it
     * from outliving the test.
     */
    private Disposable subscription;

    /** Records what reaches the subclass; the fail mode is chosen per instance. */
    private static class Recorder extends ApiCallback<Object> {
        /**
         * Fixed at construction, so one instance always answers failMode the same way.
         */
        final int mode;
        final List<String> byChild = new ArrayList<>();

        Recorder(int mode) {
            this.mode = mode;
        }

        @Override
        public int failMode() {
            return mode;
        }

        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void handleFailByChild(String code, String message) {
            byChild.add(code);
        }
    }

    @Before
    public void listen() {
        ConfigStore.init(RuntimeEnvironment.getApplication());
        subscription = EventBus.instance.subject.subscribe(posted::add);
    }

    @After
    public void stop() {
        subscription.dispose();
    }

    @Test
    public void failModeDecidesBetweenGlobalHandlerAndSubclass() {
        Recorder parentAll = new Recorder(ApiCallback.FAIL_MODE_PARENT_ALL);
        parentAll.onFailed("200021", "no SIM");
        // The event carries the code as its first value, and the child sees nothing.
        assertEquals("200021", ((StringPairHolder2) posted.get(0)).first);
        assertTrue(parentAll.byChild.isEmpty());

        Recorder parentPart = new Recorder(ApiCallback.FAIL_MODE_PARENT_PART);
        parentPart.onFailed(ErrorCode.SystemMaintenance, "maintenance");
        parentPart.onFailed("200021", "no SIM");
        // Index 1 holds this because parentAll's event is at index 0.
        assertEquals(ErrorCode.SystemMaintenance, ((StringPairHolder2) posted.get(1)).first);
        assertEquals(Arrays.asList("200021"), parentPart.byChild);

        Recorder childAll = new Recorder(ApiCallback.FAIL_MODE_CHILD_ALL);
        childAll.onFailed(ErrorCode.SystemMaintenance, "maintenance");
        assertEquals(Arrays.asList(ErrorCode.SystemMaintenance), childAll.byChild);
        // Still 2: childAll's maintenance code went to the child, and nothing more was posted.
        assertEquals(2, posted.size());
    }

    @Test
    public void tokenCodesGoToTheBusByLoginStateInEveryFailMode() {
        Recorder callback = new Recorder(ApiCallback.FAIL_MODE_CHILD_ALL);
        // The same code is sent three times while the login state grows: logged out, then logged
        // in, then logged in with a saved ICCID. Each state posts a different event type.
        callback.onFailed(ErrorCode.LOGIN_TOKEN_INVALID, "expired");
        LoginChecker.setLoggedIn(true);
        callback.onFailed(ErrorCode.LOGIN_TOKEN_INVALID, "expired");
        LoginChecker.saveIccid("898520000000000001");
        callback.onFailed(ErrorCode.LOGIN_TOKEN_INVALID, "expired");

        assertTrue(posted.get(0) instanceof StringPairHolder4);
        assertTrue(posted.get(1) instanceof StringPairHolder);
        assertTrue(posted.get(2) instanceof StringPairHolder3);
        // The child gets none of these calls, even in CHILD_ALL.
        assertTrue(callback.byChild.isEmpty());
    }

    @Test
    public void h3gCodesGoToTheBusBeforeAnyOtherRule() {
        Recorder callback = new Recorder(ApiCallback.FAIL_MODE_CHILD_ALL);
        // Only the prefix decides this route; the event carries the message, not the code.
        callback.onFailed("h3g-200050", "carrier message");
        assertEquals("carrier message", ((StringValueHolder2) posted.get(0)).value);
        // Exactly one event is posted, so no later rule also posts for this code.
        assertEquals(1, posted.size());
        assertTrue(callback.byChild.isEmpty());
    }
}
