/*
 * Only getName is abstract, so a lambda that returns a name is a complete logger, which is how
 * LoggerFactory builds one. Every level method passes its arguments unchanged to write with a
 * fixed Log priority, and the several names per level differ in nothing else. The enabled checks
 * answer true unless overridden, so a caller that guards with them never skips a call.
 */
package ixravio;

import android.util.Log;

/**
 * The certificate client's logger: every form its callers use writes one line to android.util.Log
 * under the logger's name. The String argument holding "{}" is the pattern, the other arguments
 * fill its placeholders in order, and a Throwable among them is logged with its stack trace.
 */
public interface Logger2 {

    /**
     * Used as the Log tag of every line.
     */
    String getName();

    default boolean isDebugEnabled() {
        return true;
    }

    default boolean isTraceEnabled() {
        return true;
    }

    /**
     * Follows isDebugEnabled, so an implementation that overrides that method changes this answer
     * too; isDetailEnabled follows isTraceEnabled the same way.
     */
    default boolean isDebugLogging() {
        return isDebugEnabled();
    }

    /**
     * VERBOSE is also reached through verboseValue, traceArray, logDetail and logArgDetail further
     * down.
     */
    default void trace(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceValue(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceValues(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void tracePair(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceTriple(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceArgs(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceArg(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceFormat(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceMessage(Object... args) {
        write(Log.VERBOSE, args);
    }

    /**
     * DEBUG is also reached through debugFlag and the log-prefixed methods from logArg to logValue
     * further down.
     */
    default void debug(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugValue(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugValues(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugPair(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugTriple(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugArgs(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugArg(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugFormat(Object... args) {
        write(Log.DEBUG, args);
    }

    default void debugMessage(Object... args) {
        write(Log.DEBUG, args);
    }

    /**
     * INFO is also reached through logInfo, infoException and notice further down.
     */
    default void info(Object... args) {
        write(Log.INFO, args);
    }

    default void infoValue(Object... args) {
        write(Log.INFO, args);
    }

    default void infoValues(Object... args) {
        write(Log.INFO, args);
    }

    default void infoPair(Object... args) {
        write(Log.INFO, args);
    }

    default void infoTriple(Object... args) {
        write(Log.INFO, args);
    }

    default void infoArgs(Object... args) {
        write(Log.INFO, args);
    }

    default void infoArg(Object... args) {
        write(Log.INFO, args);
    }

    default void infoFormat(Object... args) {
        write(Log.INFO, args);
    }

    default void infoMessage(Object... args) {
        write(Log.INFO, args);
    }

    /**
     * WARN is also reached through w and warnError further down, and ERROR through both error and
     * logError.
     */
    default void warn(Object... args) {
        write(Log.WARN, args);
    }

    default void warnException(Object... args) {
        write(Log.WARN, args);
    }

    default void warnFormat(Object... args) {
        write(Log.WARN, args);
    }

    default void error(Object... args) {
        write(Log.ERROR, args);
    }

    default void verboseValue(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void traceArray(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void logDetail(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void logArgDetail(Object... args) {
        write(Log.VERBOSE, args);
    }

    default void debugFlag(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logArg(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logArgs(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logDebug(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logFormat(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logLengths(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logMessage(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logNote(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logPair(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logValue(Object... args) {
        write(Log.DEBUG, args);
    }

    default void logInfo(Object... args) {
        write(Log.INFO, args);
    }

    default void infoException(Object... args) {
        write(Log.INFO, args);
    }

    default void notice(Object... args) {
        write(Log.INFO, args);
    }

    default void w(Object... args) {
        write(Log.WARN, args);
    }

    default void warnError(Object... args) {
        write(Log.WARN, args);
    }

    default void logError(Object... args) {
        write(Log.ERROR, args);
    }

    default boolean isDetailEnabled() {
        return isTraceEnabled();
    }

    /**
     * Sorts the arguments in one pass into a pattern, one Throwable, and the remaining values in
     * their order. It then builds the message and prints it at the given priority.
     */
    default void write(int priority, Object... args) {
        String pattern = null;
        Throwable thrown = null;
        java.util.List<Object> values = new java.util.ArrayList<>();
        for (Object arg : args) {
            // Only the first String containing "{}" becomes the pattern. A String without it, or a
            // later one with it, is just a value.
            if (pattern == null && arg instanceof String && ((String) arg).contains("{}")) {
                pattern = (String) arg;
            } else if (arg instanceof Throwable && thrown == null) {
                thrown = (Throwable) arg;
            } else {
                values.add(arg);
            }
        }
        StringBuilder line = new StringBuilder();
        // Without a pattern the values are joined by single spaces, so ("count", 3) prints "count
        // 3", and a null value prints as "null".
        if (pattern == null) {
            for (Object value : values) {
                line.append(line.length() == 0 ? "" : " ").append(value);
            }
        } else {
            int from = 0;
            int next = 0;
            // Each placeholder takes the next value. Once the values run out, the placeholder
            // stays literal, and surplus values are dropped: "a={} b={}" with only 7 gives "a=7
            // b={}".
            for (int at = pattern.indexOf("{}"); at >= 0; at = pattern.indexOf("{}", from)) {
                line.append(pattern, from, at);
                line.append(next < values.size() ? String.valueOf(values.get(next++)) : "{}");
                // Moves past the two placeholder characters, so the next search and copy start
                // after them.
                from = at + 2;
            }
            // Copies whatever follows the last placeholder.
            line.append(pattern.substring(from));
        }
        // A kept Throwable adds a newline and its stack trace string after the message, all in one
        // Log.println call.
        Log.println(priority, getName(), thrown == null ? line.toString() : line + "\n" + Log.getStackTraceString(thrown));
    }
}
