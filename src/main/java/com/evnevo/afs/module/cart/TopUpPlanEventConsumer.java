/*
 * Consumes bus values for the top-up plan screen, branching on the type fixed at construction.
 * Type 0 takes a string event: it resets the screen, stores the string as the owner's msisdn and
 * refreshes. Any other type takes an int event and refreshes only when it carries the top-up
 * bottom-menu id.
 */
package com.evnevo.afs.module.cart;

import app.travel.model.IntValueHolder2;
import app.travel.model.StringValueHolder3;
import com.fortress.sim.R;
import functions.ValueConsumer;

public final class TopUpPlanEventConsumer implements ValueConsumer {
    public final int type;
    public final TopUpPlanFragment owner;

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0: {
                // Each type expects its own event class, and a mismatched object throws
                // ClassCastException.
                StringValueHolder3 event = (StringValueHolder3) obj;
                // The reset runs first, then the new msisdn is stored, and only then does
                // refreshData run.
                owner.resetState();
                owner.msisdn = event.value;
                owner.refreshData();
                return;
            }
            default: {
                IntValueHolder2 event = (IntValueHolder2) obj;
                if (event.value == R.id.bottom_menu_top_up) {
                    owner.refreshData();
                }
                return;
            }
        }
    }

    public TopUpPlanEventConsumer(TopUpPlanFragment topUpPlanFragment, int i) {
        this.type = i;
        owner = topUpPlanFragment;
    }
}
