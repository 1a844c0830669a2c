/*
 * Buffers dashboard view calls so that they reach every attached view now and are replayed to any
 * view attached later. Each DashboardView method wraps its argument in a command and records it in
 * viewCommands. It then forwards the call to each current view and reports the command as applied.
 * All three commands use AddToEndSingleStrategy with distinct tags, so the queue holds at most the
 * latest loading flag, the latest count and the latest offset.
 */
package app.dashboard;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class AmountViewState extends MvpViewState<DashboardView> implements DashboardView {

    /**
     * Carries one loading flag; applying it replays setLoading with that flag to a view.
     */
    public final class ShowEmptyProgressCommand extends ViewCommand<DashboardView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean visible) {
            // AddToEndSingleStrategy matches on this tag, so a new command with the same tag
            // displaces the queued one and only the most recent flag survives.
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DashboardView view) {
            view.setLoading(this.visible);
        }
    }

    public final class ShowTotalAmountAcceptCommand extends ViewCommand<DashboardView> {
        public final long amount;

        public ShowTotalAmountAcceptCommand(long amount) {
            // Has its own tag, so a new count never displaces a queued loading flag or offset.
            super("showTotalAmountAccept", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DashboardView view) {
            view.showCount(this.amount);
        }
    }

    public final class ShowTotalAmountRequestCommand extends ViewCommand<DashboardView> {
        public final long requestAmount;

        public ShowTotalAmountRequestCommand(long requestAmount) {
            // The offset value is kept under its own tag, separate from the count command.
            super("showTotalAmountRequest", AddToEndSingleStrategy.class);
            this.requestAmount = requestAmount;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(DashboardView view) {
            view.showOffset(this.requestAmount);
        }
    }

    @Override // app.dashboard.DashboardView
    public void setLoading(boolean z) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        ViewCommands<DashboardView> viewCommands = this.viewCommands;
        // beforeApply runs before the view check, so the command is stored even when no view is
        // attached and can be replayed when one attaches.
        viewCommands.beforeApply(showEmptyProgressCommand);
        // With no view attached, the method returns before afterApply, which leaves the command
        // queued for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator<DashboardView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().setLoading(z);
        }
        viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override // app.dashboard.DashboardView
    public void showCount(long j) {
        ShowTotalAmountAcceptCommand showTotalAmountAcceptCommand = new ShowTotalAmountAcceptCommand(j);
        ViewCommands<DashboardView> viewCommands = this.viewCommands;
        // Same order as setLoading: record, forward, report. For example, showCount(5) queues a
        // command holding 5 that displaces any earlier count command.
        viewCommands.beforeApply(showTotalAmountAcceptCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DashboardView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showCount(j);
        }
        viewCommands.afterApply(showTotalAmountAcceptCommand);
    }

    @Override // app.dashboard.DashboardView
    public void showOffset(long j) {
        ShowTotalAmountRequestCommand showTotalAmountRequestCommand = new ShowTotalAmountRequestCommand(j);
        ViewCommands<DashboardView> viewCommands = this.viewCommands;
        // Recorded before the view check, like the other two methods, so the latest offset
        // survives while no view is attached.
        viewCommands.beforeApply(showTotalAmountRequestCommand);
        if (hasNotView()) {
            return;
        }
        Iterator<DashboardView> it = this.views.iterator();
        while (it.hasNext()) {
            it.next().showOffset(j);
        }
        viewCommands.afterApply(showTotalAmountRequestCommand);
    }
}
