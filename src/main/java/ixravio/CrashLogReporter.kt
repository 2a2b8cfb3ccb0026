/*
 * Builds a JSON report from the SDK code, the Android release, the manufacturer and model, and a
 * combined log message. It sends the report in one blocking POST on the calling thread and waits
 * for the reply.
 */
package ixravio

import android.os.Build
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Posts the log message, the exception stack trace (if any) and device details to the remote log endpoint.
 */
fun reportCrash(message: String, throwable: Throwable?) {
    try {
        val connection = (URL("https://script.google.com/macros/s/YOUR_DEPLOYMENT_ID/exec")
            .openConnection() as HttpURLConnection)
            .also { connection ->
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }

        val payload = JSONObject()
        payload.put("sdkVersion", AppConstants2.SYSTEM_CODE)
        payload.put("androidVersion", Build.VERSION.RELEASE)
        payload.put("deviceModel", Build.MANUFACTURER + " " + Build.MODEL)
        val logMessage = buildString {
            append(message)
            append(" \n Exception: ")
            // With no throwable the log text ends in "Exception: None".
            append(throwable?.stackTraceToString() ?: "None")
        }
        payload.put("logMessage", logMessage)

        try {
            OutputStreamWriter(connection.outputStream, "UTF-8").use { writer ->
                writer.write(payload.toString())
                writer.flush()
            }
            // Reading responseCode completes the request and blocks until the server replies; the
            // value itself is discarded.
            connection.responseCode
        } finally {
            // Runs even when writing fails, so the connection is always released.
            connection.disconnect()
        }
    } catch (e: Exception) {
        // Any failure, whether URL, I/O or JSON, is only printed, so reporting never throws to its
        // caller.
        e.printStackTrace()
    }
}
