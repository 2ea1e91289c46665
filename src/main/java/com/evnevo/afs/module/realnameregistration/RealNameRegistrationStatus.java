/*
 * Maps the registration status literal from the server onto four constants. Each constant carries
 * the colour resource and the button-title resource for the screen. Unregistered and rejected
 * share red and the register title. Pending and registered share the check title but differ in
 * colour.
 */
package com.evnevo.afs.module.realnameregistration;

import com.fortress.sim.R;

import java.util.Locale;

/**
 * Real name registration status
 */

public enum RealNameRegistrationStatus {
    /**
     * User has no real name registration for the iccid
     */
    NON_REGISTER(R.color.red, R.string.rnr_register_button_title),
    /**
     * User's real name registration is not approved
     */
    PENDING_APPROVE(R.color.colorPrimary, R.string.rnr_check_button_title),
    /**
     * User's real name registration is approved
     */
    REGISTERED(R.color.color_blue, R.string.rnr_check_button_title),
    /**
     * User's real name registration is rejected
     */
    REJECTED(R.color.red, R.string.rnr_register_button_title);

    /**
     * Holds a colour resource id, not a colour value, so it must be resolved through resources
     * before use.
     */
    public final int statusColor;
    public final int buttonTitle;

    RealNameRegistrationStatus(int statusColor, int buttonTitle) {
        this.statusColor = statusColor;
        this.buttonTitle = buttonTitle;
    }

    /**
     * Get RealNameRegistrationStatus by its literal in the restful API
     *
     * @param literal the status literal in the restful API
     * @return the RealNameRegistrationStatus by the given literal
     */
    public static RealNameRegistrationStatus fromLiteral(String literal) {
        // Matching ignores case under the root locale, so "registered" and "Registered" both give
        // REGISTERED whatever the device language. A null literal throws NullPointerException, and
        // any other text throws IllegalArgumentException.
        switch (literal.toUpperCase(Locale.ROOT)) {
            case "NON_REGISTER":
                return NON_REGISTER;
            case "PENDING_APPROVE":
                return PENDING_APPROVE;
            case "REGISTERED":
                return REGISTERED;
            case "REJECTED":
                return REJECTED;
        }
        throw new IllegalArgumentException("Unknown RealNameRegistrationStatus literal "
                + literal);
    }
}
