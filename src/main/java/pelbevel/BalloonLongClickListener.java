/*
 * Handles a long press on the balloon fragment by clearing three stores reached through the
 * presenter's balloon interactor: the balloon info and the request and accept DAOs.
 */
package pelbevel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.model.interactor.BalloonGNSInteractor;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;

public final class BalloonLongClickListener implements View.OnLongClickListener {
    public final AllBalloonFragment fragment;

    public BalloonLongClickListener(final AllBalloonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AllBalloonFragment allBalloonFragment = this.fragment;
        Intrinsics.checkNotNullParameter(allBalloonFragment, "this$0");
        BalloonGNSInteractor interactor = allBalloonFragment.getPresenter().getBalloonInteractor();
        interactor.getBalloonInfo().clear();
        interactor.getBalloonRequestDao().clear();
        interactor.getBalloonAcceptDao().clear();
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for it.
        return true;
    }
}
