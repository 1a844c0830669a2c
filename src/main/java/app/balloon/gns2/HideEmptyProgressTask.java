/*
 * A task holding a ListBalloonPresenter that, when run, hides the progress indicator through the
 * presenter's view state.
 */
package app.balloon.gns2;

import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter;

public final class HideEmptyProgressTask implements reactive.Task {

    public final int mode;
    public final ListBalloonPresenter presenter;

    public HideEmptyProgressTask(ListBalloonPresenter listBalloonPresenter, int i) {
        this.mode = i;
        this.presenter = listBalloonPresenter;
    }

    @Override
    public final void run() {
        // Mode 0 and every other value make the same setProgressVisible(false) call, so mode does
        // not change the result.
        switch (mode) {
            case 0:
                ListBalloonPresenter listBalloonPresenter = this.presenter;
                ((BalloonListView) listBalloonPresenter.getViewState()).setProgressVisible(false);
                return;
            default:
                ListBalloonPresenter listBalloonPresenter2 = this.presenter;
                ((BalloonListView) listBalloonPresenter2.getViewState()).setProgressVisible(false);
                return;
        }
    }
}
