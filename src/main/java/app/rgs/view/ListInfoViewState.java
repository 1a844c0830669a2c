/*
 * Implements the list-info view interface as a Moxy view state, so each call both forwards to
 * every attached view and records a command object that can be replayed later. Each show method
 * builds its command, hands it to the command queue's beforeApply, and returns early if no view is
 * attached. Otherwise it calls the same method on each view and then calls afterApply. The
 * strategy class passed to each command's constructor decides how the queue keeps it:
 * AddToEndSingleStrategy keeps only the newest command of that kind, while
 * OneExecutionStateStrategy drops the command once it has been delivered.
 */
package app.rgs.view;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;

public final class ListInfoViewState extends MvpViewState<ListInfoView> implements ListInfoView {

    /**
     * Replays showAcceptedDetail with the id and text captured at call time; a newer call of the
     * same kind replaces it in the queue.
     */
    public final class ShowAcceptedDetailCommand extends ViewCommand<ListInfoView> {

        public final String text;

        public final int id;

        public ShowAcceptedDetailCommand(int id, String text) {
            // The string passed to super is the command's tag, and each command here uses the name
            // of its view method.
            super("showAcceptedDetail", AddToEndSingleStrategy.class);
            this.id = id;
            this.text = text;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showAcceptedDetail(this.id, this.text);
        }
    }

    public final class ShowBlockingProgressCommand extends ViewCommand<ListInfoView> {

        public final boolean show;

        public ShowBlockingProgressCommand(boolean show) {
            super("showBlockingProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showBlockingProgress(this.show);
        }
    }

    /**
     * Uses the one-execution strategy, so a bottom-view update raised while no view is attached is
     * delivered once on the next attach and then discarded, not replayed on every reattach.
     */
    public final class ShowBottomViewCommand extends ViewCommand<ListInfoView> {

        public final int count;

        public final boolean show;

        public ShowBottomViewCommand(int count, boolean show) {
            super("showBottomView", OneExecutionStateStrategy.class);
            this.count = count;
            this.show = show;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showBottomView(this.count, this.show);
        }
    }

    public final class ShowEmptyErrorCommand extends ViewCommand<ListInfoView> {

        public final boolean show;

        public final String message;

        /**
         * Takes show before message, the reverse of showEmptyError's parameters; apply swaps them
         * back, so callers must keep this order.
         */
        public ShowEmptyErrorCommand(boolean show, String message) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showEmptyError(this.message, this.show);
        }
    }

    public final class ShowEmptyProgressCommand extends ViewCommand<ListInfoView> {

        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showEmptyProgress(this.show);
        }
    }

    public final class ShowHistoryRgsListCommand extends ViewCommand<ListInfoView> {

        /**
         * Holds the list reference given to showHistoryRGSList, so a replay shows that same list
         * object, not a copy.
         */
        public final List<HistoryRgsList> historyRgsList;

        public final boolean show;

        /**
         * Also takes show first, unlike showHistoryRGSList.
         */
        public ShowHistoryRgsListCommand(boolean show, List<HistoryRgsList> historyRgsList) {
            super("showHistoryRGSList", AddToEndSingleStrategy.class);
            this.show = show;
            this.historyRgsList = historyRgsList;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showHistoryRGSList(this.historyRgsList, this.show);
        }
    }

    /**
     * Like the bottom-view command, a message is shown only once: it stays queued only until a
     * view receives it, so it does not reappear after a later reattach.
     */
    public final class ShowMessageCommand extends ViewCommand<ListInfoView> {

        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showMessage(this.message);
        }
    }

    public final class ShowPageProgressCommand extends ViewCommand<ListInfoView> {

        public final boolean show;

        public ShowPageProgressCommand(boolean show) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override // moxy.viewstate.ViewCommand
        public final void apply(ListInfoView listInfoView) {
            listInfoView.showPageProgress(this.show);
        }
    }

    @Override // app.rgs.view.ListInfoView
    public final void showAcceptedDetail(int id, String text) {
        ShowAcceptedDetailCommand showAcceptedDetailCommand = new ShowAcceptedDetailCommand(id, text);
        // Must run before the no-view check so that the command is queued even when nothing is
        // attached; on the next attach Moxy replays it through the command's apply.
        this.viewCommands.beforeApply(showAcceptedDetailCommand);
        // When there are no views, afterApply is skipped, and that is what leaves one-execution
        // commands queued until they are delivered.
        if (hasNotView()) {
            return;
        }
        // Each attached view gets the call directly, not through the command object.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showAcceptedDetail(id, text);
        }
        // For AddToEndSingleStrategy commands this step changes nothing, and the entry stays
        // queued for replay.
        this.viewCommands.afterApply(showAcceptedDetailCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showBlockingProgress(boolean show) {
        ShowBlockingProgressCommand showBlockingProgressCommand = new ShowBlockingProgressCommand(show);
        this.viewCommands.beforeApply(showBlockingProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showBlockingProgress(show);
        }
        this.viewCommands.afterApply(showBlockingProgressCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showEmptyProgress(boolean show) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showEmptyProgress(show);
        }
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showPageProgress(boolean show) {
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
        this.viewCommands.beforeApply(showPageProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showPageProgress(show);
        }
        this.viewCommands.afterApply(showPageProgressCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showEmptyError(String message, boolean show) {
        // The command is built with show first, but the view still receives message first.
        ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(show, message);
        this.viewCommands.beforeApply(showEmptyErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showEmptyError(message, show);
        }
        this.viewCommands.afterApply(showEmptyErrorCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showHistoryRGSList(List<HistoryRgsList> historyRgsList, boolean show) {
        ShowHistoryRgsListCommand showHistoryRgsListCommand = new ShowHistoryRgsListCommand(show, historyRgsList);
        this.viewCommands.beforeApply(showHistoryRgsListCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showHistoryRGSList(historyRgsList, show);
        }
        this.viewCommands.afterApply(showHistoryRgsListCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showBottomView(int count, boolean show) {
        ShowBottomViewCommand showBottomViewCommand = new ShowBottomViewCommand(count, show);
        this.viewCommands.beforeApply(showBottomViewCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showBottomView(count, show);
        }
        // After delivery, the bottom-view command leaves the queue here, as messages do.
        this.viewCommands.afterApply(showBottomViewCommand);
    }

    @Override // app.rgs.view.ListInfoView
    public final void showMessage(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        // For this one-execution command, afterApply removes it from the queue once the attached
        // views have shown the message, so a later attach does not show it again.
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((ListInfoView) it.next()).showMessage(message);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }
}
