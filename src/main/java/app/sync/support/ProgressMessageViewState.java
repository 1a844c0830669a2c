/*
 * Runs the same Moxy view-state steps as the synchronisation view state, for a view with two
 * calls. Each method queues a command, calls every attached view if there is one, then runs
 * afterApply. showMessage is one-execution, so a message sent while detached is shown once.
 * showEmptyProgress uses AddToEndSingleStrategy, so its latest flag is replayed to each newly
 * attached view.
 */
package app.sync.support;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ProgressMessageViewState extends MvpViewState<ProgressMessageView> implements ProgressMessageView {
    @Override
    public final void showEmptyProgress(boolean valstrue) {
        final EmptyProgressCommand viewcommand = new EmptyProgressCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        // With no view attached, the method returns here and leaves the command queued for replay.
        if (hasNotView()) {
            return;
        }
        for (ProgressMessageView view : views) {
            view.showEmptyProgress(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showMessage(String message) {
        final MessageCommand viewcommand = new MessageCommand(message);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (ProgressMessageView view : views) {
            view.showMessage(message);
        }
        viewCommands.afterApply(viewcommand);
    }

    public final class MessageCommand extends ViewCommand {
        public final String message;

        public MessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((ProgressMessageView)mvpview).showMessage(message);
        }
    }


    public final class EmptyProgressCommand extends ViewCommand {
        public final boolean valstrue;

        public EmptyProgressCommand(boolean valstrue) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((ProgressMessageView)mvpview).showEmptyProgress(valstrue);
        }
    }


    public ProgressMessageViewState() {
    }
}
