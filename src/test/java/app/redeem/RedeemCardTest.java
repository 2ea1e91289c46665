/*
 * Registers a SIM, pushes RedeemCardFragment onto the travel page and takes a redeem code from
 * input validation through a refused submit to an accepted one. The view model's cardValid follows
 * the input as the text changes. A code the server refuses raises a ConfirmPopup and opens no
 * result page; an accepted code opens PaymentResultFragment with its arguments. The server is
 * stopped in finally, so it still shuts down when an assertion fails.
 */
package app.redeem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evnevo.afs.StartApp;
import com.evnevo.afs.module.payment.PaymentResultFragment;
import com.evnevo.afs.module.sim.MyTravelFragment;
import com.evnevo.afs.module.sim.MyTravelTest;
import com.evnevo.afs.module.main.MainActivity;
import com.fortress.sim.R;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.InputFormBinding;
import app.ui2.ConfirmPopup;
import format.DeviceFilesShadow;
import navigation.FindPage;

/** Redeeming a top-up code for the registered SIM, opened as the card page opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceFilesShadow.class, instrumentedPackages = "format")
public class RedeemCardTest {

    /** Only 16 characters make a valid code; one the server refuses shows the retry popup, a good one the result page with its amount. */
    @Test
    public void aRefusedCodeOffersARetryAndAGoodOneShowsTheResult() throws Exception {
        Object server = StartApp.startServer();
        try {
            MainActivity activity = (MainActivity) StartApp.launch(false).get();
            StartApp.settle();
            // The code is redeemed for the registered SIM, so registration must come first.
            MyTravelTest.registerSim(activity);
            RedeemCardFragment redeem = new RedeemCardFragment();
            redeem.setArguments(new Bundle());
            // The page is pushed through MyTravelFragment, as the card page opens it, with an
            // empty arguments Bundle.
            FindPage.in(activity.getSupportFragmentManager(), MyTravelFragment.class).pushFragment(redeem);
            StartApp.settle();
            InputFormBinding form = (InputFormBinding) redeem.binding;

            RedeemCardViewModel model = (RedeemCardViewModel) redeem.presenter;
            // cardValid updates as the text is set: five characters are not valid, sixteen are.
            form.redeemCodeInput.setText("TOPUP");
            assertFalse(model.cardValid.get());
            form.redeemCodeInput.setText("TOPUP00000000009");
            assertTrue(model.cardValid.get());
            // This code is valid in form but refused by the server: no result page appears, and
            // the latest popup window is the ConfirmPopup, whose right button is tapped before the
            // next try.
            form.btnSubmit.performClick();
            StartApp.settle();
            assertNull(FindPage.in(activity.getSupportFragmentManager(), PaymentResultFragment.class));
            ConfirmPopup popup = (ConfirmPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.rightButton.performClick();

            form.redeemCodeInput.setText("TOPUP00000000001");
            form.btnSubmit.performClick();
            StartApp.settle();
            PaymentResultFragment result = FindPage.in(activity.getSupportFragmentManager(), PaymentResultFragment.class);
            // The accepted code gives the result page a payment argument of 6 and an amount of 50.
            assertEquals(6, result.getArguments().getInt("payment"));
            assertEquals(50, result.getArguments().getInt("amount"));
        } finally {
            server.getClass().getMethod("stop").invoke(server);
        }
    }
}
