/*
 * Stores a task, its timing and a mode. On schedule, it wraps the task and callback in a
 * ScheduledRunner and submits it to the holder's executor. Mode 0 uses scheduleAtFixedRate, and
 * every other mode uses scheduleWithFixedDelay.
 */
package ixravio;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicTaskScheduler implements TaskScheduler
{
   public final int mode;
   public final SchedulerHolder scheduler;
   public final Runnable task;
   public final long initialDelay;
   public final long period;
   public final TimeUnit unit;

   public PeriodicTaskScheduler(SchedulerHolder scheduler, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int fixedRate) {
      // The argument named fixedRate is stored as mode: 0 selects fixed-rate scheduling, and any
      // other value selects fixed delay.
      this.mode = fixedRate;
      this.scheduler = scheduler;
      this.task = runnable;
      this.initialDelay = initialDelay;
      this.period = period;
      this.unit = timeUnit;
   }

   @Override
   public final ScheduledFuture schedule(MultiHandler callback) {
      switch (this.mode) {
         case 0:
            SchedulerHolder holder = this.scheduler;
            // getClass acts as a null check on the holder before the runner captures it.
            holder.getClass();
            Runnable runner = new ScheduledRunner(holder, this.task, callback, 0);
            return holder.executor.scheduleAtFixedRate(runner, (long)this.initialDelay, (long)this.period, this.unit);
         default:
            holder = this.scheduler;
            holder.getClass();
            runner = new ScheduledRunner(holder, this.task, callback, 2);
            // With a fixed delay, each run starts a period after the previous run ends: with
            // initialDelay 1 and period 5 seconds, a run taking 2 seconds puts the next start at 8
            // seconds rather than 6.
            return holder.executor.scheduleWithFixedDelay(runner, (long)this.initialDelay, (long)this.period, this.unit);
      }
   }
}
