package app.ui2;

import androidx.fragment.app.DialogFragment;

/**
 * The SIM registration sheet; its close button dismisses it (ViewClickListener).
 */
public class SimRegistrationFragment extends DialogFragment {
}
