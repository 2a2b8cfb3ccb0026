/*
 * Stands in for a named logger until a real delegate is set. Every logging call goes through
 * resolveDelegate, which uses delegate once it is non-null, a no-op logger when disabled, and
 * otherwise a lazily built fallback. Equality and hashing use the name alone, so two instances
 * with the same name count as the same logger in sets and maps.
 */
package ixravio;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public final class DelegatingLogger implements Logger2 {

    public final String loggerName;

    public final boolean disabled;

    public final Queue pendingLogs;

    /**
     * Volatile so that a delegate set on one thread is seen by logging calls on others. While it
     * is null, calls go to the no-op or fallback logger.
     */
    public volatile Logger2 delegate;

    /**
     * Null until checkLogMethod first runs. After that it caches whether delegate has a public
     * log(LogEvent) method, so the reflection lookup happens only once.
     */
    public Boolean logMethodAvailable;

    public Method logMethod;

    public ByteBufferKey fallbackLogger;

    public DelegatingLogger(String loggerName, LinkedBlockingQueue pendingLogs, boolean disabled) {
        this.loggerName = loggerName;
        this.pendingLogs = pendingLogs;
        this.disabled = disabled;
    }

    @Override
    public String getName() {
        return loggerName;
    }

    /**
     * Reads delegate without a null check, so it may only be called after a delegate is set. The
     * cached answer is kept even if delegate changes later.
     */
    public boolean checkLogMethod() {
        if (logMethodAvailable != null) {
            return logMethodAvailable;
        }
        try {
            logMethod = this.delegate.getClass().getMethod("log", LogEvent.class);
            logMethodAvailable = Boolean.TRUE;
        } catch (NoSuchMethodException e) {
            logMethodAvailable = Boolean.FALSE;
        }
        return logMethodAvailable;
    }

    public Logger2 resolveDelegate() {
        if (this.delegate != null) {
            return this.delegate;
        }
        // disabled takes precedence over the fallback, but not over a delegate that has already
        // been set.
        if (this.disabled) {
            return NopLogger.INSTANCE;
        }
        // The fallback is built once and then reused. It is handed this logger, the logger's name
        // and the pendingLogs queue.
        if (this.fallbackLogger == null) {
            ByteBufferKey fallback = new ByteBufferKey(18);
            fallback.logger = this;
            fallback.name = this.loggerName;
            fallback.queue = this.pendingLogs;
            this.fallbackLogger = fallback;
        }
        return this.fallbackLogger;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        DelegatingLogger other = (DelegatingLogger) obj;
        if (!this.loggerName.equals(other.loggerName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.loggerName.hashCode();
    }

    @Override
    public void debug(final String s) {
        resolveDelegate().debug(s);
    }

    @Override
    public void warn(String msg) {
        resolveDelegate().warn(msg);
    }

    @Override
    public void info(Object context, String msg) {
        resolveDelegate().info(context, msg);
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        resolveDelegate().info(format, arg1, arg2);
    }

    @Override
    public void warn(final String format, final Object arg1, final Object arg2) {
        resolveDelegate().warn(format, arg1, arg2);
    }

    @Override
    public void warn(Object context, String msg) {
        resolveDelegate().warn(context, msg);
    }

    @Override
    public void info(String format, Object... arguments) {
        resolveDelegate().info(format, arguments);
    }

    @Override
    public void trace(Object context, String msg) {
        resolveDelegate().trace(context, msg);
    }

    @Override
    public void info(String msg) {
        resolveDelegate().info(msg);
    }

    @Override
    public void warn(String format, Object... arguments) {
        resolveDelegate().warn(format, arguments);
    }

    @Override
    public void error(final String msg, final Throwable t) {
        resolveDelegate().error(msg, t);
    }

    @Override
    public void trace(String msg) {
        resolveDelegate().trace(msg);
    }

    @Override
    public void info(String msg, Exception e) {
        resolveDelegate().info(msg, e);
    }

    @Override
    public void warn(String msg, Exception e) {
        resolveDelegate().warn(msg, e);
    }

    @Override
    public void error(Object context, String msg) {
        resolveDelegate().error(context, msg);
    }

    @Override
    public void trace(Object... params) {
        resolveDelegate().trace(params);
    }

    @Override
    public void flush() {
        resolveDelegate().flush();
    }

    @Override
    public void debug(Object param) {
        resolveDelegate().debug(param);
    }

    @Override
    public boolean isEnabled() {
        return resolveDelegate().isEnabled();
    }
}
