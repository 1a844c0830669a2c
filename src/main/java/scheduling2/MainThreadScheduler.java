/*
 * Provides one HandlerScheduler bound to the main Looper, so its tasks run on the main thread. It
 * is created through the nested holder when this class is initialized, and getMainScheduler
 * returns it.
 */
package scheduling2;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
  public static final class MainThreadHolder {
    public static final HandlerScheduler instance =
        new HandlerScheduler(new Handler(Looper.getMainLooper()));
  }

  public static final HandlerScheduler mainScheduler;

  static {
    HandlerScheduler mainScheduler1;
    try {
      //noinspection ConstantConditions
      mainScheduler1 = MainThreadHolder.instance;
      if (mainScheduler1 == null) {
        throw new NullPointerException("Scheduler Callable returned null");
      }
    } catch (Throwable ex) {
      // A failure here aborts class initialization, so every later use of this class fails as
      // well.
      throw gb.c_2.a(ex);
    }
    mainScheduler = mainScheduler1;
  }

  public static HandlerScheduler getMainScheduler() {
    HandlerScheduler scheduler = mainScheduler;
    if (scheduler == null) throw new NullPointerException("scheduler == null");

    return scheduler;
  }
}
