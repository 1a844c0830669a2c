package app.balloon.gns;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements SdkLogDaoContract but keeps no fields, so every instance behaves alike.
 */
public final class BalloonSyncTask implements SdkLogDaoContract {

    public BalloonSyncTask() {
        // The flags are created but not kept.
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

}
