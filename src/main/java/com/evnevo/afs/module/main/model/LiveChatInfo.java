/*
 * Serializable holder for a seconds count and an isOff value; isOff is stored as a String, not a
 * boolean, and setOff writes it.
 */
package com.evnevo.afs.module.main.model;

import java.io.Serializable;

public class LiveChatInfo implements Serializable{
   private int seconds;
   private String isOff;

    public int getSeconds() {
        return seconds;
    }

    public String isOff() {
        return isOff;
    }

    public void setOff(String off) {
        isOff = off;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
