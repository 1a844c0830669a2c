/*
 * Stands between the profile presenter and its attached views. Each ProfileView call is wrapped in
 * a command, recorded in the command queue, forwarded to every attached view and then marked as
 * applied. With no view attached, the call stops after recording, so the queued command can be
 * replayed once a view attaches. All five commands use OneExecutionStateStrategy, so each is
 * delivered once and then dropped rather than being replayed on later re-attachments.
 */
package uz.ssd.egaz.presentation.profile;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.entity.Tuple2;

public final class ProfileViewState extends MvpViewState<ProfileView> implements ProfileView {

    @Override
    public final void showProfileData(List<DictionaryOrganisation> organisations, List<Tuple2> tuples) {
        ShowDialogBalloonCommand command = new ShowDialogBalloonCommand(organisations, tuples);
        // beforeApply runs before the view check so the command is queued even with no view
        // attached; the early return then skips afterApply, which leaves the command pending for
        // replay.
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        // Every attached view gets the same arguments; views and viewCommands are inherited from
        // MvpViewState.
        for (ProfileView profileView : views) {
            profileView.showProfileData(organisations, tuples);
        }
        // Under the one-execution strategy this removes the command from the queue, so a view
        // attaching later does not receive it again.
        viewCommands.afterApply(command);
    }

    @Override
    public final void showProfile(ProfileView.ProfileInfo profileInfo) {
        ShowDetailsCommand showDetailsCommand = new ShowDetailsCommand(profileInfo);
        viewCommands.beforeApply(showDetailsCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView profileView : views) {
            profileView.showProfile(profileInfo);
        }
        viewCommands.afterApply(showDetailsCommand);
    }

    @Override
    public final void setLoading(boolean visible) {
        ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(visible);
        viewCommands.beforeApply(showEmptyProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView profileView : views) {
            profileView.setLoading(visible);
        }
        viewCommands.afterApply(showEmptyProgressCommand);
    }

    @Override
    public final void showError(String message) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
        viewCommands.beforeApply(showMessageCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView profileView : views) {
            profileView.showError(message);
        }
        viewCommands.afterApply(showMessageCommand);
    }

    @Override
    public final void showEmptyState() {
        // The command created here, ShowLogoutConfirmDialogCommand, calls showEmptyState in its
        // apply, so a replay repeats this same call.
        ShowLogoutConfirmDialogCommand showLogoutConfirmDialogCommand = new ShowLogoutConfirmDialogCommand();
        viewCommands.beforeApply(showLogoutConfirmDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (ProfileView profileView : views) {
            profileView.showEmptyState();
        }
        viewCommands.afterApply(showLogoutConfirmDialogCommand);
    }

    /**
     * Each command class keeps the call's arguments in final fields and calls the matching
     * ProfileView method again in apply when the queue replays it to a newly attached view.
     */
    public final class ShowDetailsCommand extends ViewCommand<ProfileView> {
        public final ProfileView.ProfileInfo details;

        public ShowDetailsCommand(ProfileView.ProfileInfo profileInfo) {
            // The first argument is the command's tag, and the second chooses the strategy that
            // decides how long the command stays queued.
            super("showDetails", OneExecutionStateStrategy.class);
            this.details = profileInfo;
        }

        @Override
        public final void apply(ProfileView profileView) {
            profileView.showProfile(this.details);
        }
    }

    public final class ShowEmptyProgressCommand extends ViewCommand<ProfileView> {
        public final boolean visible;

        public ShowEmptyProgressCommand(boolean visible) {
            super("showEmptyProgress", OneExecutionStateStrategy.class);
            this.visible = visible;
        }

        @Override
        public final void apply(ProfileView profileView) {
            profileView.setLoading(this.visible);
        }
    }

    public final class ShowLogoutConfirmDialogCommand extends ViewCommand<ProfileView> {
        public ShowLogoutConfirmDialogCommand() {
            super("showLogoutConfirmDialog", OneExecutionStateStrategy.class);
        }

        @Override
        public final void apply(ProfileView profileView) {
            profileView.showEmptyState();
        }
    }

    public final class ShowDialogBalloonCommand extends ViewCommand<ProfileView> {
        /**
         * Both lists are stored by reference, so changes made to them after the call also show up
         * if the command is replayed.
         */
        public final List<DictionaryOrganisation> organisations;
        public final List<Tuple2> tuples;

        public ShowDialogBalloonCommand(List<DictionaryOrganisation> organisations, List<Tuple2> tuples) {
            super("showDialogBalloon", OneExecutionStateStrategy.class);
            this.organisations = organisations;
            this.tuples = tuples;
        }

        @Override
        public final void apply(ProfileView profileView) {
            profileView.showProfileData(this.organisations, this.tuples);
        }
    }

    public final class ShowMessageCommand extends ViewCommand<ProfileView> {
        public final String message;

        public ShowMessageCommand(String message) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public final void apply(ProfileView profileView) {
            profileView.showError(this.message);
        }
    }
}
