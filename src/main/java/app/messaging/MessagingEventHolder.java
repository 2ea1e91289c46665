/*
 * Wraps one MessagingClientEvent in a holder whose only field is set once, in the constructor.
 */
package app.messaging;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * A FirebaseMessaging-related event
 * 
 */

public final class MessagingEventHolder {

    public final MessagingClientEvent event;

    public MessagingEventHolder(final MessagingClientEvent event) {
        this.event = event;
    }
}
