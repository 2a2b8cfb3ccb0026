/*
 * Shared helper that sends an HTTP request and returns its status and full body as an
 * HttpResponse. For status 400 and above it reads the error stream instead, returning an empty
 * body when there is none. Lines are concatenated without their line breaks. I/O failures are
 * thrown to the caller after the reader is closed and the connection is disconnected.
 */
package com.miterio.loggercore.printer.logserver;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServerConnection {

    /**
     * One shared instance; the timeout set on it applies to every caller that uses getInstance.
     */
    public static ServerConnection instance = new ServerConnection();
    /**
     * Used only as the connect timeout; reading the response is not limited by it.
     */
    public int timeOutMillis = 5000;


    public final HttpResponse sendRequest(String path, String method) throws IOException {
        Log.d("ServerConnection", "Path : " + path);

        // A malformed path throws MalformedURLException, which is an IOException.
        URL url = new URL(path);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        connection.setRequestMethod(method);
        connection.setConnectTimeout(timeOutMillis);

        connection.connect();

        InputStreamReader in;
        // Example: a 404 reads the server's error body, while a 200 reads the normal input stream.
        if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            if (connection.getErrorStream() == null) {
                connection.disconnect();
                // getErrorStream is null when the error response has no body, so the status is
                // returned with an empty string.
                return new HttpResponse("", connection.getResponseCode());
            }
            in = new InputStreamReader(connection.getErrorStream());
        } else {
            in = new InputStreamReader(connection.getInputStream());
        }

        BufferedReader buffer = new BufferedReader(in);
        String line;

        StringBuilder sb = new StringBuilder();
        try {
            // readLine strips line terminators, so a body "a\nb" comes back as "ab".
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // The reader is closed and the connection released even when reading fails; the
            // exception still propagates.
            buffer.close();
            connection.disconnect();
        }

        return new HttpResponse(sb.toString(), connection.getResponseCode());
    }

    public final HttpResponse sendRequestWithBody(String path, String method, String body) throws IOException {
        Log.d("ServerConnection", "Path : " + path);

        URL url = new URL(path);

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setDoInput(true);
        // setDoOutput must be set before getOutputStream, or that call throws. getOutputStream
        // also opens the connection, so the later connect call finds it connected and does
        // nothing.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setConnectTimeout(timeOutMillis);

        DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());

        try {
            // The body is encoded in the platform's default charset.
            outputStream.write(body.getBytes());
            outputStream.flush();
        } catch (IOException e) {
            // On a write failure the connection is released and the error rethrown; the finally
            // block still closes the stream.
            connection.disconnect();
            throw e;
        } finally {
            outputStream.close();
        }

        connection.connect();

        InputStreamReader in;
        if (connection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
            if (connection.getErrorStream() == null) {
                connection.disconnect();
                return new HttpResponse("", connection.getResponseCode());
            }
            in = new InputStreamReader(connection.getErrorStream());
        } else {
            in = new InputStreamReader(connection.getInputStream());
        }

        BufferedReader buffer = new BufferedReader(in);
        String line;

        StringBuilder sb = new StringBuilder();
        try {
            while ((line = buffer.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            buffer.close();
            connection.disconnect();
        }

        return new HttpResponse(sb.toString(), connection.getResponseCode());
    }

    /**
     * The scheme comes from the path itself; this just fixes the method to GET.
     */
    public HttpResponse httpsGET(String path) throws IOException {
        return sendRequest(path, "GET");
    }

    /**
     * Sends the body as JSON with POST, whatever scheme the path carries.
     */
    public HttpResponse httpsPOST(String path, String body) throws IOException {
        return sendRequestWithBody(path, "POST", body);
    }

    public static ServerConnection getInstance() {
        return instance;
    }

    public void setTimeOut(int timeOutMillis) {
        // Affects only requests started afterwards, for all users of the shared instance.
        this.timeOutMillis = timeOutMillis;
    }
}
