/*
 * Groups the WorkScheduler that ScheduleWorkTask calls, a RunnableScheduler and a HashMap of
 * runnables; TAG also labels ScheduleWorkTask's debug log.
 */
package app.work;

import java.util.HashMap;

import logging.Logger;

import scheduling.RunnableScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.createTag("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    public final HashMap runnables = new HashMap();

    public DelayedWorkTracker(WorkScheduler scheduler, RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
    }
}
