package com.zendero.texcutiveemployee.rest;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import retrofit2.Response;

/**
 * Reads the error body of a failed reply. A body that is missing or doesn't parse still gives the
 * HTTP status as the code, so callers can compare the code without a null check.
 */
public class ErrorUtils {

    public static APIErrors parseError(Response<?> response) {
        if (response.errorBody() != null) {
            try {
                APIErrors error = new Gson().fromJson(response.errorBody().charStream(), APIErrors.class);
                if (error != null && error.getCode() != null) {
                    return error;
                }
            } catch (JsonParseException e) {
                // falls through to the HTTP status
            }
        }
        return new APIErrors((long) response.code(), "Opps something went wrong!");
    }
}
