/*
 * Moxy view state for the balloon repair screen. Each view method wraps its arguments in a
 * command, records it in the command queue, forwards the call to every attached view and then
 * marks the command applied. AddToEndSingleStrategy commands keep only the newest of their tag for
 * views that attach later, while OneExecutionStateStrategy commands are meant to reach a view
 * once. With no view attached, the command is still recorded, but nothing is forwarded and
 * afterApply is skipped.
 */
package app.balloon.view;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.entity.balloon.BalloonRepair;

public final class BalloonViewState extends MvpViewState<SaleBalloonsRepairView> implements SaleBalloonsRepairView {

    /**
     * Tagged showBalloon with AddToEndSingleStrategy, so each new addRepair command replaces the
     * earlier one and a re-attached view gets only the last added repair.
     */
    public class ShowBalloonCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final BalloonRepair repair;

        public ShowBalloonCommand(BalloonRepair balloonRepair) {
            super("showBalloon", AddToEndSingleStrategy.class);
            this.repair = balloonRepair;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.addRepair(this.repair);
        }
    }

    /**
     * One-shot command whose int is passed to showRepairId when applied; once applied it is not
     * replayed on re-attach.
     */
    public class ShowBalloonStatusDialogCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final int statusCode;

        public ShowBalloonStatusDialogCommand(int i) {
            super("showBalloonStatusDialog", OneExecutionStateStrategy.class);
            this.statusCode = i;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.showRepairId(this.statusCode);
        }
    }

    /**
     * The tag is showEmptyProgress but apply calls showLoading; only the latest loading flag is
     * kept for a newly attached view.
     */
    public class ShowEmptyProgressCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final boolean inProgress;

        public ShowEmptyProgressCommand(boolean z) {
            super("showEmptyProgress", AddToEndSingleStrategy.class);
            this.inProgress = z;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.showLoading(this.inProgress);
        }
    }

    /**
     * Messages are one-shot: once applied to a view, they are not shown again to a re-attached
     * view.
     */
    public class ShowMessageCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final String message;

        public ShowMessageCommand(String str) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = str;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.showMessage(this.message);
        }
    }

    /**
     * Organisation lists are delivered once, so a view attaching after delivery does not receive
     * them again.
     */
    public class ShowOrganisationsCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final List<DictionaryOrganisation> organisations;

        public ShowOrganisationsCommand(List list) {
            super("showOrganisations", OneExecutionStateStrategy.class);
            this.organisations = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.showOrganisations(this.organisations);
        }
    }

    /**
     * Keeps only the newest repairs list, which is what a newly attached view receives through
     * updateRepairs.
     */
    public class ShowRepairBalloonsCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final List<BalloonRepair> balloons;

        public ShowRepairBalloonsCommand(List list) {
            super("showRepairBalloons", AddToEndSingleStrategy.class);
            this.balloons = list;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.updateRepairs(this.balloons);
        }
    }

    /**
     * Carries the int and the date, passed in that order to showRepairDate.
     */
    public class ShowRepairedDateDataPickerCommand extends ViewCommand<SaleBalloonsRepairView> {
        public final Date repairedDate;
        public final int value;

        public ShowRepairedDateDataPickerCommand(int i, Date date) {
            super("showRepairedDateDataPicker", OneExecutionStateStrategy.class);
            this.value = i;
            this.repairedDate = date;
        }

        @Override // moxy.viewstate.ViewCommand
        public void apply(SaleBalloonsRepairView saleBalloonsRepairView) {
            saleBalloonsRepairView.showRepairDate(this.value, this.repairedDate);
        }
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void addRepair(BalloonRepair balloonRepair) {
        ShowBalloonCommand showBalloonCommand = new ShowBalloonCommand(balloonRepair);
        // The command is recorded before the attached-view check, so a view that attaches later
        // can still receive it.
        this.viewCommands.beforeApply(showBalloonCommand);
        // With no view attached, the method returns before afterApply, leaving the command pending
        // in the queue.
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.addRepair(balloonRepair);
        }
        // afterApply runs only after every attached view has received the call; for one-execution
        // commands this step drops them from the queue.
        this.viewCommands.afterApply(showBalloonCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void showLoading(boolean z) {
        // The loading flag is queued under the showEmptyProgress tag, replacing any earlier
        // loading state.
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(z);
        this.viewCommands.beforeApply(showEmptyProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.showLoading(z);
        }
        this.viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void showMessage(String str) {
        // A null message is queued and forwarded as is; nothing here checks it.
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(str);
        this.viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.showMessage(str);
        }
        this.viewCommands.afterApply(showMessageCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void showOrganisations(List<DictionaryOrganisation> list) {
        ShowOrganisationsCommand showOrganisationsCommand = new ShowOrganisationsCommand(list);
        this.viewCommands.beforeApply(showOrganisationsCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.showOrganisations(list);
        }
        this.viewCommands.afterApply(showOrganisationsCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void showRepairDate(int i, Date date) {
        // Both arguments are forwarded unchanged to each view and kept together in one command for
        // later delivery.
        ShowRepairedDateDataPickerCommand showRepairedDateDataPickerCommand = new ShowRepairedDateDataPickerCommand(i, date);
        this.viewCommands.beforeApply(showRepairedDateDataPickerCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.showRepairDate(i, date);
        }
        this.viewCommands.afterApply(showRepairedDateDataPickerCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void showRepairId(int i) {
        // The status dialog command is queued even with no view attached, so the first view to
        // attach shows it.
        ShowBalloonStatusDialogCommand showBalloonStatusDialogCommand = new ShowBalloonStatusDialogCommand(i);
        this.viewCommands.beforeApply(showBalloonStatusDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.showRepairId(i);
        }
        this.viewCommands.afterApply(showBalloonStatusDialogCommand);
    }

    @Override // app.balloon.view.SaleBalloonsRepairView
    public void updateRepairs(List<BalloonRepair> list) {
        // The command keeps the caller's list reference as passed, without making a copy of its
        // own.
        ShowRepairBalloonsCommand showRepairBalloonsCommand = new ShowRepairBalloonsCommand(list);
        this.viewCommands.beforeApply(showRepairBalloonsCommand);
        if (hasNotView()) {
            return;
        }
        for (SaleBalloonsRepairView saleBalloonsRepairView : this.views) {
            saleBalloonsRepairView.updateRepairs(list);
        }
        this.viewCommands.afterApply(showRepairBalloonsCommand);
    }
}
