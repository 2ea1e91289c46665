/*
 * One inbox message: id, title, content, send date as a string, and a read flag. The flag starts
 * false and is set by InboxListAdapter.changeToRead. That adapter matches messages by id using
 * equals, so id should be non-null for items in its list.
 */
package com.evnevo.afs.module.inbox.model;

public class InboxItem {

    private String id;
    private String title;
    private String content;
    private String sendDate;
    private boolean read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendDate() {
        return sendDate;
    }

    public boolean isRead() {
        return read;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
