/*
 * Runs one of four startup calls on a context, chosen by taskId: AppCompatDelegate.a for 0,
 * AppCompatDelegate.b for 1, ProfileInstallerInitializer.c for 2, and
 * ProfileInstallerInitializer.b for any other value.
 */
package ixravio;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupTask implements Runnable {
  public final int taskId;
  public final Context context;

  @Override
  public final void run() {
    if (taskId == 0)
      AppCompatDelegate.a(context);
    else if (taskId == 1)
      AppCompatDelegate.b(context);
    else if (taskId == 2)
      ProfileInstallerInitializer.c(context);
    else
      ProfileInstallerInitializer.b(context);
  }

  public StartupTask(Context context, int taskId) {
    super();
    this.taskId = taskId;
    this.context = context;
  }

}
