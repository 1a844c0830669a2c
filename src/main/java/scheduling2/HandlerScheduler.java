/*
 * Runs scheduled Runnables on an Android Handler's thread by posting each one as a delayed
 * Message. Direct scheduling through c posts at once. a() hands out a HandlerWorker that tags its
 * messages with itself, so its k() can cancel all of them in one call. Each posted Runnable is
 * wrapped in a ScheduledRunnable, which is returned for cancelling that single task and catches
 * anything the task throws.
 */
package scheduling2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import rx.i_2;

public final class HandlerScheduler extends i_2 {
  public final Handler handler;
  public final boolean async;

  /**
   * This constructor fixes async to false, so messages are queued as ordinary synchronous ones.
   */
  public HandlerScheduler(Handler handler) {
    this.handler = handler;
    this.async = false;
  }

  @Override public final i_2.b_2 a() {
    return new HandlerWorker(handler, async);
  }

  @Override
  @SuppressLint("NewApi")
  public final ua.b_2 c(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

    // The obtained message has scheduled as its callback, so the Looper runs scheduled itself when
    // the delay expires.
    Message message = Message.obtain(handler, scheduled);
    if (async) {
      MessageUtils.makeAsynchronous(message);
    }

    // The delay becomes milliseconds, e.g. 2 SECONDS is 2000 ms; Handler treats a negative delay
    // as zero.
    handler.sendMessageDelayed(message, unit.toMillis(delay));
    return scheduled;
  }

  public static final class HandlerWorker extends i_2.b_2 {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @Override
    @SuppressLint("NewApi")
    public final ua.b_2 b(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // A disposed worker posts nothing and returns xa.d_2.INSTANCE instead of a new
      // ScheduledRunnable.
      if (disposed) {
        return xa.d_2.INSTANCE;
      }

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      if (async) {
        MessageUtils.makeAsynchronous(message);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to k().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return xa.d_2.INSTANCE;
      }

      return scheduled;
    }

    @Override public final void k() {
      disposed = true;
      // Every message from b carries this worker as obj. One call therefore removes all of this
      // worker's pending tasks while leaving other workers' messages on the same Handler.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public final boolean q() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, ua.b_2 {
    public final Handler handler;
    public final Runnable runnable;

    public volatile boolean disposed; // Tracked solely for q().

    public ScheduledRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override public final void k() {
      // Removes only pending messages whose callback is this instance; a run already under way is
      // not stopped.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public final boolean q() {
      return disposed;
    }

    @Override public final void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        // Any Throwable from the task is handed to hb.a_2.b instead of propagating into the
        // Looper.
        hb.a_2.b(t);
      }
    }
  }
}
