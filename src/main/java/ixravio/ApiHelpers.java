/*
 * Static one-call wrappers over Android and java.nio APIs for enqueueing job work, building
 * notification channels and job work items, setting a notification builder's channel and creating
 * a temp directory, each passing its arguments on unchanged.
 */
package ixravio;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ApiHelpers {
    public static void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, charSequence, 3);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static Path createTempDirectory(FileAttribute<?>[] fileAttributeArr) throws IOException {
        // The directory is created under the default temp location with a name that starts with
        // the fixed prefix, and any failure surfaces as IOException.
        return Files.createTempDirectory("onnxruntime-java", fileAttributeArr);
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }
}
