/*
 * Holds an HTTP status code and the response body text.
 */
package com.miterio.loggercore.printer.logserver;

public class HttpResponse {
    public int httpStatusCode;
    public String response;

    @Override
    public String toString() {
        // Both values are quoted as they are; status 200 with body ok gives {"200","ok"}.
        return "{\"" + httpStatusCode + "\",\"" + response + "\"}";
    }

    public HttpResponse(String response, int statuscode) {
        this.httpStatusCode = statuscode;
        this.response = response;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getResponse() {
        return response;
    }
}
