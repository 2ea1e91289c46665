/*
 * Wraps a single InboxItem in a field named detail.
 */
package com.evnevo.afs.module.inbox.model;

public class InboxDetailResponse {

    private InboxItem detail;

    public InboxItem getDetail() {
        return detail;
    }

    public void setDetail(InboxItem detail) {
        this.detail = detail;
    }
}
