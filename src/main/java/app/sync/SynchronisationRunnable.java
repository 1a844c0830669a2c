package app.sync;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter;

/**
 * Lets a SynchronisationPresenter run as an Rx Action. Each run pushes a downloading update
 * through the presenter's view state.
 */
public final class SynchronisationRunnable implements Action {
    // Selects which of the merged lambdas this instance stands for.
    public final int lambdaId;
    public final SynchronisationPresenter presenter;

    public SynchronisationRunnable(final SynchronisationPresenter presenter, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            // Id 0 reports count 99, and every other id reports 100. Both pass false.
            case 0: {
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                ((SynchronisationView) this.presenter.getViewState()).showDownloading(99, false);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                ((SynchronisationView) this.presenter.getViewState()).showDownloading(100, false);
                return;
            }
        }
    }
}
