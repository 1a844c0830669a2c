/*
 * Gives the process one shared poster that runs Runnables on the Android main thread. getInstance
 * creates the instance on its first call, using double-checked locking on the class. postToMain
 * creates the holder's main-looper handler on its first call, under the holder's monitor, and then
 * posts every task through that handler.
 */
package app.runtime;

import android.os.Looper;

import app.json.f_2;

public final class MainThreadPoster extends f_2 {
    /**
     * Volatile, so a thread that sees this non-null outside the lock also sees a fully constructed
     * object.
     */
    public static volatile MainThreadPoster instance;
    public static final PosterTask lock = new PosterTask(0);
    public HandlerHolder holder = new HandlerHolder();

    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMain(Runnable r) {
        HandlerHolder handlerHolder = holder;
        // The main-thread handler is created lazily, once.
        if (handlerHolder.mainHandler == null) {
            synchronized (handlerHolder.monitor) {
                if (handlerHolder.mainHandler == null) {
                    handlerHolder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        handlerHolder.mainHandler.post(r);
    }
}
