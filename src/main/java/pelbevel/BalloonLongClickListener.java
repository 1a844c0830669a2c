package pelbevel;

import android.view.View;

import runtime.Intrinsics;

import uz.ssd.egaz.model.interactor.BalloonGNSInteractor;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;

/**
 * A long press empties three local stores: balloon info, balloon requests and accepted balloons.
 */
public final class BalloonLongClickListener implements View.OnLongClickListener {
    public final AllBalloonFragment fragment;

    public BalloonLongClickListener(final AllBalloonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        AllBalloonFragment allBalloonFragment = this.fragment;
        Intrinsics.checkNotNullParameter("this$0", allBalloonFragment);
        BalloonGNSInteractor interactor = allBalloonFragment.getPresenter().balloonInteractor;
        interactor.balloonInfo.clear();
        interactor.balloonRequestDao.clear();
        interactor.balloonAcceptDao.clear();
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
