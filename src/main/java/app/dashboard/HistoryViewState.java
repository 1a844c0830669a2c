/*
 * Buffers calls for the RGS history detail view so that each call reaches every attached view and
 * is replayed to views attached later. Each DetailRgsView method builds a command holding its
 * arguments and records it in viewCommands before checking for views. It then forwards the call to
 * every current view and reports it as applied. All three commands use AddToEndSingleStrategy
 * under distinct tags, so the queue keeps at most the latest detail, loading flag and message.
 */
package app.dashboard;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail;

public final class HistoryViewState extends MvpViewState<DetailRgsView> implements DetailRgsView {


    /**
     * Holds a visibility flag together with the detail to show; applying it replays showDetail
     * with both.
     */
    public final class ShowHistoryListCommand extends ViewCommand<DetailRgsView> {
        public final HistoryRgsDetail detail;
        public final boolean visible;

        public ShowHistoryListCommand(boolean visible, HistoryRgsDetail detail) {
            super("showHistoryList", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.detail = detail;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DetailRgsView view) {
            view.showDetail(this.visible, this.detail);
        }
    }

    public final class ShowHistoryProgressCommand extends ViewCommand<DetailRgsView> {
        public final boolean visible;

        public ShowHistoryProgressCommand(boolean visible) {
            // This tag differs from the other two commands here, so a loading change never
            // displaces a queued detail or message.
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DetailRgsView view) {
            view.setLoading(this.visible);
        }
    }

    public final class ShowHistoryErrorCommand extends ViewCommand<DetailRgsView> {
        public final String message;
        public final boolean visible;

        /**
         * Takes the flag before the text, the reverse of showMessage; apply restores the
         * showMessage order.
         */
        public ShowHistoryErrorCommand(boolean visible, String message) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DetailRgsView view) {
            view.showMessage(this.message, this.visible);
        }
    }

    @Override // app.dashboard.DetailRgsView
    public void showDetail(boolean z, HistoryRgsDetail historyRgsDetail) {
        ShowHistoryListCommand showHistoryListCommand = new ShowHistoryListCommand(z, historyRgsDetail);
        ViewCommands<DetailRgsView> viewCommands = this.viewCommands;
        // Recorded before the view check, so a call made while no view is attached still reaches
        // the next view that attaches.
        viewCommands.beforeApply(showHistoryListCommand);
        // Returning early skips afterApply, which leaves the command queued for replay.
        if (hasNotView()) {
            return;
        }
        Iterator<DetailRgsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showDetail(z, historyRgsDetail);
        }
        viewCommands.afterApply(showHistoryListCommand);
    }

    @Override // app.dashboard.DetailRgsView
    public void setLoading(boolean z) {
        // Same record-forward-report order. For example, setLoading(true) followed by
        // setLoading(false) leaves one queued command holding false.
        ShowHistoryProgressCommand showHistoryProgressCommand = new ShowHistoryProgressCommand(z);
        ViewCommands<DetailRgsView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showHistoryProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DetailRgsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setLoading(z);
        }
        viewCommands.afterApply(showHistoryProgressCommand);
    }

    @Override // app.dashboard.DetailRgsView
    public void showMessage(String str, boolean z) {
        // The arguments go in as (z, str) to match the command constructor's order.
        ShowHistoryErrorCommand showHistoryErrorCommand = new ShowHistoryErrorCommand(z, str);
        ViewCommands<DetailRgsView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showHistoryErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DetailRgsView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showMessage(str, z);
        }
        viewCommands.afterApply(showHistoryErrorCommand);
    }
}
