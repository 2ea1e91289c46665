/*
 * Event-bus consumer that MoreFragment registers for two event types. The kind value is fixed at
 * construction and picks the type that an incoming event is cast to.
 */
package app.more.ui;

import app.travel.model.HomeFragment;
import app.travel.model.ReloadEvent;
import functions.ValueConsumer;

public final class MoreEventConsumer implements ValueConsumer {
    public final MoreFragment fragment;
    /**
     * A kind of 0 casts to HomeFragment and any other value casts to ReloadEvent, so an event of
     * the other type raises ClassCastException.
     */
    public final int kind;

    public MoreEventConsumer(MoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object event) {
        // The events are only type-checked; nothing else is done with them.
        switch (kind) {
            case 0: {
                HomeFragment homeEvent = (HomeFragment) event;
                break;
            }
            default: {
                ReloadEvent reloadEvent = (ReloadEvent) event;
                break;
            }
        }
    }
}
