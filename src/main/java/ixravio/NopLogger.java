/*
 * Implements each Logger2 method shown as a no-op, so it can be passed wherever a Logger2 is
 * required without producing any output or keeping any state.
 */
package ixravio;

import java.io.Serializable;

/**
 * A {@link Logger2} that discards everything.
 */
public final class NopLogger implements Logger2, Serializable {

    /**
     * Shared instance. The class holds no fields, so any number of callers can use it.
     */
    public static final NopLogger INSTANCE = new NopLogger();

    @Override
    public final void trace(Object of, String s) {
    }

    @Override
    public final void info(String s, Object first, Object second) {
    }

    /**
     * Reports debug logging as disabled.
     */
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void debug(String msg) {
    }

    @Override
    public final void info(String msg) {
    }

    @Override
    public final void error(String msg, Throwable t) {
    }

    @Override
    public final void warn(Object of, String s) {
    }

    /**
     * Returns the fixed name "NOP". toString instead appends "(NOP)" to the class name, giving
     * "ixravio.NopLogger(NOP)".
     */
    @Override
    public final String getName() {
        return "NOP";
    }

    @Override
    public final void warn(String s, Exception e) {
    }

    @Override
    public final void info(Object... objects) {
    }

    @Override
    public final void error(String s, Object... objects) {
    }

    @Override
    public final void error(Object of, String s) {
    }

    @Override
    public final void warn(String msg) {
    }

    @Override
    public final void trace(String msg) {
    }

    @Override
    public final void debug(String s, Object... objects) {
    }

    @Override
    public final String toString() {
        return getClass().getName().concat("(NOP)");
    }

    @Override
    public final void debug(String s, Object first, Object second) {
    }

    @Override
    public final void fatal(Object of, String s) {
    }

    @Override
    public final void fatal(String s, Exception e) {
    }

    @Override
    public final void trace(Object of) {
    }
}
