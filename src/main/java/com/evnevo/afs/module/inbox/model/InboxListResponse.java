/*
 * One page of inbox results: the messages in list, plus totalPage and count values. Both numbers
 * default to 0 when not set, and list stays null until set.
 */
package com.evnevo.afs.module.inbox.model;

import java.util.List;

public class InboxListResponse {

    private int totalPage;
    private int count;
    private List<InboxItem> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getCount() {
        return count;
    }

    public List<InboxItem> getList() {
        return list;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<InboxItem> list) {
        this.list = list;
    }
}
