/*
 * Read-only code and message of a response status. It is Serializable, so it can be stored in a
 * Bundle or Intent.
 */
package com.evnevo.afs.net;

import java.io.Serializable;

/**
 * The "status" object of a v1 response: code "0" is success, any other code names the failure.
 */
public class ApiResponseStatus implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** One line for the failure log, e.g. "200021: SIM not found". */
    public String printString() {
        // A null code or message prints as the text "null".
        return code + ": " + message;
    }
}
