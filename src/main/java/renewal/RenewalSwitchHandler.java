/*
 * Adds to the panel's switch-click listener a callback that carries the switch's checked state.
 */
package renewal;

import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

/**
 * A panel's switch-click listener that is told the switch state after a tap on the auto-renew
 * switch (AutoRenewClickListener reads the switch when the click lands).
 */
public interface RenewalSwitchHandler extends PanelAutoRenew.SwitchClickListener {

    /**
     * checked is the switch state at the moment of the tap.
     */
    void onAutoRenewChecked(boolean checked);
}
