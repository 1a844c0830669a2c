/*
 * Moxy view state for SubscriberInfoView that records each of the nine interface calls as a nested
 * ViewCommand. Each method queues its command through viewCommands.beforeApply, forwards the call
 * to every attached view, and then calls afterApply. When hasNotView() is true the method returns
 * right after queuing, and the library later replays the queue through each command's apply. Eight
 * commands use AddToEndSingleStrategy and keep only the newest call of their class. showMessage's
 * command uses OneExecutionStateStrategy instead, so a message is delivered once and then dropped.
 * Several command class names and tags differ from the view methods they call.
 */
package app.subscriber.view;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.history.rgs.RealisationHistory;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;

public final class SubscriberViewState extends MvpViewState<SubscriberInfoView> implements SubscriberInfoView {
	/**
	 * Recorded as NotEnoughMoneyCommand, whose apply calls hideContent. It carries no data and
	 * stays queued until another hideContent call replaces it, so every later attach hides the
	 * content again.
	 */
	@Override
	public void hideContent() {
		NotEnoughMoneyCommand notEnoughMoneyCommand = new NotEnoughMoneyCommand();
		this.viewCommands.beforeApply(notEnoughMoneyCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.hideContent();
		}

		this.viewCommands.afterApply(notEnoughMoneyCommand);
	}

	/**
	 * showProgress and showFullscreenProgress use different command classes,
	 * ShowLoadingButtonCommand and ShowEmptyProgressCommand. Each therefore keeps its own latest
	 * visible flag, and neither replaces the other in the queue.
	 */
	@Override
	public void showProgress(boolean visible) {
		ShowLoadingButtonCommand showLoadingButtonCommand = new ShowLoadingButtonCommand(visible);
		this.viewCommands.beforeApply(showLoadingButtonCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showProgress(visible);
		}

		this.viewCommands.afterApply(showLoadingButtonCommand);
	}

	/**
	 * Recorded as NotActiveAbonCommand, whose apply calls showRetry. Like hideContent, it stays
	 * queued until the next showRetry call replaces it.
	 */
	@Override
	public void showRetry() {
		NotActiveAbonCommand notActiveAbonCommand = new NotActiveAbonCommand();
		this.viewCommands.beforeApply(notActiveAbonCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showRetry();
		}

		this.viewCommands.afterApply(notActiveAbonCommand);
	}

	@Override
	public void showDetails(SubscriberDetails details) {
		ShowDetailsCommand showDetailsCommand = new ShowDetailsCommand(details);
		this.viewCommands.beforeApply(showDetailsCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showDetails(details);
		}

		this.viewCommands.afterApply(showDetailsCommand);
	}

	@Override
	public void showFullscreenProgress(boolean visible) {
		ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(visible);
		this.viewCommands.beforeApply(showEmptyProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showFullscreenProgress(visible);
		}

		this.viewCommands.afterApply(showEmptyProgressCommand);
	}

	/**
	 * Only the latest message/visible pair is kept. For example, showError("x", true) followed by
	 * showError("x", false) leaves only the false one, so a view attached afterwards sees the
	 * error hidden.
	 */
	@Override
	public void showError(String message, boolean visible) {
		ShowEmptyErrorCommand emptyErrorCommand = new ShowEmptyErrorCommand(visible, message);
		this.viewCommands.beforeApply(emptyErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showError(message, visible);
		}

		this.viewCommands.afterApply(emptyErrorCommand);
	}

	@Override
	public void setButtonEnabled(boolean visible) {
		EnableButtonCommand enableButtonCommand = new EnableButtonCommand(visible);
		this.viewCommands.beforeApply(enableButtonCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.setButtonEnabled(visible);
		}

		this.viewCommands.afterApply(enableButtonCommand);
	}

	/**
	 * Under OneExecutionStateStrategy, afterApply removes the command once the attached views have
	 * received it. With no view attached, the early return leaves it queued, so the first view to
	 * attach shows the message a single time.
	 */
	@Override
	public void showMessage(String message) {
		ShowWarningCommand showWarningCommand = new ShowWarningCommand(message);
		this.viewCommands.beforeApply(showWarningCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showMessage(message);
		}

		this.viewCommands.afterApply(showWarningCommand);
	}

	/**
	 * Queued as ShowDetailsSubscriberCommand with the tag showDetailsSubscriber. Replacement goes
	 * by command class, so it never displaces the ShowDetailsCommand that showDetails queues.
	 */
	@Override
	public void showHistory(List<RealisationHistory> realisations) {
		ShowDetailsSubscriberCommand showDetailsSubscriberCommand = new ShowDetailsSubscriberCommand(realisations);
		this.viewCommands.beforeApply(showDetailsSubscriberCommand);

		if (hasNotView()) {
			return;
		}

		for (SubscriberInfoView subscriberInfoView : this.views) {
			subscriberInfoView.showHistory(realisations);
		}

		this.viewCommands.afterApply(showDetailsSubscriberCommand);
	}

	public final class ShowDetailsCommand extends ViewCommand<SubscriberInfoView> {
		public final SubscriberDetails details;

		public ShowDetailsCommand(SubscriberDetails details) {
			super("showDetails", AddToEndSingleStrategy.class);
			this.details = details;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showDetails(this.details);
		}
	}

	public final class ShowDetailsSubscriberCommand extends ViewCommand<SubscriberInfoView> {
		public final List<RealisationHistory> realisations;

		/**
		 * The raw List parameter is assigned to the typed field without an element check; the list
		 * showHistory received is stored and replayed as is.
		 */
		public ShowDetailsSubscriberCommand(List realisations) {
			super("showDetailsSubscriber", AddToEndSingleStrategy.class);
			this.realisations = realisations;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showHistory(this.realisations);
		}
	}

	public final class ShowEmptyProgressCommand extends ViewCommand<SubscriberInfoView> {
		public final boolean visible;

		public ShowEmptyProgressCommand(boolean visible) {
			super("showEmptyProgress", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showFullscreenProgress(this.visible);
		}
	}

	public final class ShowLoadingButtonCommand extends ViewCommand<SubscriberInfoView> {
		public final boolean visible;

		public ShowLoadingButtonCommand(boolean visible) {
			super("showLoadingButton", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showProgress(this.visible);
		}
	}

	public final class ShowEmptyErrorCommand extends ViewCommand<SubscriberInfoView> {
		public final boolean visible;

		/**
		 * The constructor takes visible before message, while showError and apply use message
		 * first.
		 */
		public ShowEmptyErrorCommand(boolean visible, String message) {
			super("showEmptyError", AddToEndSingleStrategy.class);
			this.visible = visible;
			this.message = message;
		}

		public final String message;

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showError(this.message, this.visible);
		}
	}

	public final class EnableButtonCommand extends ViewCommand<SubscriberInfoView> {
		public final boolean visible;

		public EnableButtonCommand(boolean visible) {
			super("enableButton", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.setButtonEnabled(this.visible);
		}
	}

	public final class NotEnoughMoneyCommand extends ViewCommand<SubscriberInfoView> {

		public NotEnoughMoneyCommand() {
			super("notEnoughMoney", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.hideContent();
		}
	}

	public final class NotActiveAbonCommand extends ViewCommand<SubscriberInfoView> {

		public NotActiveAbonCommand() {
			super("notActiveAbon", AddToEndSingleStrategy.class);
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showRetry();
		}
	}

	public final class ShowWarningCommand extends ViewCommand<SubscriberInfoView> {
		public final String message;

		public ShowWarningCommand(String message) {
			super("showWarning", OneExecutionStateStrategy.class);
			this.message = message;
		}

		@Override
		public void apply(SubscriberInfoView mvpView) {
			mvpView.showMessage(this.message);
		}
	}
}
