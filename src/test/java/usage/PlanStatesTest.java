/*
 * A three-product Plan is parsed from JSON with Gson, and the rows that PlanStates builds from it
 * with the application context are checked. A product without balanceInfo gives no row. A balance
 * with a positive total gives remaining, limit, days-left and percent texts. The zero-total voice
 * balance is expected to give empty days text, progress 0 and a hidden detail.
 */
package usage;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.evnevo.afs.module.sim.bean.Plan;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlanStatesTest {

    private static final String PLAN = "{\"productList\":["
            + "{\"productName\":\"Data\",\"productSpecType\":\"DATA\",\"balanceInfo\":{\"remain\":2,\"total\":5,\"unit\":\"GB\",\"dayLeft\":3}},"
            + "{\"productName\":\"Bonus\",\"productSpecType\":\"DATA\"},"
            + "{\"productName\":\"Calls\",\"productSpecType\":\"VOICE\",\"balanceInfo\":{\"remain\":12.5,\"total\":0,\"unit\":\"min\"}}]}";

    @Test
    public void balancesBecomeRowsAndUnmeasuredOnesHideTheirDetail() {
        PlanStates states = new PlanStates(RuntimeEnvironment.getApplication(), new Gson().fromJson(PLAN, Plan.class));

        // Bonus has no balanceInfo and is left out, so only Data and Calls become rows, in JSON
        // order.
        assertEquals(2, states.states.size());
        PlanStates.PlanState data = states.states.get(0);
        assertEquals("DATA", data.type);
        assertEquals("2 GB left", data.used.toString());
        assertEquals("of 5 GB", data.limit);
        assertEquals("3 days left", data.amount);
        // 2 remaining of 5 total gives 2 * 100 / 5 = 40, the share left rather than the share
        // used.
        assertEquals(40, data.progress);
        assertEquals(View.VISIBLE, data.detailVisibility);

        PlanStates.PlanState voice = states.states.get(1);
        // 12.5 keeps its decimal in the text, while the Data row's whole 2 shows without one.
        assertEquals("12.5 min left", voice.used.toString());
        assertEquals("", voice.amount);
        assertEquals(0, voice.progress);
        assertEquals(View.GONE, voice.detailVisibility);
    }
}
