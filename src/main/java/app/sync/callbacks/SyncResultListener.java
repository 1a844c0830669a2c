/*
 * Reacts to Play Core in-app update progress by asking the sync screen to show its install dialog
 * once the update state reaches status 11.
 */
package app.sync.callbacks;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import uz.ssd.egaz.ui.sync.SyncFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SyncResultListener implements InstallStateUpdatedListener {
    public final SyncFragment fragment;

    @Override
    public final void onStateUpdate(InstallState state) {
        SyncFragment syncFragment = fragment;
        Intrinsics.checkNotNullParameter(syncFragment, "this$0");
        // 11 is the Play Core InstallStatus value for a finished download; every other status is
        // ignored.
        if (state.installStatus() == 11) {
            syncFragment.showInstallDialog();
        }
    }

    public SyncResultListener(SyncFragment fragment) {
        this.fragment = fragment;
    }
}
