/*
 * Handles clicks on the success screen. Every action first leaves the screen, and action 1 then
 * also calls the host's openRegister(false).
 */
package com.evnevo.afs.module.register;

import android.view.View;

public final class SuccessClickListener
implements View.OnClickListener {
    public final int action;
    public final RegisterSuccessFragment host;

    public SuccessClickListener(RegisterSuccessFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 and any unmatched value, such as 2, only pop. Action 1 pops before it calls
        // openRegister.
        switch (this.action) {
            case 0: {
                this.host.popBack();
                return;
            }
            case 1: {
                this.host.popBack();
                this.host.openRegister(false);
                return;
            }
        }
        this.host.popBack();
    }
}
