/*
 * Serializable holder for an update check: whether an update is needed, whether it is forced, a
 * message and a url. Accessors read and write fields directly with no checks, so the booleans
 * default to false and the strings to null.
 */
package com.evnevo.afs.module.main.model;

import java.io.Serializable;

public class UpdateAppVersion implements Serializable {
    private boolean forceUpdate;
    private String message;
    private boolean needToUpdate;
    private String url;


    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isNeedToUpdate() {
        return needToUpdate;
    }


    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeedToUpdate(boolean needToUpdate) {
        this.needToUpdate = needToUpdate;
    }


    public void setUrl(String url) {
        this.url = url;
    }
}
