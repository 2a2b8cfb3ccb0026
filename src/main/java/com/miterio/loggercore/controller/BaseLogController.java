package com.miterio.loggercore.controller;

import com.miterio.loggercore.formatter.LogFormatter;

/**
 * Base for controllers that route d/i/w/e calls through a level and loggable gate before calling
 * the three-argument log. Levels used here are debug 3, info 4, warning 5 and error 6.
 */
public abstract class BaseLogController implements LogController {
    /**
     * The default level 3 matches debug, so all four helpers pass until it is raised.
     */
    public int logLevel = 3;
    public boolean loggable = true;
    public boolean autoDetect = false;

    /**
     * getClass() is the runtime class, so each subclass gets its own simple name as the default
     * tag.
     */
    public String tag = this.getClass().getSimpleName();
    public LogFormatter formatter;

    public BaseLogController(LogFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public boolean isLoggable() {
        return loggable;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public synchronized void log(int logLevel, String logStr) {
        log(logLevel, tag, logStr);
    }

    // Auto-detect mode switches logging off for good
    public final boolean shouldLog(int logLevelParam) {
        if (autoDetect) {
            loggable = false;
            return false;
        }
        if (logLevelParam < logLevel) return false;
        if (!loggable) return false;
        return true;
    }

    @Override
    public void setAutoDetectBuildType(boolean autoDetect) {
        this.autoDetect = autoDetect;
    }


    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setLoggable(boolean loggable) {
        this.loggable = loggable;
    }

    public void setFormatter(LogFormatter formatter) {
        this.formatter = formatter;
    }

    public void setLogFormatter(LogFormatter formatter) {
        this.formatter = formatter;
    }

    /**
     * Runs under this controller's lock, the same lock as log(int, String).
     */
    public final synchronized void print(int level, String tag, String msg) {
        // An empty tag selects the default tag. A null tag throws NullPointerException here.
        if (tag.equals("")) tag = this.tag;
        this.log(level, tag, msg);
    }

    /**
     * debug log print with a tag
     *
     * @param tag log tag name, empty for the default tag
     * @param msg log message
     */
    @Override
    public void d(String tag, String msg) {
        if (shouldLog(3)) print(3, tag, msg);

    }

    /**
     * error log print with a tag
     *
     * @param tag log tag name, empty for the default tag
     * @param msg log message
     */
    @Override
    public void e(String tag, String msg) {
        if (shouldLog(6)) print(6, tag, msg);
    }

    /**
     * info log print with a tag
     *
     * @param tag log tag name, empty for the default tag
     * @param msg log message
     */
    @Override
    public void i(String tag, String msg) {
        if (shouldLog(4)) print(4, tag, msg);

    }

    /**
     * warning log print with a tag
     *
     * @param tag log tag name, empty for the default tag
     * @param msg log message
     */
    @Override
    public void w(String tag, String msg) {
        if (shouldLog(5)) print(5, tag, msg);
    }

    /**
     * debug log print with the default tag
     *
     * @param msg log message
     */
    @Override
    public void d(String msg) {
        if (shouldLog(3)) print(3, "", msg);
    }

    /**
     * error log print with the default tag
     *
     * @param msg log message
     */
    @Override
    public void e(String msg) {
        if (shouldLog(6)) print(6, "", msg);
    }

    /**
     * info log print with the default tag
     *
     * @param msg log message
     */
    @Override
    public void i(String msg) {
        if (shouldLog(4)) print(4, "", msg);
    }

    /**
     * warning log print with the default tag
     *
     * @param msg log message
     */
    @Override
    public void w(String msg) {
        if (shouldLog(5)) print(5, "", msg);
    }

}
