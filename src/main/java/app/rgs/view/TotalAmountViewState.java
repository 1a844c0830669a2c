/*
 * Records and forwards DashboardView calls for Moxy. Each of the three methods wraps its argument
 * in a command and queues it with viewCommands.beforeApply. It then calls the same method on every
 * attached view and notifies afterApply. The command is queued before hasNotView is checked, so a
 * call made while no view is attached is kept and replayed later through the command's apply.
 */
package app.rgs.view;

import java.util.Iterator;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class TotalAmountViewState extends MvpViewState<DashboardView> implements DashboardView {

    public final class ShowEmptyProgressCommand extends ViewCommand {
        public final boolean showing;

        public ShowEmptyProgressCommand(boolean z) {
            // AddToEndSingleStrategy keeps only the newest command of this class in the queue. For
            // example, setLoading(true) then setLoading(false) while no view is attached replays
            // only false.
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.showing = z;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DashboardView) mvpView).setLoading(showing);
        }
    }

    public final class ShowTotalAmountCommand extends ViewCommand {
        public final String amount;

        public ShowTotalAmountCommand(String amount) {
            super("showTotalAmount", AddToEndSingleStrategy.class);
            this.amount = amount;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DashboardView) mvpView).showTotal(amount);
        }
    }

    public final class ShowTotalAmountNewCommand extends ViewCommand {
        public final String amount;

        public ShowTotalAmountNewCommand(String str) {
            // The tag reads showTotalAmountNew, but apply calls showNumber, matching the
            // showNumber method below.
            super("showTotalAmountNew", AddToEndSingleStrategy.class);
            this.amount = str;
        }

        @Override
        public final void apply(MvpView mvpView) {
            ((DashboardView) mvpView).showNumber(amount);
        }
    }

    @Override
    public final void setLoading(boolean show) {
        ShowEmptyProgressCommand command = new ShowEmptyProgressCommand(show);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // views holds the currently attached views. Each one gets the call directly rather than
        // through the command's apply.
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.setLoading(show);
        }
        // afterApply lets the strategy act once every attached view has received the call. It is
        // skipped by the early return when no view is attached.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showNumber(String amount) {
        ShowTotalAmountNewCommand command = new ShowTotalAmountNewCommand(amount);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.showNumber(amount);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public final void showTotal(String total) {
        ShowTotalAmountCommand command = new ShowTotalAmountCommand(total);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        Iterator iterator = views.iterator();
        while (iterator.hasNext()) {
            DashboardView view = (DashboardView) iterator.next();
            view.showTotal(total);
        }
        viewCommands.afterApply(command);
    }
}
