/*
 * Sits between the presenter and any attached repair history views, using Moxy's view state. Each
 * RepairHistoryView method wraps its arguments in a ViewCommand and lets the command queue record
 * it. It then forwards the call to every attached view and tells the queue the command was
 * applied. The command is recorded before the check for attached views, so calls made with no view
 * attached are kept and replayed when a view attaches. Five commands use AddToEndSingleStrategy,
 * so only the latest of each command class is kept. The toast command uses
 * OneExecutionStateStrategy and is dropped once delivered.
 */
package app.repair.history;

import java.util.Iterator;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.history.repair.HistoryRepairList;

public final class RepairHistoryViewState extends MvpViewState<RepairHistoryView> implements RepairHistoryView {

    @Override
    public void setLoading(boolean z) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        // beforeApply comes first so the command is queued even with no view attached.
        // AddToEndSingleStrategy removes any earlier ShowEmptyProgressCommand, so setLoading(true)
        // followed by setLoading(false) leaves only false to replay.
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        // With no view attached, delivery and afterApply are both skipped, and the command waits
        // in the queue for the next view.
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).setLoading(z);
        }
        // Called only after every attached view has received the call, so the strategy acts on a
        // command that was actually delivered.
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override
    public void setRefreshing(boolean z) {
        ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(z);
        this.viewCommands.beforeApply(showRefreshProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).setRefreshing(z);
        }
        this.viewCommands.afterApply(showRefreshProgressCommand);
    }

    @Override
    public void setEmpty(boolean z) {
        // setEmpty is recorded under the tag showPageProgress in its own command class. Its latest
        // value is therefore kept apart from the loading and refresh flags.
        ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(z);
        this.viewCommands.beforeApply(showPageProgressCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).setEmpty(z);
        }
        this.viewCommands.afterApply(showPageProgressCommand);
    }

    @Override
    public void showMessage(String str, boolean z) {
        // The command stores its arguments as (z, str), the reverse of this method's order; apply
        // swaps them back.
        ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(z, str);
        this.viewCommands.beforeApply(showEmptyErrorCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).showMessage(str, z);
        }
        this.viewCommands.afterApply(showEmptyErrorCommand);
    }

    @Override
    public void showHistoryList(List list, boolean z) {
        // The command keeps the list by reference. A replay passes the same list object, including
        // any changes made to it after this call.
        ShowHistoryListCommand showHistoryListCommand = new ShowHistoryListCommand(z, list);
        this.viewCommands.beforeApply(showHistoryListCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).showHistoryList(list, z);
        }
        this.viewCommands.afterApply(showHistoryListCommand);
    }

    @Override
    public void showToast(String str) {
        // Under OneExecutionStateStrategy, afterApply removes this command once it is delivered.
        // With no view attached it stays queued and is shown once, to the next view that attaches.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((RepairHistoryView) it.next()).showToast(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    public final class ShowRefreshProgressCommand extends ViewCommand {
        public final boolean refreshing;

        public ShowRefreshProgressCommand(boolean z) {
            // The first argument is the command's tag; the strategy class decides what the queue
            // does with earlier commands and with this one after delivery.
            super("showRefreshProgress", AddToEndSingleStrategy.class);
            this.refreshing = z;
        }

        /**
         * Replays the stored flag through setRefreshing on each view the queue restores.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).setRefreshing(this.refreshing);
        }
    }

    public final class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean showing;

        public ShowEmptyProgressCommand(boolean z) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.showing = z;
        }

        /**
         * This command, tagged showEmptyProgress, replays its flag through setLoading.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).setLoading(this.showing);
        }
    }

    public final class ShowPageProgressCommand extends ViewCommand {
        public final boolean showing;

        public ShowPageProgressCommand(boolean z) {
            super("showPageProgress", AddToEndSingleStrategy.class);
            this.showing = z;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).setEmpty(this.showing);
        }
    }

    public final class ShowEmptyErrorCommand extends ViewCommand {
        public final boolean isEmpty;
        public final String message;

        public ShowEmptyErrorCommand(boolean z, String str) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.isEmpty = z;
            this.message = str;
        }

        /**
         * Passes message and flag back in showMessage's own order.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).showMessage(this.message, this.isEmpty);
        }
    }

    public final class ShowHistoryListCommand extends ViewCommand {
        public final List<HistoryRepairList> histories;
        public final boolean isEmpty;

        public ShowHistoryListCommand(boolean z, List list) {
            super("showHistoryList", AddToEndSingleStrategy.class);
            this.isEmpty = z;
            this.histories = list;
        }

        /**
         * Hands the stored list and flag to showHistoryList on each restored view.
         */
        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).showHistoryList(this.histories, this.isEmpty);
        }
    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public void apply(MvpView mvpView) {
            ((RepairHistoryView) mvpView).showToast(this.message);
        }
    }
}
