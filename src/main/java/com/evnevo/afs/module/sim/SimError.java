/*
 * Two SIM states, NOT_REGISTER and EXPIRED, carrying no data or behaviour.
 */
package com.evnevo.afs.module.sim;

public enum SimError {
    NOT_REGISTER,
    EXPIRED
}
