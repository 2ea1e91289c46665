/*
 * Serializable holder for a numeric id, a body string, and a second string reached through getData
 * and setData. The accessors store and return values without conversion.
 */
package com.evnevo.afs.module.more.bean;

import java.io.Serializable;

public class RichTextBean implements Serializable {

    private int id;
    private String contextBody;
    private String TC;

    public String getContextBody() {
        return contextBody;
    }

    public String getData() {
        return TC;
    }

    public int getId() {
        return id;
    }

    public void setContextBody(String TC) {
        this.contextBody = TC;
    }

    public void setData(String data) {
        this.TC = data;
    }

    public void setId(int id) {
        this.id = id;
    }
}
