/*
 * Mutable box around one PushDetails object, kept by reference in a public field.
 */
package app.travel.model;

import com.evnevo.afs.module.fcm.PushDetails;

public class PushDetailsHolder {
    public PushDetails pushDetails;

    public PushDetailsHolder(PushDetails pushDetails) {
        this.pushDetails = pushDetails;
    }
}
