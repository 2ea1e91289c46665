/*
 * Calls ApiManage's real network methods against a local StubServer started once for the class.
 * The afs.domain and afs.newDomain properties are pointed at that server. V1 and V2 callbacks
 * record the parsed envelope, the failure code and an onFinish flag. The HTTP work runs on
 * OkHttp's thread while callbacks are delivered on the main looper, so awaitFinish alternates
 * between sleeping and idling the looper until the flag is set. The tests cover v1 success with
 * server state kept across calls, a v1 error status, v2 paging and the offline path.
 */
package com.evnevo.afs.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.evnevo.afs.module.cart.model.CartInfo;
import com.evnevo.afs.module.register.model.RegisterInfo;
import com.evnevo.afs.module.travelproducts.model.TravelProduct;
import com.evnevo.afs.module.travelproducts.model.TravelProductListRequest;
import com.evnevo.afs.net.v2.ApiCallbackV2;
import com.evnevo.afs.net.v2.ApiResponseV2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import app.travel.model.BooleanValueHolder;
import bus.EventBus;
import io.reactivex.disposables.Disposable;
import stubserver.StubServer;

/** ApiManage against the server stand-in (stubs/java/stubserver), reached through afs.domain. */
@RunWith(RobolectricTestRunner.class)
public class ApiManageTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        // If afs.domain is already set, its port is reused; otherwise port 0 lets the server pick
        // a free one.
        String domain = System.getProperty("afs.domain");
        server = StubServer.start(domain == null ? 0 : URI.create(domain).getPort());
        // The properties are then overwritten with the server's actual addresses.
        System.setProperty("afs.domain", server.domain());
        System.setProperty("afs.newDomain", server.newDomain());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Keeps what reaches a v1 callback; every failure goes to the subclass. */
    static class V1<D> extends ApiCallback<D> {
        /**
         * Stays null when the call fails.
         */
        ApiResponse<D> response;
        String failedCode;
        boolean finished;

        @Override
        public int failMode() {
            // Sends every failure to handleFailByChild, so these tests post nothing to the bus
            // through the fail modes.
            return FAIL_MODE_CHILD_ALL;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(Object data) {
            // The data passed in is the whole ApiResponse envelope, not just its payload, hence
            // the unchecked cast.
            response = (ApiResponse<D>) data;
        }

        @Override
        public void handleFailByChild(String code, String message) {
            failedCode = code;
        }

        /**
         * This is the flag awaitFinish polls; the failure test relies on it being set too.
         */
        @Override
        public void onFinish() {
            finished = true;
        }
    }

    static class V2<D> extends ApiCallbackV2<D> {
        ApiResponseV2<D> response;
        boolean finished;

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(Object data) {
            response = (ApiResponseV2<D>) data;
        }

        @Override
        public void onFinish() {
            finished = true;
        }
    }

    /** Runs the main looper until the callback has finished (the HTTP call runs on OkHttp's thread). */
    private static void awaitFinish(java.util.function.BooleanSupplier finished) throws InterruptedException {
        // The deadline is 10 s, checked on each round; assertTrue fails the test once it passes.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!finished.getAsBoolean()) {
            assertTrue("callback not reached", System.currentTimeMillis() < deadline);
            // The sleep gives the network thread time, and idling then runs whatever callbacks
            // were posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void v1CallsReachTheCallbackWithParsedDataAndServerState() throws Exception {
        V1<CartInfo> add = new V1<>();
        // Adds a plan and then lists the cart, so the plan showing up last in the list proves the
        // server kept the cart between the two calls.
        ApiManage.getInstance().addCart(this, 101, 1013, 3, add);
        awaitFinish(() -> add.finished);
        V1<CartInfo> list = new V1<>();
        ApiManage.getInstance().getCartList(this, list);
        awaitFinish(() -> list.finished);

        CartInfo cart = list.response.getData();
        assertEquals(1013, cart.getList().get(cart.getList().size() - 1).getPlanId());
        // Status code "0" is the success status here.
        assertEquals("0", list.response.getStatus().getCode());
    }

    @Test
    public void v1FailureStatusReachesTheCallbackAsItsCode() throws Exception {
        V1<RegisterInfo> register = new V1<>();
        ApiManage.getInstance().registerSim(this, "000000000000000000", "51234567", register);
        awaitFinish(() -> register.finished);

        // On a failure status onSuccess never runs, and the status code arrives as failedCode.
        assertNull(register.response);
        assertEquals(ErrorCode.REGISTER_INFO_ERROR, register.failedCode);
    }

    @Test
    public void v2CallsReachTheCallbackWithPageAndTotalCount() throws Exception {
        TravelProductListRequest request = new TravelProductListRequest();
        // With 3 products and pages of 2, page 2 holds only the third product: 1 item, with a
        // total count of 3.
        request.setPage(2);
        request.setSize(2);
        V2<List<TravelProduct>> products = new V2<>();
        ApiManage.getInstance().getTravelProductList(this, "T1", request, products);
        awaitFinish(() -> products.finished);

        assertEquals(1, products.response.getData().size());
        assertEquals("Luggage tag", products.response.getData().get(0).getName());
        assertEquals(3, products.response.getTotalCount());
    }

    @Test
    public void withoutNetworkOnlyBooleanValueHolderFalseIsPosted() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to ApiManage.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        List<Object> posted = new ArrayList<>();
        Disposable subscription = EventBus.instance.subject.subscribe(posted::add);
        V1<CartInfo> list = new V1<>();

        ApiManage.getInstance().getCartList(this, list);
        // A fixed sleep is used instead of awaitFinish, because finished never becomes true on
        // this path.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        subscription.dispose();

        // The only effect is a single BooleanValueHolder(false) on the bus; the callback is never
        // finished.
        assertEquals(1, posted.size());
        assertFalse(((BooleanValueHolder) posted.get(0)).value);
        assertFalse(list.finished);
    }
}
