/*
 * Read-only maintenance flag with its message and link. maintain stays false unless it was filled
 * as true.
 */
package com.evnevo.afs.module.main.model;

/**
 * Whether the service is under maintenance, with the message and link the maintenance page shows.
 */
public class SystemMaintenanceInfo {
    private boolean maintain;
    private String message;
    private String url;

    public boolean isMaintain() {
        return maintain;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }
}
