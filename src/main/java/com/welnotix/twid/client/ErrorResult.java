/*
 * Wraps a task outcome either as a raw value or as an ErrorCode handed to the TaskResult
 * constructor.
 */
package com.welnotix.twid.client;

import ixravio.TaskResult;

public final class ErrorResult extends TaskResult {
    public ErrorResult(Object value) {
        this.value = value;
    }

    public ErrorResult(ErrorCode errorCode) {
        super(errorCode);
    }
}
