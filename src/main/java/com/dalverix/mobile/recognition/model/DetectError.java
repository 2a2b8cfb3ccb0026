/*
 * Failure reasons passed to DetectCallback.onErr; startDetect sends NoSetConfig for an empty type
 * list.
 */
package com.dalverix.mobile.recognition.model;

public enum DetectError {
    NoSetConfig,
    NoPermission,
    UserCancel,
    CameraUnavailable,
    UNKnown
}
