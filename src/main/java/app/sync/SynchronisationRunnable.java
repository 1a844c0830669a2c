package app.sync;

import callbacks.RunCallback;

import runtime.NullChecks;

import uz.ssd.egaz.presentation.sync.SynchronisationPresenter;

/**
 * Lets a SynchronisationPresenter run as a RunCallback. Each run pushes a downloading update
 * through the presenter's view state.
 */
public final class SynchronisationRunnable implements RunCallback {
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
                NullChecks.checkParameter("this$0", this.presenter);
                ((SynchronisationView) this.presenter.getViewState()).showDownloading(99, false);
                return;
            }
            default: {
                NullChecks.checkParameter("this$0", this.presenter);
                ((SynchronisationView) this.presenter.getViewState()).showDownloading(100, false);
                return;
            }
        }
    }
}
