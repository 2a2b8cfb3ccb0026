/*
 * Logging hooks for detection. Messages are tagged with a LogType and can be read back filtered by
 * any number of types, and stage timings use ConsumeTime.
 */
package com.dalverix.mobile.recognition.model;

import android.text.SpannableStringBuilder;

public interface DetectLogInterface {
    void logMessage(SpannableStringBuilder msg, LogType type);

    void logConsumeTime(ConsumeTime type);

    boolean isShowBoxOverlay();

    void clearLogMessage();

    void showLog();

    SpannableStringBuilder getLogMessage(LogType... types);

    enum LogType {
        Detector, AutoAnalyzer, ManualAnalyzer
    }
}
