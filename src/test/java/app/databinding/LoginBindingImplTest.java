/*
 * Checks two-way data binding on the fragment_moneyback_login layout. A LoginViewModel field set
 * in code reaches its view once the main looper runs. Text and check state set on the views flow
 * back into the model at once.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.fortress.sim.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import login.LoginViewModel;

@RunWith(RobolectricTestRunner.class)
public class LoginBindingImplTest {

    @Test
    public void loginFormAndViewModelStayInStepBothWays() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        RegisterFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_moneyback_login, null, false);
        LoginViewModel viewModel = new LoginViewModel(context, null);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        viewModel.loginId.set("98765432");
        // The view update is posted to the main thread, so the looper is idled before
        // passwordInput is checked. The layout binds passwordInput to loginId.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("98765432", binding.passwordInput.getText().toString());

        binding.confirmInput.setText("secret");
        binding.rememberCheckBox.setChecked(true);
        // The reverse direction needs no looper: confirmInput writes into password and the
        // checkbox into allowAutoLogin before these asserts run.
        assertEquals("secret", viewModel.password.get());
        assertTrue(viewModel.allowAutoLogin.get());
    }
}
