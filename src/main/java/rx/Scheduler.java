/*
 * Abstract scheduler that runs tasks through workers made by subclasses. scheduleDirect and
 * schedule create a new worker for each call and wrap the task in a DisposeTask bound to that
 * worker. They return that task as the cancel handle, and the task disposes its worker after
 * running. Worker time comes from nanoTime or currentTimeMillis, chosen once by a system property.
 */
package rx;

import disposables.Disposable;
import helpers.ObjectHelper;
import java.util.concurrent.TimeUnit;
import scheduling.ExecutorWorker;

public abstract class Scheduler {
    /**
     * Pairs one task with one worker: disposing the task disposes the worker, and isDisposed
     * reports the worker's state.
     */
    public static final class DisposeTask implements Disposable, Runnable {
        public final Runnable decoratedRun;
        public final Worker w;
        /**
         * Set only while run executes, so dispose can tell whether it is being called from inside
         * the task.
         */
        public Thread runner;

        public DisposeTask(Runnable decoratedRun, Worker w) {
            this.decoratedRun = decoratedRun;
            this.w = w;
        }

        @Override
        public final void dispose() {
            // A call from any other thread, or with a worker that is not an ExecutorWorker, uses
            // the worker's own dispose.
            if (this.runner != Thread.currentThread() || !(this.w instanceof ExecutorWorker)) {
                this.w.dispose();
            } else {
                // Disposing from the worker's own thread only shuts the executor down once
                ExecutorWorker executorWorker = (ExecutorWorker) this.w;
                if (!executorWorker.disposed) {
                    executorWorker.disposed = true;
                    executorWorker.executor.shutdown();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.w.isDisposed();
        }

        @Override
        public final void run() {
            this.runner = Thread.currentThread();
            try {
                this.decoratedRun.run();
            } finally {
                // The finally block disposes the worker even when the task throws, so each
                // one-shot worker is released after a single run.
                dispose();
                this.runner = null;
            }
        }
    }

    public static abstract class Worker implements Disposable {
        public static long now(TimeUnit timeUnit) {
            // For example, with nano time off and SECONDS requested, a clock of 5500 ms becomes 5,
            // because convert truncates.
            return !Scheduler.useNanoTime ? timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    : timeUnit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
        }

        public void execute(Runnable runnable) {
            // A zero delay in nanoseconds asks the worker to run the task as soon as it can.
            schedule(runnable, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit);
    }

    /**
     * Boolean.getBoolean returns true only when the property text is "true" (ignoring case), and
     * the value is read once at class load.
     */
    public static boolean useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    static {
        // The drift tolerance property is read, but its value is not kept
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public Disposable scheduleDirect(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Each call creates its own worker, so tasks scheduled here never share a worker with one
     * another.
     */
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Worker createWorker = createWorker();
        ObjectHelper.verifyRunnable(run);
        DisposeTask disposeTask = new DisposeTask(run, createWorker);
        createWorker.schedule(disposeTask, delay, unit);
        return disposeTask;
    }
}
