/*
 * Runnable that logs the work spec's id under DelayedWorkTracker.TAG and then hands the spec to
 * the tracker's scheduler; each run schedules it again.
 */
package app.work;

import logging.Logger;

import model.WorkSpec;

public final class ScheduleWorkTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public ScheduleWorkTask(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public final void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", new Object[]{this.workSpec.id}));
        this.tracker.scheduler.schedule(this.workSpec);
    }
}
