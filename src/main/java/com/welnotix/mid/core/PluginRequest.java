package com.welnotix.mid.core;

import java.util.Map;

/**
 * A step's outcome in the Mobile ID SDK: a code with its message and the step's data, under the
 * key a plugin setting may give another value for.
 */
public final class PluginRequest {
    public String code;
    public String message;
    public Map data;
    public String key = "";
    public String value;

    public PluginRequest(Errno errno) {
        this.code = errno.code();
        this.message = errno.msg();
    }

    public PluginRequest(String code, String message, Map data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /** SUCCESS for its code, else the combined errno carrying this code and message. */
    public Errno getErrno() {
        if (Errno.SUCCESS.code.equals(code)) {
            return Errno.SUCCESS;
        }
        Errno errno = Errno.SDK_COMBINED_ERRNO;
        errno.code = code;
        errno.message = message;
        return errno;
    }
}
