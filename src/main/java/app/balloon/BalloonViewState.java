/*
 * Moxy view state for the balloon list screen. Each view method wraps its arguments in a
 * ViewCommand, hands it to the viewCommands queue, forwards the call to every attached view, and
 * then reports it applied. Because the queue keeps commands even when no view is attached, a view
 * that attaches later is brought up to date by replaying them through each command's apply. Every
 * command uses AddToEndSingleStrategy except the message command, which uses
 * OneExecutionStateStrategy so a message is not repeated on reattach.
 */
package app.balloon;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;

public final class BalloonViewState extends MvpViewState<ListAddNewBalloonView> implements ListAddNewBalloonView {

    /**
     * Replays showBalloons; its constructor takes the flag before the list, the reverse of the
     * view method's parameter order.
     */
    public final class ShowHistoryListCommand extends ViewCommand {
        public final boolean show;
        public final List<NewBalloonInfo> items;

        public ShowHistoryListCommand(boolean show, List items) {
            super("showHistoryList", AddToEndSingleStrategy.class);
            this.show = show;
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).showBalloons(this.items, this.show);
        }
    }

    /**
     * Replays setInputText with the stored message and flag; the command name and the method it
     * calls differ.
     */
    public final class ShowEmptyErrorCommand extends ViewCommand {
        public final boolean show;
        public final String message;

        public ShowEmptyErrorCommand(boolean show, String message) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.show = show;
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).setInputText(this.message, this.show);
        }
    }

    /**
     * Replays setLoading with the stored flag.
     */
    public final class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean show;

        public ShowEmptyProgressCommand(boolean show) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).setLoading(this.show);
        }
    }

    /**
     * Replays showNewBalloon with the stored NewBalloonInfo.
     */
    public final class ShowBottomViewCommand extends ViewCommand {
        public final NewBalloonInfo info;

        public ShowBottomViewCommand(NewBalloonInfo info) {
            super("showBottomView", AddToEndSingleStrategy.class);
            this.info = info;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).showNewBalloon(this.info);
        }
    }

    /**
     * Replays showEmptyState with the stored flag.
     */
    public final class ShowEmptyViewCommand extends ViewCommand {
        public final boolean show;

        public ShowEmptyViewCommand(boolean show) {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.show = show;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).showEmptyState(this.show);
        }
    }

    /**
     * Replays setProgress with the stored flag.
     */
    public final class RefreshPageCommand extends ViewCommand {
        public final boolean force;

        public RefreshPageCommand(boolean force) {
            super("refreshPage", AddToEndSingleStrategy.class);
            this.force = force;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).setProgress(this.force);
        }
    }

    /**
     * Replays appendBalloons; like the history command, its constructor takes the flag before the
     * list.
     */
    public final class ShowRealisationBalloonCommand extends ViewCommand {
        public final boolean show;
        public final List<HashCodeBalloon> balloons;

        public ShowRealisationBalloonCommand(boolean show, List balloons) {
            super("showRealisationBalloon", AddToEndSingleStrategy.class);
            this.show = show;
            this.balloons = balloons;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).appendBalloons(this.balloons, this.show);
        }
    }

    @Override
    public void showMessage(String message) {
        ViewCommand command = new ShowMessageCommand(message);
        // The command is queued before the view check, so it is still delivered to a view that
        // attaches later.
        this.viewCommands.beforeApply(command);
        // With no views attached the method returns before afterApply, leaving the command pending
        // for replay on attach.
        if (hasNotView()) {
            return;
        }
        // Attached views get the call directly rather than through the command's apply.
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.showMessage(message);
        }
        // Under the one-execution strategy this is the point where the message command leaves the
        // queue, so it is not shown again.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showEmptyState(boolean show) {
        // Same queue, check, forward and afterApply sequence as showMessage; only the command type
        // differs.
        ViewCommand command = new ShowEmptyViewCommand(show);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.showEmptyState(show);
        }
        // With AddToEndSingleStrategy the latest command of this kind stays queued, so a new view
        // receives the most recent empty-state flag.
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showNewBalloon(NewBalloonInfo newBalloonInfo) {
        ViewCommand command = new ShowBottomViewCommand(newBalloonInfo);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.showNewBalloon(newBalloonInfo);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showBalloons(List list, boolean show) {
        // The arguments are passed as (show, list) to fit the command constructor, while views
        // still receive (list, show).
        ViewCommand command = new ShowHistoryListCommand(show, list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.showBalloons(list, show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setProgress(boolean force) {
        ViewCommand command = new RefreshPageCommand(force);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.setProgress(force);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void appendBalloons(List list, boolean show) {
        // As in showBalloons, the flag and list swap places for the command constructor only.
        ViewCommand command = new ShowRealisationBalloonCommand(show, list);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.appendBalloons(list, show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showHashCode(HashCodeBalloon hashCodeBalloon) {
        // The command class is declared further down but is used here like the others.
        ViewCommand command = new ShowBottomViewIdCommand(hashCodeBalloon);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.showHashCode(hashCodeBalloon);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setLoading(boolean show) {
        ViewCommand command = new ShowEmptyProgressCommand(show);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.setLoading(show);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setInputText(String message, boolean show) {
        ViewCommand command = new ShowEmptyErrorCommand(show, message);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (ListAddNewBalloonView listAddNewBalloonView : this.views) {
            listAddNewBalloonView.setInputText(message, show);
        }
        this.viewCommands.afterApply(command);
    }

    /**
     * Replays showHashCode with the stored HashCodeBalloon.
     */
    public final class ShowBottomViewIdCommand extends ViewCommand {
        public final HashCodeBalloon balloon;

        public ShowBottomViewIdCommand(HashCodeBalloon balloon) {
            super("showBottomViewID", AddToEndSingleStrategy.class);
            this.balloon = balloon;
        }

        @Override
        public final void apply(MvpView view) {
            ((ListAddNewBalloonView) view).showHashCode(this.balloon);
        }
    }

    /**
     * Carries the text for showMessage.
     */
    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        public ShowMessageCommand(String message) {
            // OneExecutionStateStrategy makes this the only command here that is not replayed
            // after it has run.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(MvpView view) {
            ((ListAddNewBalloonView) view).showMessage(this.message);
        }
    }
}
