/*
 * Moxy view state for CreateBalloonView that wraps each view call in a command, records it in the
 * command queue by the command's strategy, forwards it to every attached view and then reports it
 * back to the queue. Views that attach later replay what the queue still holds. showStatus and
 * setLoading use AddToEndSingleStrategy, so only their latest value survives. showMessage uses
 * OneExecutionStateStrategy, so a message reaches views once. All three view methods keep the same
 * beforeApply, forward, afterApply order.
 */
package app.balloon2;

import java.util.Set;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ScreenViewState extends MvpViewState<CreateBalloonView> implements CreateBalloonView {

    public final class ShowCodeCommand extends ViewCommand {
        public final String code;

        @Override
        public final void apply(MvpView mvpView) {
            ((CreateBalloonView) mvpView).showStatus(code);
        }

        public ShowCodeCommand(String str) {
            // AddToEndSingle keeps only the latest showStatus command, so a reattached view gets
            // just the last code.
            super("showStatus", AddToEndSingleStrategy.class);
            code = str;
        }

    }

    /**
     * Records a setLoading call; a later setLoading replaces an earlier one in the queue, so a
     * view attaching afterwards gets only the last visibility value.
     */
    public final class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean visible;

        @Override
        public final void apply(MvpView mvpView) {
            ((CreateBalloonView) mvpView).setLoading(visible);
        }

        public ShowEmptyProgressCommand(boolean z) {
            super("setLoading", AddToEndSingleStrategy.class);
            visible = z;
        }

    }

    public final class ShowMessageCommand extends ViewCommand {
        public final String message;

        @Override
        public final void apply(MvpView mvpView) {
            ((CreateBalloonView) mvpView).showMessage(message);
        }

        public ShowMessageCommand(String str) {
            // OneExecution keeps the command queued while no view is attached and removes it once
            // applied, so a reattached view does not show the same message twice.
            super("showMessage", OneExecutionStateStrategy.class);
            message = str;
        }

    }

    @Override
    public final void showStatus(String str) {
        String str2 = str;
        ShowCodeCommand showCodeCommand = new ShowCodeCommand(str2);

        // Recording comes before forwarding so the command is kept even when no view is attached;
        // afterApply runs only when views were present and received the call.
        viewCommands.beforeApply(showCodeCommand);

        if (!hasNotView()) {
            for (CreateBalloonView createBalloonView: views) {
                createBalloonView.showStatus(str);
            }
            viewCommands.afterApply(showCodeCommand);
        }
    }

    @Override
    public final void setLoading(boolean z) {
        boolean z2 = z;
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z2);
        viewCommands.beforeApply(showEmptyProgressCommand);

        if (!hasNotView()) {
            Set<CreateBalloonView> set = views;

            for (CreateBalloonView createBalloonView: set) {
                createBalloonView.setLoading(z);
            }
            viewCommands.afterApply(showEmptyProgressCommand);
        }
    }

    @Override
    public final void showMessage(String str) {
        String str2 = str;
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str2);

        viewCommands.beforeApply(showMessageCommand);
        if (!hasNotView()) {
            for (CreateBalloonView createBalloonView: views) {
                createBalloonView.showMessage(str);
            }
            viewCommands.afterApply(showMessageCommand);
        }
    }

}
