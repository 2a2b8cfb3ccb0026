/*
 * Appends formatted log lines to a file under external storage. The output stream is opened lazily
 * on the first log call and kept open. updateFilePath closes it so the next call reopens at the
 * new directory. The file name is fixed at construction from the current time, so each printer
 * instance writes its own file.
 */
package com.miterio.loggercore.printer;

import android.os.Environment;

import com.miterio.loggercore.CGLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileLogPrinter implements LogPrinter, FilePathListener {

    public FileOutputStream outputStream;
    public String directoryName = "CGLog";
    public String fileName;
    public String logPath;

    public FileLogPrinter() {
        // The name takes the pattern's form, with spaces and colons, and ".log" is added when the
        // file is opened.
        SimpleDateFormat dtFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.TAIWAN);
        fileName = dtFormat.format(new Date(System.currentTimeMillis()));
        logPath = Environment.getExternalStorageDirectory() + File.separator + directoryName;
    }

    public final void openFile() throws FileNotFoundException {

        File file = new File(logPath);
        // The mkdirs result is not checked; if the directory still does not exist, the
        // FileOutputStream below throws FileNotFoundException.
        if (!file.exists()) file.mkdirs();

        file = new File(logPath, fileName + ".log");
        // Append mode keeps existing content when the same path is reopened.
        outputStream = new FileOutputStream(file, true);
    }

    @Override
    public synchronized void log(int logLevel, final String tag, String logStr) {

        try {

            // If opening fails, outputStream stays null, the exception is printed below, and the
            // next call tries to open again.
            if(outputStream == null) openFile();

            if (logStr == null) {
                // A null message is written as the bare text "null", with no timestamp, level, tag
                // or newline.
                outputStream.write("null".getBytes());
            } else {

                SimpleDateFormat dtFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.TAIWAN);
                String dateString = dtFormat.format(new Date(System.currentTimeMillis()));

                // Each line has the form "MM-dd HH:mm:ss.SSS <level name>/<tag>: <message>" and
                // ends with a newline. The level name comes from CGLogger.
                logStr = dateString + " " + CGLogger.getLogLevelSimpleName(logLevel) + "/" + tag + ": " + logStr + "\n";

                outputStream.write(logStr.getBytes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
        // Recomputes logPath but leaves any open stream alone. This and the other setters take
        // effect only before the first log call or after updateFilePath closes the stream.
        this.logPath = Environment.getExternalStorageDirectory() + File.separator + directoryName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String logPath) {
        this.logPath = logPath;
    }

    @Override
    public synchronized void updateFilePath(String filePath) {
        this.logPath = filePath;
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Nulling the stream makes the next log call run openFile against the new logPath, keeping
        // the same fileName.
        outputStream = null;
    }
}
