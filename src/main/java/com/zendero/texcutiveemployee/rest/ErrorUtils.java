package com.zendero.texcutiveemployee.rest;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * Reads the error body of a failed reply. A body that is missing or doesn't parse still gives the
 * HTTP status as the code, so callers can compare the code without a null check.
 */
public class ErrorUtils {

    public static APIErrors parseError(Response<?> response) {
        APIErrors fallback = new APIErrors((long) response.code(), "Opps something went wrong!");
        ResponseBody body = response.errorBody();
        if (body == null) {
            return fallback;
        }
        Converter<ResponseBody, APIErrors> converter =
                ServiceGenerator.retrofit().responseBodyConverter(APIErrors.class, new Annotation[0]);
        try {
            APIErrors error = converter.convert(body);
            if (error == null || error.getCode() == null) {
                return new APIErrors((long) response.code(), error != null && error.getMessage() != null ? error.getMessage() : fallback.getMessage());
            }
            return error;
        } catch (IOException | RuntimeException e) {
            return fallback;
        }
    }
}
