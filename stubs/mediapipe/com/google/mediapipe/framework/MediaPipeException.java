/*
 * Stand-in for MediaPipe's MediaPipeException (MediaPipe is not served): an error with a status code, the
 * ordinal of StatusCode (the canonical status codes, in their order, up to the one the code uses).
 */
package com.google.mediapipe.framework;

public class MediaPipeException extends RuntimeException {
    public enum StatusCode {
        OK,
        CANCELLED,
        UNKNOWN,
        INVALID_ARGUMENT,
        DEADLINE_EXCEEDED,
        NOT_FOUND,
        ALREADY_EXISTS,
        PERMISSION_DENIED,
        RESOURCE_EXHAUSTED,
        FAILED_PRECONDITION
    }

    private final int statusCode;

    public MediaPipeException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
