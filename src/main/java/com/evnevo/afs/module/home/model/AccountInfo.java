/*
 * Read-only holder of the account icon value, exposed through getIcon.
 */
package com.evnevo.afs.module.home.model;

/**
 * The member's account summary (v2 "account"); the screens show its icon.
 */
public class AccountInfo {
    private String icon;

    public String getIcon() {
        return icon;
    }
}
