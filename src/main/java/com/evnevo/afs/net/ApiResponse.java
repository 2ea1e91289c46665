/*
 * Serializable envelope pairing a payload of type D with an ApiResponseStatus; ApiCallback reads
 * the status code to decide success.
 */
package com.evnevo.afs.net;

import java.io.Serializable;

public class ApiResponse <D>implements Serializable{
    private D data;
    private ApiResponseStatus status;

    public D getData() {
        return data;
    }

    public ApiResponseStatus getStatus() {
        return status;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setStatus(ApiResponseStatus status) {
        this.status = status;
    }
}
