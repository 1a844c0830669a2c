/*
 * Wraps a ListInfoPresenter in a runnable task that, when run, turns off one of two progress
 * indicators on the presenter's view state; the type given at construction picks which one.
 */
package app.rgs.view;

import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;

public final class ListInfoPresenterTask implements wa.a_2 {

    public final int type;

    public final ListInfoPresenter presenter;

    public ListInfoPresenterTask(ListInfoPresenter listInfoPresenter, int type) {
        this.type = type;
        this.presenter = listInfoPresenter;
    }

    // Type 0 hides the empty-list progress, any other type hides the blocking progress.
    @Override // wa.a_2
    public final void run() {
        // Only 0 is singled out; 1, negatives and every other value take the default branch.
        switch (this.type) {
            case 0: {
                ListInfoPresenter listInfoPresenter = this.presenter;
                zb.i_2.f("this$0", listInfoPresenter);
                ((ListInfoView) listInfoPresenter.getViewState()).showEmptyProgress(false);
                return;
            }
            default: {
                ListInfoPresenter listInfoPresenter = this.presenter;
                zb.i_2.f("this$0", listInfoPresenter);
                ((ListInfoView) listInfoPresenter.getViewState()).showBlockingProgress(false);
                return;
            }
        }
    }
}
