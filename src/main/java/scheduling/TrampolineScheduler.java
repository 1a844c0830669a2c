/*
 * Runs scheduled work on the thread that submits it instead of on a separate pool. Direct
 * scheduling sleeps for any delay and then runs the task inline. Each worker keeps a priority
 * queue that the first submitting thread drains, so a task submitted from inside a running task is
 * queued and runs after it rather than nested. Delayed worker tasks make the draining thread sleep
 * until they are due, and disposal stops draining.
 */
package scheduling;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import disposal.Disposable;
import disposal.RunnableDisposable;
import internal.EmptyDisposable;
import plugins.PluginHooks;
import rx.Scheduler;

public final class TrampolineScheduler extends Scheduler {
    public static final int initialSequence;

    public static final class SleepingRunnable implements Runnable {

        public final Runnable task;

        public final TrampolineWorker worker;

        public final long execTime;

        public SleepingRunnable(Runnable runnable, TrampolineWorker trampolineWorker, long execTime) {
            this.task = runnable;
            this.worker = trampolineWorker;
            this.execTime = execTime;
        }

        /**
         * Checks disposal both before and after sleeping, so a worker disposed during the wait
         * never runs the task. An interrupt restores the thread's flag, reports the error and
         * drops the task.
         */
        public void run() {
            if (!this.worker.disposed) {
                long now = Worker.now(TimeUnit.MILLISECONDS);
                if (this.execTime > now) {
                    try {
                        Thread.sleep(this.execTime - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        PluginHooks.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.task.run();
                }
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        public final Runnable run;

        public final long execTime;

        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable runnable, Long execTime, int count) {
            this.run = runnable;
            this.execTime = execTime.longValue();
            this.count = count;
        }

        // Orders by execution time, then by submission order.
        public int compareTo(TimedRunnable timedRunnable) {
            // For example, two tasks due at 500 ms with counts 5 and 6 run 5 first, so work due at
            // the same time keeps its submission order.
            int compare = Long.compare(this.execTime, timedRunnable.execTime);
            return compare == 0 ? Integer.compare(this.count, timedRunnable.count) : compare;
        }
    }

    public static final class TrampolineWorker extends Worker {

        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue();

        /**
         * Counts submissions the drain loop has not yet accounted for; the thread that raises it
         * from zero becomes the drainer.
         */
        public final AtomicInteger wip = new AtomicInteger();

        public final AtomicInteger counter = new AtomicInteger();
        public volatile boolean disposed;

        public TrampolineWorker() {
        }

        @Override
        public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // Due time on the worker clock: now at 1,000 ms plus a 2-second delay gives 3,000.
            long execTime = now(TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return enqueue(new SleepingRunnable(runnable, this, execTime), execTime);
        }

        @Override
        public void execute(Runnable runnable) {
            enqueue(runnable, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }

        public Disposable enqueue(Runnable runnable, long execTime) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedRunnable task = new TimedRunnable(runnable, Long.valueOf(execTime), this.counter.incrementAndGet());
            this.queue.add(task);
            // A nested or concurrent call only enqueues, and returns a handle that removes its
            // task; the active drainer will run the task.
            if (this.wip.getAndIncrement() != 0) {
                return new RunnableDisposable(new QueueRemover(task));
            }
            // Only the first caller drains the queue on its own thread.
            int i = 1;
            while (!this.disposed) {
                TimedRunnable timedRunnable = (TimedRunnable) this.queue.poll();
                if (timedRunnable == null) {
                    // When the queue looks empty, subtracts the submissions handled so far; a
                    // nonzero result means more arrived in the meantime, so draining continues.
                    // For example, a task that enqueues one more raises wip to 2. After both tasks
                    // run, the first subtraction leaves 1 and the next reaches 0.
                    i = this.wip.addAndGet(-i);
                    if (i == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                } else if (!timedRunnable.disposed) {
                    timedRunnable.run.run();
                }
            }
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        @Override
        public void dispose() {
            this.disposed = true;
        }

        public final class QueueRemover implements Runnable {

            public final TimedRunnable timedRunnable;

            public QueueRemover(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            public void run() {
                // Marks the entry first, so a drainer that has already polled it still skips it,
                // then takes it out of the queue.
                this.timedRunnable.disposed = true;
                TrampolineWorker.this.queue.remove(this.timedRunnable);
            }
        }
    }

    static {
        initialSequence = 0;
        new TrampolineScheduler();
    }

    public TrampolineScheduler() {
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // Blocks the caller for the delay, and a zero or negative delay returns at once. An
            // interrupt restores the flag and skips the task.
            timeUnit.sleep(delay);
            PluginHooks.onSchedule(runnable);
            runnable.run();
            return EmptyDisposable.INSTANCE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            PluginHooks.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public Disposable scheduleDirect(Runnable runnable) {
        // Runs immediately on the caller with no queue, so direct schedules made from inside a
        // task execute recursively.
        PluginHooks.onSchedule(runnable);
        runnable.run();
        return EmptyDisposable.INSTANCE;
    }
}
