/*
 * Carries a status code, a message and an optional exception, and turns them into an ApiResponse.
 * You can get the response object directly, or as a fastjson JSONObject made by writing it to a
 * JSON string and parsing that string back.
 */
package com.solnevik.net.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public final class ApiResult {
    public final int status;
    public final String message;
    public final Throwable throwable;

    public ApiResult(int status, String message, Throwable throwable) {
        this.status = status;
        this.message = message;
        this.throwable = throwable;
    }

    public final JSONObject toJson() {
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setStatus(this.status);
        apiResponse.setMessage(this.message);
        apiResponse.setThrowable(this.throwable);
        // Because of the round trip, the JSONObject holds only the properties that fastjson
        // serializes from ApiResponse.
        String jsonString = JSON.toJSONString(apiResponse);
        JSONObject parseObject = JSON.parseObject(jsonString);
        return parseObject;
    }

    /**
     * Each call builds a new ApiResponse, so changing the returned object does not affect this
     * result.
     */
    public final ApiResponse toApiResponse() {
        ApiResponse apiResponse = new ApiResponse();
        apiResponse.setStatus(this.status);
        apiResponse.setMessage(this.message);
        apiResponse.setThrowable(this.throwable);
        return apiResponse;
    }
}
