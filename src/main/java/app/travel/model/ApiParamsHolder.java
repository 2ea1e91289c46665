/*
 * Wraps one ApiRequestParams in a public final field set once.
 */
package app.travel.model;

import navigation.ApiRequestParams;

public class ApiParamsHolder {
    public final ApiRequestParams params;

    public ApiParamsHolder(ApiRequestParams params) {
        this.params = params;
    }
}
