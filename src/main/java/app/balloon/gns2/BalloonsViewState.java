/*
 * Records every call the presenter makes on a BalloonListView as a Moxy view command and forwards
 * it to each attached view, so a view that attaches later can be brought up to date by replaying
 * the stored commands. Each interface method builds its command and passes it to
 * viewCommands.beforeApply. Then, only when at least one view is attached, it calls the same
 * method on every view and ends with afterApply. The nested command classes keep the call's
 * arguments and replay them through apply. Every command uses AddToEndSingleStrategy except the
 * one for showMessage, which uses OneExecutionStateStrategy.
 */
package app.balloon.gns2;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.ViewCommands;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;

/**
 * The superclass supplies the views collection, the viewCommands queue and hasNotView; this class
 * adds one command class and one forwarding method for each BalloonListView method.
 */
public final class BalloonsViewState extends MvpViewState<BalloonListView> implements BalloonListView {

    /**
     * Replays showAcceptedBalloons with the stored list and flag; under AddToEndSingleStrategy a
     * new instance replaces any earlier queued one of this class, so only the latest accepted list
     * is replayed.
     */
    public final class ShowAcceptedBalloonsCommand extends ViewCommand<BalloonListView> {
        /**
         * Holds the caller's list reference as passed, so a replay shows the list's contents at
         * replay time.
         */
        public final List<BalloonGInfo> balloons;
        public final boolean visible;

        public ShowAcceptedBalloonsCommand(boolean z, List<BalloonGInfo> list) {
            // The string is the command's tag, and the strategy class decides how the queue treats
            // repeated commands of this class.
            super("showAcceptedBalloons", AddToEndSingleStrategy.class);
            this.visible = z;
            this.balloons = list;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showAcceptedBalloons(this.balloons, this.visible);
        }
    }

    /**
     * Despite the refreshPage tag, this command drives the view's setRefreshing with the stored
     * flag.
     */
    public final class RefreshPageCommand extends ViewCommand<BalloonListView> {
        public final boolean visible;

        public RefreshPageCommand(boolean z) {
            super("refreshPage", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.setRefreshing(this.visible);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<BalloonListView> {
        public final String message;

        public ShowMessageCommand(String str) {
            // OneExecutionStateStrategy keeps a message only until it has been applied to a view,
            // so an already shown message is not shown again when a view re-attaches.
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showMessage(this.message);
        }
    }

    /**
     * Replays showRequestedBalloons; only the latest requested list stays queued.
     */
    public final class ShowRequestBalloonsCommand extends ViewCommand<BalloonListView> {
        public final List<BalloonGInfo> balloons;
        public final boolean visible;

        public ShowRequestBalloonsCommand(boolean z, List<BalloonGInfo> list) {
            super("showRequestBalloons", AddToEndSingleStrategy.class);
            this.visible = z;
            this.balloons = list;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showRequestedBalloons(this.balloons, this.visible);
        }
    }

    /**
     * Queued by showAcceptDialog and replayed as showAcceptDialog for the stored balloon.
     */
    public final class ShowBottomViewAcceptCommand extends ViewCommand<BalloonListView> {
        public final BalloonGInfo balloon;

        public ShowBottomViewAcceptCommand(BalloonGInfo balloonGInfo) {
            super("showBottomViewAccept", AddToEndSingleStrategy.class);
            this.balloon = balloonGInfo;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showAcceptDialog(this.balloon);
        }
    }

    /**
     * Queued by showRequestDialog and replayed as showRequestDialog for the stored balloon.
     */
    public final class ShowBottomViewRequestCommand extends ViewCommand<BalloonListView> {
        public final BalloonGInfo balloon;

        public ShowBottomViewRequestCommand(BalloonGInfo balloonGInfo) {
            super("showBottomViewRequest", AddToEndSingleStrategy.class);
            this.balloon = balloonGInfo;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showRequestDialog(this.balloon);
        }
    }

    /**
     * Queued by showEmptyMessage and replayed as showEmptyMessage with the stored text and
     * visibility.
     */
    public final class ShowEmptyErrorCommand extends ViewCommand<BalloonListView> {
        public final String message;
        public final boolean visible;

        public ShowEmptyErrorCommand(boolean z, String str) {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.visible = z;
            this.message = str;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.showEmptyMessage(this.message, this.visible);
        }
    }

    /**
     * Queued by setProgressVisible and replayed as setProgressVisible with the stored flag.
     */
    public final class ShowEmptyProgressCommand extends ViewCommand<BalloonListView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean z) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = z;
        }

        @Override
        public final void apply(BalloonListView balloonListView) {
            balloonListView.setProgressVisible(this.visible);
        }
    }

    @Override
    public final void showAcceptDialog(BalloonGInfo balloonGInfo) {
        ShowBottomViewAcceptCommand showBottomViewAcceptCommand = new ShowBottomViewAcceptCommand(balloonGInfo);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showBottomViewAcceptCommand);
        // With no view attached, both the loop and afterApply are skipped, so the command stays in
        // the queue as beforeApply left it and is replayed to the next view that attaches.
        if (!hasNotView()) {
            for (BalloonListView showAcceptDialog : this.views) {
                showAcceptDialog.showAcceptDialog(balloonGInfo);
            }
            // afterApply runs once, after every view has received the call, so the strategy sees
            // the command only after delivery.
            viewCommands.afterApply(showBottomViewAcceptCommand);
        }
    }

    @Override
    public final void showAcceptedBalloons(List<BalloonGInfo> list, boolean z) {
        ShowAcceptedBalloonsCommand showAcceptedBalloonsCommand = new ShowAcceptedBalloonsCommand(z, list);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showAcceptedBalloonsCommand);
        if (!hasNotView()) {
            for (BalloonListView showAcceptedBalloons : this.views) {
                showAcceptedBalloons.showAcceptedBalloons(list, z);
            }
            viewCommands.afterApply(showAcceptedBalloonsCommand);
        }
    }

    @Override
    public final void showEmptyMessage(String str, boolean z) {
        ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(z, str);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showEmptyErrorCommand);
        if (!hasNotView()) {
            for (BalloonListView showEmptyMessage : this.views) {
                showEmptyMessage.showEmptyMessage(str, z);
            }
            viewCommands.afterApply(showEmptyErrorCommand);
        }
    }

    @Override
    public final void setProgressVisible(boolean z) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showEmptyProgressCommand);
        if (!hasNotView()) {
            for (BalloonListView progressVisible : this.views) {
                progressVisible.setProgressVisible(z);
            }
            viewCommands.afterApply(showEmptyProgressCommand);
        }
    }

    @Override
    public final void showRequestDialog(BalloonGInfo balloonGInfo) {
        ShowBottomViewRequestCommand showBottomViewRequestCommand = new ShowBottomViewRequestCommand(balloonGInfo);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showBottomViewRequestCommand);
        if (!hasNotView()) {
            for (BalloonListView showRequestDialog : this.views) {
                showRequestDialog.showRequestDialog(balloonGInfo);
            }
            viewCommands.afterApply(showBottomViewRequestCommand);
        }
    }

    @Override
    public final void showMessage(String str) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showMessageCommand);
        // Same steps as the other methods, but under OneExecutionStateStrategy a message sent
        // while views are attached leaves the queue in afterApply, while one sent with no view
        // waits for the next view.
        if (!hasNotView()) {
            for (BalloonListView showMessage : this.views) {
                showMessage.showMessage(str);
            }
            viewCommands.afterApply(showMessageCommand);
        }
    }

    @Override
    public final void showRequestedBalloons(List<BalloonGInfo> list, boolean z) {
        ShowRequestBalloonsCommand showRequestBalloonsCommand = new ShowRequestBalloonsCommand(z, list);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(showRequestBalloonsCommand);
        if (!hasNotView()) {
            for (BalloonListView showRequestedBalloons : this.views) {
                showRequestedBalloons.showRequestedBalloons(list, z);
            }
            viewCommands.afterApply(showRequestBalloonsCommand);
        }
    }

    @Override
    public final void setRefreshing(boolean z) {
        RefreshPageCommand refreshPageCommand = new RefreshPageCommand(z);
        ViewCommands<BalloonListView> viewCommands = this.viewCommands;
        viewCommands.beforeApply(refreshPageCommand);
        if (!hasNotView()) {
            for (BalloonListView refreshing : this.views) {
                refreshing.setRefreshing(z);
            }
            viewCommands.afterApply(refreshPageCommand);
        }
    }
}
