package ixravio;

import android.os.SystemClock;

public final class TimeSource {
   /**
    * 0 selects elapsedRealtime, which counts through sleep and ignores clock changes. Any other
    * value uses wall-clock time.
    */
   public final int clockType;

   /**
    * Returns elapsed realtime in ms for clock type 0, otherwise the current wall-clock time in ms.
    */
   public final long now() {
      switch (this.clockType) {
         case 0:
            return SystemClock.elapsedRealtime();
         default:
            return System.currentTimeMillis();
      }
   }

   public TimeSource(int clockType) {
      this.clockType = clockType;
   }
}
