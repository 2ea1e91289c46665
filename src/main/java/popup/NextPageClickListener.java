/*
 * Moves the registration instructions on by one page per tap, or leaves them once the last page is
 * reached.
 */
package popup;

import android.view.View;
import android.widget.ViewFlipper;

import com.evnevo.afs.module.register.RegisterInstructionsFragment;

/**
 * The button under the registration instructions: the next of the three pages, and on the last
 * page the way out (as back: on to the register form when the flow started there, else back).
 */
public final class NextPageClickListener implements View.OnClickListener {

    public final RegisterInstructionsFragment fragment;
    public final ViewFlipper flipper;

    public NextPageClickListener(RegisterInstructionsFragment fragment, ViewFlipper flipper) {
        this.fragment = fragment;
        this.flipper = flipper;
    }

    @Override
    public void onClick(View view) {
        // Below 3, for example at 2, the fragment shows the next page. At 3 or above, the tap goes
        // through the fragment's back handling instead.
        if (fragment.currentPage < 3) {
            fragment.showNextPage(flipper);
        } else {
            fragment.onBackPressed();
        }
    }
}
