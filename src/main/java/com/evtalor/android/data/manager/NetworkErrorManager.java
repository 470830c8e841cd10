/*
 * Classifies failures from Retrofit calls and turns them into user-facing text. The static checks
 * look at whether a Throwable is an IOException, or an HttpException with certain codes or no
 * response. getAppErrorMessage picks a message in order: network text for I/O failures, then the
 * JSON "status" of the error body, then a header value, else the default. Instances wrap another
 * Throwable, and equality follows only that wrapped error.
 */
package com.evtalor.android.data.manager;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class NetworkErrorManager extends Throwable {
    private final Throwable error;
    public static final String NETWORK_ERROR_MESSAGE = "No Internet Connection!";
    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong! Please try again.";
    private static final String ERROR_MESSAGE_HEADER = "NetworkError-Message";

    public NetworkErrorManager(Throwable error) {
        super(error);
        this.error = error;
    }

    public static String getMessage(Throwable error) {
        return error.getMessage();
    }

    /**
     * True only for an HttpException with code 401 or 410; any other type, including null, fails
     * instanceof and gives false.
     */
    public static boolean isRefreshTokenFailure(Throwable error) {
        try {
            boolean result = false;
            if (error instanceof HttpException) {
                result = ((HttpException) error).code() == 401
                        || ((HttpException) error).code() == 410;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same test as isRefreshTokenFailure but with 406 in place of 410, so a 401 counts as both.
     */
    public static boolean isAuthFailure(Throwable error) {
        try {
            boolean result = false;
            if (error instanceof HttpException) {
                result = ((HttpException) error).code() == 401
                        || ((HttpException) error).code() == 406;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Any IOException, subclasses included, counts as a network error; null gives false.
     */
    public static boolean isNetworkError(Throwable error) {
        try {
            boolean result = false;
            if (error instanceof IOException) {
                result = true;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when an HttpException carries no Response object; other throwables give false.
     */
    public static boolean isResponseNull(Throwable throwable) {
        try {
            boolean result = false;
            if (throwable instanceof HttpException) {
                if (((HttpException) throwable).response() == null) {
                    result = true;
                }
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getAppErrorMessage(Throwable throwable) {
        if (throwable instanceof IOException) {
            return NETWORK_ERROR_MESSAGE;
        } else if (throwable instanceof HttpException) {
            retrofit2.Response responseBody = ((HttpException) throwable).response();
            if (responseBody != null) {
                // The body message wins over the header; a null or empty result, from a parse
                // failure or a missing key, falls through to the header.
                String errorMsg = getJsonStringFromResponse(responseBody);
                if (!TextUtils.isEmpty(errorMsg)) {
                    return errorMsg;
                } else {

                    Map<String, List<String>> allHeaders = responseBody.headers().toMultimap();
                    if (allHeaders.containsKey(ERROR_MESSAGE_HEADER)) {
                        List<String> errorMessageList = allHeaders.get(ERROR_MESSAGE_HEADER);
                        // Only the first value stored under the header is returned.
                        return errorMessageList.get(0);
                    }
                }
            }
        }
        // Reached for other throwable types, for an HttpException with no response, and when
        // neither body nor header yields a message.
        return DEFAULT_ERROR_MESSAGE;
    }

    /**
     * Retrieve error message in JSON format of Response if application uses JSON in their error responses.
     *
     * @param response Error response which may contain the error message under the "status" key
     * @return error message
     */
    protected static String getJsonStringFromResponse(retrofit2.Response<?> response) {
        // Any failure here, such as an absent error body, malformed JSON or a JSON null leaving
        // responseObj null, is caught and returns null. The caller treats that null as no message.
        try {
            String responseString = response.errorBody().string();
            Gson gson = new Gson();
            Response responseObj = gson.fromJson(responseString, Response.class);
            return responseObj.status;
        } catch (Exception e) {
            return null;
        }
    }

    public Throwable getError() {
        return error;
    }


    /**
     * Target for Gson parsing of the error body; only the "status" key is mapped and other keys
     * are ignored.
     */
    public class Response {
        @SerializedName("status")
        public String status;


        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public Response() {

        }

        public Response(String status) {
            this.status = status;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkErrorManager that = (NetworkErrorManager) o;

        // Wrappers are equal when their wrapped errors are equal, with two nulls counting as
        // equal. The runtime class must match exactly, so a subclass instance never equals this
        // class.
        return error != null ? error.equals(that.error) : that.error == null;
    }

    @Override
    public int hashCode() {
        return error != null ? error.hashCode() : 0;
    }
}
