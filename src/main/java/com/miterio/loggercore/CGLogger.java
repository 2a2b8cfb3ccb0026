package com.miterio.loggercore;

import android.content.Context;
import android.content.pm.PackageManager;

import com.miterio.loggercore.controller.BasicLogController;
import com.miterio.loggercore.controller.LogController;
import com.miterio.loggercore.formatter.BasicFormatter;
import com.miterio.loggercore.printer.AndroidLogCatPrinter;
import com.miterio.loggercore.printer.FilePathListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A public logger class which dispatches log messages to the registered controllers.
 */
public class CGLogger {

    /**
     * These values equal the android.util.Log priority constants VERBOSE through ERROR.
     */
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;

    /**
     * Controllers are keyed by name. HashMap order is unspecified, so dispatch order across
     * controllers is too. A default logcat controller is registered at class load, so logging
     * works before any addController call.
     */
    public static HashMap<String, LogController> controllers = new HashMap<>();
    /**
     * This global switch is checked in shouldLog, before any controller sees a message.
     */
    public static boolean loggable = true;
    public static ArrayList<FilePathListener> filePathListeners = new ArrayList<>();
    public static String defaultControllerName = "DefaultController";

    static {
        controllers.put("DefaultController", new BasicLogController(new BasicFormatter(new AndroidLogCatPrinter())));
    }

    /**
     * Send a {@link #DEBUG} log message.
     *
     * @param msg The message you would like logged.
     */
    public static void d(String msg) {
        // Only the global switch and null messages are filtered here. Level filtering is left to
        // each controller.
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.d(msg);
            }
        }
    }

    /**
     * Send an {@link #INFO} log message.
     *
     * @param msg The message you would like logged.
     */
    public static void i(String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.i(msg);
            }
        }
    }

    /**
     * Send a {@link #WARN} log message.
     *
     * @param msg The message you would like logged.
     */
    public static void w(String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.w(msg);
            }
        }
    }

    /**
     * Send an {@link #ERROR} log message.
     *
     * @param msg The message you would like logged.
     */
    public static void e(String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.e(msg);
            }
        }
    }

    /**
     * Send an {@link #DEBUG} log message with tag.
     *
     * @param tag tag
     * @param msg The message you would like logged.
     */
    public static void d(String tag, String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.d(tag, msg);
            }
        }
    }

    /**
     * Send an {@link #INFO} log message with tag.
     *
     * @param tag tag
     * @param msg The message you would like logged.
     */
    public static void i(String tag, String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.i(tag, msg);
            }
        }
    }

    /**
     * Send an {@link #WARN} log message with tag.
     *
     * @param tag tag
     * @param msg The message you would like logged.
     */
    public static void w(String tag, String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.w(tag, msg);
            }
        }
    }

    /**
     * Send an {@link #ERROR} log message with tag.
     *
     * @param tag tag
     * @param msg The message you would like logged.
     */
    public static void e(String tag, String msg) {
        if (shouldLog(msg)) {
            for (LogController controller : controllers.values()) {
                controller.e(tag, msg);
            }
        }
    }

    /**
     * An instance already registered under any name is skipped. Otherwise put replaces any
     * controller with the same name, including "DefaultController". Device info goes only to the
     * newly added controller.
     */
    public static void addController(String name, LogController controller, boolean isDeviceInfoLog) {
        if (!controllers.containsValue(controller)) {
            controllers.put(name, controller);
            if (isDeviceInfoLog)
                controller.i(CGLoggerUtils.getDeviceInfo());
        }
    }

    /**
     * Only the message is checked for null. A null tag is passed on to the controllers.
     */
    public static boolean shouldLog(String msg) {
        if (!loggable) {
            return false;
        } else {
            boolean canLog = msg != null;
            return canLog;
        }
    }

    public static LogController getController(String name) {
        // Returns null for an unknown name.
        if (controllers.containsKey(name))
            return controllers.get(name);
        return null;
    }

    public static LogController getDefaultController() {
        // Uses the mutable defaultControllerName, and returns null if nothing is registered under
        // that name.
        return controllers.get(defaultControllerName);
    }

    /**
     * An unknown priority yields the text "level not found" instead of throwing.
     */
    public static String getLogLevelSimpleName(int prio) {
        String loglevel;
        switch (prio) {
            case CGLogger.ERROR:
                loglevel = "E";
                break;
            case CGLogger.WARN:
                loglevel = "W";
                break;
            case CGLogger.INFO:
                loglevel = "I";
                break;
            case CGLogger.DEBUG:
                loglevel = "D";
                break;
            case CGLogger.VERBOSE:
                loglevel = "V";
                break;
            default:
                loglevel = "level not found";
                break;
        }
        return loglevel;
    }

    public static boolean isLoggable() {
        return loggable;
    }

    public static void logDeviceInfo() {
        i(CGLoggerUtils.getDeviceInfo());
    }

    public static void setAppInfo(Context context) throws PackageManager.NameNotFoundException {
        CGLoggerUtils.setAppInfo(context);
    }

    public static void setModuleVersionInfo(String moduleName, String versionName, int versionCode) {
        CGLoggerUtils.addModuleVersionInfo(moduleName, versionName, versionCode);
    }

    public static void setFilePath(String filePath) {
        // Listeners are never deduplicated, so a listener added twice is notified twice.
        for (FilePathListener pathListener : filePathListeners) {
            pathListener.updateFilePath(filePath);
        }
    }

    public static void setFilePathListener(FilePathListener filePathListener) {
        filePathListeners.add(filePathListener);
    }

    /**
     * Only controllers registered now are changed. Controllers added later keep their own level.
     */
    public static void setLogLevel(int level) {
        for (LogController controller : controllers.values()) {
            controller.setLogLevel(level);
        }
    }

    public static void setLoggable(boolean loggable) {
        CGLogger.loggable = loggable;
    }
}
