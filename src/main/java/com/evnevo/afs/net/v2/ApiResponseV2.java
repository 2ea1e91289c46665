/*
 * Generic read-only envelope. errorCode and errorMessage describe the outcome and data holds the
 * payload of type D. errorCode and totalCount are 0 when never filled.
 */
package com.evnevo.afs.net.v2;

import java.io.Serializable;

/**
 * v2 response envelope: errorCode 200 is success; totalCount is the size of a paged list.
 */
public class ApiResponseV2<D> implements Serializable {
    private int errorCode;
    private String errorMessage;
    private D data;
    private int totalCount;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public D getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
