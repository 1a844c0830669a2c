/*
 * Queues and relays BalloonsView calls for the Moxy framework. Each view method wraps its
 * arguments in a command and lets viewCommands record it through beforeApply. It then forwards the
 * call to every attached view and calls afterApply. When the queue is replayed to a view, the
 * nested commands reapply the same call with their stored arguments.
 */
package app.history.view2;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import uz.ssd.egaz.entity.history.rgs.BallonsRealized;

public final class HistoryViewState extends MvpViewState<BalloonsView> implements BalloonsView
{
    @Override
    public final void setLoading(final boolean visible)
    {
        // setLoading is recorded under the showEmptyProgress tag. AddToEndSingleStrategy drops any
        // earlier queued command of the same class, so only the latest loading flag is replayed.
        var command = new ShowEmptyProgressCommand(visible);
        viewCommands.beforeApply(command);
        // With no view attached the command stays queued for views that attach later, and
        // afterApply runs only once live views have received the call.
        if (!hasNotView())
        {
            for (var view : views)
            {
                view.setLoading(visible);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showError(final String text, final boolean visible)
    {
        var command = new ShowEmptyErrorCommand(visible, text);
        viewCommands.beforeApply(command);
        if (!hasNotView())
        {
            for (var view : views)
            {
                view.showError(text, visible);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void setRefreshing(final boolean refreshing)
    {
        // setRefreshing is carried by ShowEmptyViewCommand, whose apply calls setRefreshing again
        // on replay.
        var command = new ShowEmptyViewCommand(refreshing);
        viewCommands.beforeApply(command);
        if (!hasNotView())
        {
            for (var view : views)
            {
                view.setRefreshing(refreshing);
            }
            viewCommands.afterApply(command);
        }
    }

    @Override
    public final void showBalloons(final List<BallonsRealized> items)
    {
        var command = new ShowHistoryListCommand(items);
        viewCommands.beforeApply(command);
        if (!hasNotView())
        {
            for (var view : views)
            {
                view.showBalloons(items);
            }
            viewCommands.afterApply(command);
        }
    }

    // =========================================================================
    public final class ShowEmptyProgressCommand extends ViewCommand<BalloonsView>
    {
        public final boolean visible;

        public ShowEmptyProgressCommand(final boolean visible)
        {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(final BalloonsView view)
        {
            view.setLoading(visible);
        }
    }

    public final class ShowEmptyViewCommand extends ViewCommand<BalloonsView>
    {
        public final boolean visible;

        public ShowEmptyViewCommand(final boolean visible)
        {
            super("showEmptyView", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(final BalloonsView view)
        {
            view.setRefreshing(visible);
        }
    }

    public final class ShowEmptyErrorCommand extends ViewCommand<BalloonsView>
    {
        public final String text;
        public final boolean visible;

        /**
         * The constructor takes visible before text, while apply passes them back to showError as
         * text and then visible.
         */
        public ShowEmptyErrorCommand(final boolean visible, final String text)
        {
            super("showEmptyError", AddToEndSingleStrategy.class);
            this.visible = visible;
            this.text = text;
        }

        @Override
        public final void apply(final BalloonsView view)
        {
            view.showError(text, visible);
        }
    }

    public final class ShowHistoryListCommand extends ViewCommand<BalloonsView>
    {
        public final List<BallonsRealized> items;

        public ShowHistoryListCommand(final List<BallonsRealized> items)
        {
            super("showHistoryList", AddToEndSingleStrategy.class);
            // The list reference is kept as given, and that same instance is handed to any view
            // that attaches later.
            this.items = items;
        }

        @Override
        public final void apply(final BalloonsView view)
        {
            view.showBalloons(items);
        }
    }
}
