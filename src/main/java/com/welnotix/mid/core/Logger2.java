/*
 * Collects log lines in a shared in-memory list and, when enabled is set, also writes them to
 * Logcat. Each level method checks its Logcat priority against level before appending a
 * timestamped entry tagged with the level name.
 */
package com.welnotix.mid.core;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import ixravio.StringBuilders;

public abstract class Logger2 {

    /**
     * Only gates Logcat output; entries go into logs either way.
     */
    public static boolean enabled = false;
    /**
     * add is guarded by the list's own monitor; any reader iterating it needs the same lock.
     */
    public static final ArrayList<String> logs = new ArrayList<>();
    /**
     * The level is fixed at Log.VERBOSE, below every threshold used. So all messages are kept.
     */
    public static final int level = Log.VERBOSE;

    public static void debug(String txt) {
        if (Log.DEBUG >= level) {
            if (enabled) Log.d("b", txt);
            appendLog("[debug]", txt);
        }
    }

    public static void error(String txt) {
        if (Log.ERROR >= level) {
            if (enabled) Log.e("b", txt);
            appendLog("[error]", txt);
        }
    }

    public static void warn(String txt) {
        if (Log.WARN >= level) {
            if (enabled) Log.w("b", txt);
            appendLog("[warn]", txt);
        }
    }

    public static void debugTag(String tag,String txt) {
        if (Log.DEBUG >= level) {
            if (enabled) Log.d(tag, txt);
            appendLog("[debug]", txt);
        }
    }

    public static void errorTag(String tag,String txt) {
        if (Log.ERROR >= level) {
            if (enabled) Log.e(tag, txt);
            appendLog("[error]", txt);
        }
    }

    /**
     * The level parameter shadows the static field and is only the tag text; each entry reads
     * timestamp, colon, tag, space, text and a newline.
     */
    public static void appendLog(String level,String txt){
        // A new formatter per call means callers share no SimpleDateFormat, which is not
        // thread-safe.
        SimpleDateFormat salida = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH);
        Calendar calendario = Calendar.getInstance();
        String fechaHora =  salida.format(calendario.getTime());
        String entry = StringBuilders.appendAndBuild(new StringBuilder().append(fechaHora).append(": ").append(level).append(" "), txt, "\n");
        synchronized (logs) {
            logs.add(entry);
        }
    }
}
