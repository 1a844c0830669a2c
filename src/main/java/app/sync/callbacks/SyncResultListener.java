package app.sync.callbacks;

import u7.b_2;

import uz.ssd.egaz.ui.sync.SyncFragment;

import zb.i_2;

/**
 * Reacts to a single state code: 11 opens the install dialog, and every other state is ignored.
 */
public final class SyncResultListener implements w7.a_2 {
    public final SyncFragment fragment;

    @Override
    public final void a(b_2 state) {
        SyncFragment syncFragment = fragment;
        int defaultCode2 = SyncFragment.DEFAULT_CODE2;
        i_2.f("this$0", syncFragment);
        if (state.c() == 11) {
            syncFragment.showInstallDialog();
        }
    }

    public SyncResultListener(SyncFragment fragment) {
        this.fragment = fragment;
    }
}
