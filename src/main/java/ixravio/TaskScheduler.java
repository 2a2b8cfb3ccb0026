/*
 * A single-method contract that schedules a MultiHandler callback and returns its ScheduledFuture.
 */
package ixravio;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(MultiHandler callback);
}
