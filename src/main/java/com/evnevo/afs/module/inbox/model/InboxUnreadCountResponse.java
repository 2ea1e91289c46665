/*
 * Read-only holder of the unread count, which is 0 whenever the value was never filled.
 */
package com.evnevo.afs.module.inbox.model;

/**
 * Number of inbox messages not read yet.
 */
public class InboxUnreadCountResponse {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
