package com.valvato.avon.data.rest.error;

/**
 * Status and message of a failed request, as RestErrorHandler reads them from an error body.
 */
public class ErrorResponse {

    private int status;
    private String message;

    public ErrorResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
