/*
 * Queues and forwards synchronisation screen updates for Moxy. Each SynchronisationView method
 * wraps its arguments in a command and passes it to viewCommands. If at least one view is
 * attached, it calls the same method on every attached view and then lets afterApply tidy the
 * queue. The nested command classes keep the arguments, so apply can replay the call on a view
 * that attaches later. Commands built with OneExecutionStateStrategy leave the queue once
 * delivered. AddToEndSingleStrategy commands replace any earlier command of their kind and are
 * replayed on each new attach.
 */
package app.sync;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo;

/**
 * The type parameter ties the inherited views set and every cast in the commands' apply methods to
 * SynchronisationView. Every override here runs the same steps in the same order: beforeApply, the
 * view loop, then afterApply.
 */
public final class SyncViewState extends MvpViewState<SynchronisationView> implements SynchronisationView {
    @Override
    public final void showDownloading(int count, boolean valstrue) {
        // DownloadingCommand takes valstrue before count, which is the reverse of this method's
        // order. Its apply restores the method's order, so a change to either signature has to be
        // mirrored in both places.
        final DownloadingCommand viewcommand = new DownloadingCommand(valstrue, count);
        // beforeApply has to come first, because it stores the command even when no view is
        // attached. That stored command is what later lets a new view get this update through
        // apply.
        viewCommands.beforeApply(viewcommand);
        // With no attached view the method stops here. The command stays queued and afterApply is
        // skipped, so the update reaches a view only by replay.
        if (hasNotView()) {
            return;
        }
        // Attached views get the direct call on this path; apply is used only when a queued
        // command is replayed.
        for (SynchronisationView view : views) {
            view.showDownloading(count, valstrue);
        }
        // afterApply runs only after every view has been called. For a one-execution command this
        // is where it leaves the queue. For example, a showDownloading(99, false) reaches the
        // current views, is then dropped, and is not replayed to a view that attaches afterwards.
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showSyncSuccess(boolean valstrue) {
        // SyncSuccessCommand uses AddToEndSingleStrategy, unlike SuccessCommand. The latest value
        // replaces any earlier one and is replayed to each view that attaches later.
        final SyncSuccessCommand viewcommand = new SyncSuccessCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showSyncSuccess(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showSuccess(boolean valstrue) {
        // This is a one-execution command, so a value sent while no view is attached is delivered
        // once on the next attach and then dropped.
        final SuccessCommand viewcommand = new SuccessCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showSuccess(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showMessageErrorSuccess(String message, boolean errorvalstrue) {
        // Message and flag travel together in one one-execution command, so they are shown once
        // and not repeated after a view reattaches.
        final MessageErrorSuccessCommand viewcommand = new MessageErrorSuccessCommand(message, errorvalstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showMessageErrorSuccess(message, errorvalstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showInitInfo(int sdadsad, String message, String countrmessage) {
        // Only the newest init info stays queued. For example, two calls in a row leave one
        // command holding the three values of the second call.
        final InitInfoCommand viewcommand = new InitInfoCommand(sdadsad, message, countrmessage);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showInitInfo(sdadsad, message, countrmessage);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showExtractInfo(String message, boolean errorvalstrue) {
        // This is a one-execution command, like the error and message calls, so a reattached view
        // does not see it again after delivery.
        final ExtractInfoCommand viewcommand = new ExtractInfoCommand(message, errorvalstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showExtractInfo(message, errorvalstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showProgress(boolean valstrue) {
        // A progress flag sent while detached is applied once on attach and then removed from the
        // queue.
        final ProgressCommand viewcommand = new ProgressCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showProgress(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showError(boolean valstrue) {
        // This is a one-execution command, so an error flag reaches each attached view once and is
        // not restored on a later attach.
        final ErrorCommand viewcommand = new ErrorCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showError(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showStatusInternet(boolean valstrue) {
        // AddToEndSingleStrategy keeps just the last flag passed here and replays it on every
        // attach.
        final StatusInternetCommand viewcommand = new StatusInternetCommand(valstrue);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showStatusInternet(valstrue);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void showNotification(String message) {
        // AddToEndSingleStrategy keeps the last message, so a view that detaches and reattaches
        // receives it again.
        final NotificationCommand viewcommand = new NotificationCommand(message);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.showNotification(message);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void openBalloonsTypeListScreen(List<NewBalloonInfo> balloons) {
        // The command keeps the caller's list object itself. Changes made to that list after this
        // call show up if the command is replayed.
        final BalloonsTypeListCommand viewcommand = new BalloonsTypeListCommand(balloons);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.openBalloonsTypeListScreen(balloons);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void openReturnBallonListScreen(long balloonId) {
        // This is a one-execution command. If no view is attached, the id waits in the queue and
        // is applied once when a view attaches.
        final ReturnBallonListCommand viewcommand = new ReturnBallonListCommand(balloonId);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.openReturnBallonListScreen(balloonId);
        }
        viewCommands.afterApply(viewcommand);
    }

    @Override
    public final void openRealisationBallonListScreen(String message) {
        // This is a one-execution command, like the other open calls, so the screen request is not
        // replayed after it has been delivered.
        final RealisationBallonListCommand viewcommand = new RealisationBallonListCommand(message);
        viewCommands.beforeApply(viewcommand);
        if (hasNotView()) {
            return;
        }
        for (SynchronisationView view : views) {
            view.openRealisationBallonListScreen(message);
        }
        viewCommands.afterApply(viewcommand);
    }

    public final class BalloonsTypeListCommand extends ViewCommand {
        public final List<NewBalloonInfo> balloons;

        public BalloonsTypeListCommand(List<NewBalloonInfo> balloons) {
            // The string is the command's tag, set to the name of the view method it replays.
            super("openBalloonsTypeListScreen", OneExecutionStateStrategy.class);
            this.balloons = balloons;
        }

        /**
         * The cast relies on every view this state serves being a SynchronisationView.
         */
        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).openBalloonsTypeListScreen(balloons);
        }
    }


    public final class ReturnBallonListCommand extends ViewCommand {
        public final long balloonId;

        public ReturnBallonListCommand(long balloonId) {
            super("openReturnBallonListScreen", OneExecutionStateStrategy.class);
            this.balloonId = balloonId;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).openReturnBallonListScreen(balloonId);
        }
    }


    public final class RealisationBallonListCommand extends ViewCommand {
        public final String message;

        public RealisationBallonListCommand(String message) {
            super("openRealisationBallonListScreen", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).openRealisationBallonListScreen(message);
        }
    }


    public final class NotificationCommand extends ViewCommand {
        public final String message;

        public NotificationCommand(String message) {
            super("showNotification", AddToEndSingleStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showNotification(message);
        }
    }


    public final class InitInfoCommand extends ViewCommand {
        /**
         * Holds the first argument of showInitInfo under the same name, unchanged.
         */
        public final int sdadsad;
        public final String message;
        public final String countrmessage;

        public InitInfoCommand(int sdadsad, String message, String countrmessage) {
            // AddToEndSingleStrategy means a newer InitInfoCommand replaces this one in the queue.
            super("showInitInfo", AddToEndSingleStrategy.class);
            this.sdadsad = sdadsad;
            this.message = message;
            this.countrmessage = countrmessage;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showInitInfo(sdadsad, message, countrmessage);
        }
    }


    public final class StatusInternetCommand extends ViewCommand {
        public final boolean valstrue;

        public StatusInternetCommand(boolean valstrue) {
            super("showStatusInternet", AddToEndSingleStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showStatusInternet(valstrue);
        }
    }


    public final class ProgressCommand extends ViewCommand {
        public final boolean valstrue;

        public ProgressCommand(boolean valstrue) {
            super("showProgress", OneExecutionStateStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showProgress(valstrue);
        }
    }


    public final class DownloadingCommand extends ViewCommand {
        public final int count;
        public final boolean valstrue;

        /**
         * The parameter order is boolean then int, the reverse of showDownloading. Callers inside
         * this class have to match it.
         */
        public DownloadingCommand(boolean valstrue, int count) {
            super("showDownloading", OneExecutionStateStrategy.class);
            this.valstrue = valstrue;
            this.count = count;
        }

        /**
         * apply passes count first, which restores the view method's order.
         */
        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showDownloading(count, valstrue);
        }
    }


    public final class SuccessCommand extends ViewCommand {
        public final boolean valstrue;

        public SuccessCommand(boolean valstrue) {
            super("showSuccess", OneExecutionStateStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showSuccess(valstrue);
        }
    }


    public final class ErrorCommand extends ViewCommand {
        public final boolean valstrue;

        public ErrorCommand(boolean valstrue) {
            super("showError", OneExecutionStateStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showError(valstrue);
        }
    }


    public final class SyncSuccessCommand extends ViewCommand {
        public final boolean valstrue;

        public SyncSuccessCommand(boolean valstrue) {
            // This command persists across reattaches, unlike SuccessCommand, which is created
            // with OneExecutionStateStrategy.
            super("showSyncSuccess", AddToEndSingleStrategy.class);
            this.valstrue = valstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showSyncSuccess(valstrue);
        }
    }


    public final class MessageErrorSuccessCommand extends ViewCommand {
        public final String message;
        public final boolean errorvalstrue;

        public MessageErrorSuccessCommand(String message, boolean errorvalstrue) {
            super("showMessageErrorSuccess", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorvalstrue = errorvalstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showMessageErrorSuccess(message, errorvalstrue);
        }
    }


    public final class ExtractInfoCommand extends ViewCommand {
        public final String message;
        public final boolean errorvalstrue;

        public ExtractInfoCommand(String message, boolean errorvalstrue) {
            super("showExtractInfo", OneExecutionStateStrategy.class);
            this.message = message;
            this.errorvalstrue = errorvalstrue;
        }

        @Override
        public final void apply(MvpView mvpview) {
            ((SynchronisationView)mvpview).showExtractInfo(message, errorvalstrue);
        }
    }


    /**
     * There is nothing to set up; views and viewCommands come from MvpViewState.
     */
    public SyncViewState() {
    }
}
