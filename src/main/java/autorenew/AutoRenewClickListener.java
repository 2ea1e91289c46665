/*
 * Routes clicks from the auto-renew panel to the panel's own callbacks, using one listener class
 * for several controls. The int given at construction picks the branch in onClick. Every branch
 * reads the panel's listener fields at click time, so a callback set on the panel after this
 * listener was attached is still used.
 */
package autorenew;

import android.view.View;

import com.evnevo.afs.view.autoRenew.PanelAutoRenew;

import renewal.RenewalSwitchHandler;

public final class AutoRenewClickListener implements View.OnClickListener {
    /**
     * 0 forwards the switch state to the switch listener, 1 forwards it to the dialog listener, 2
     * reports an info click, and any other value reports a tag click.
     */
    public final int clickType;
    public final PanelAutoRenew panel;

    public AutoRenewClickListener(PanelAutoRenew autoRenew, int value) {
        clickType = value;
        panel = autoRenew;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                PanelAutoRenew panelAutoRenew = panel;
                // A null switch listener makes the click do nothing; a non-null one must be a
                // RenewalSwitchHandler or the cast throws.
                PanelAutoRenew.SwitchClickListener listener = panelAutoRenew.switchClickListener;
                if (listener != null) {
                    boolean isChecked = panelAutoRenew.switchAutoRenew.isChecked();
                    ((RenewalSwitchHandler) listener).onAutoRenewChecked(isChecked);
                    return;
                }
                return;
            }
            case 1: {
                PanelAutoRenew panelAutoRenew2 = panel;
                boolean isChecked2 = panelAutoRenew2.switchAutoRenew.isChecked();
                panelAutoRenew2.switchDialogListener.onSwitchDialogChanged(isChecked2);
                return;
            }
            case 2: {
                PanelAutoRenew.InfoClickListener listener = panel.infoClickListener;
                if (listener != null) {
                    // This control always reports -1 as its info argument.
                    listener.onInfoClick(-1);
                    return;
                }
                return;
            }
            default: {
                PanelAutoRenew.SwitchTagClickListener listener = panel.switchTagClickListener;
                if (listener != null) {
                    listener.onSwitchTagClick();
                    return;
                }
                return;
            }
        }
    }
}
