/*
 * Moxy view state for RealisationHistoryView that records each call as a command and passes it to
 * every attached view. Each interface method wraps its arguments in one of the nested ViewCommand
 * classes and hands it to viewCommands.beforeApply so it is queued. It then forwards the call to
 * each view in views and calls afterApply. A view that attaches later gets the queued commands
 * replayed through their apply methods. All three commands use AddToEndSingleStrategy, so the
 * queue keeps only the latest call of each command class.
 */
package app.realisation.view;

import java.util.List;

import pairs.Pair2;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import uz.ssd.egaz.entity.history.rgs.RealisationHistory;

public final class RealisationHistoryViewState extends MvpViewState<RealisationHistoryView> implements RealisationHistoryView {
	/**
	 * The command is queued before the view check, so a call made while no view is attached is not
	 * lost: the method returns early and the stored command is applied once a view attaches.
	 */
	@Override
	public void showRealisationHistory(Pair2<? extends List<RealisationHistory>, ? extends List<String>> realisations) {
		ShowRealisationHistoryCommand showRealisationHistoryCommand = new ShowRealisationHistoryCommand(realisations);
		this.viewCommands.beforeApply(showRealisationHistoryCommand);

		if (hasNotView()) {
			return;
		}

		for (RealisationHistoryView realisationHistoryView : this.views) {
			realisationHistoryView.showRealisationHistory(realisations);
		}

		this.viewCommands.afterApply(showRealisationHistoryCommand);
	}

	@Override
	public void showEmptyProgress(boolean visible) {
		ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(visible);
		this.viewCommands.beforeApply(showEmptyProgressCommand);

		if (hasNotView()) {
			return;
		}

		for (RealisationHistoryView realisationHistoryView : this.views) {
			realisationHistoryView.showEmptyProgress(visible);
		}

		this.viewCommands.afterApply(showEmptyProgressCommand);
	}

	@Override
	public void showEmptyError(String message, boolean visible) {
		ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(visible, message);
		this.viewCommands.beforeApply(showEmptyErrorCommand);

		if (hasNotView()) {
			return;
		}

		for (RealisationHistoryView realisationHistoryView : this.views) {
			realisationHistoryView.showEmptyError(message, visible);
		}

		this.viewCommands.afterApply(showEmptyErrorCommand);
	}

	/**
	 * A new showEmptyProgress call replaces the queued one, so a view attached after show(true)
	 * then show(false) is only told false.
	 */
	public final class ShowEmptyProgressCommand extends ViewCommand<RealisationHistoryView> {
		public final boolean visible;

		public ShowEmptyProgressCommand(boolean visible) {
			super("showEmptyProgress", AddToEndSingleStrategy.class);
			this.visible = visible;
		}

		@Override
		public void apply(RealisationHistoryView mvpView) {
			mvpView.showEmptyProgress(this.visible);
		}
	}

	public final class ShowEmptyErrorCommand extends ViewCommand<RealisationHistoryView> {
		public final boolean visible;

		/**
		 * The constructor takes visible before message, the reverse of showEmptyError's
		 * parameters; apply puts them back in the view method's order.
		 */
		public ShowEmptyErrorCommand(boolean visible, String message) {
			super("showEmptyError", AddToEndSingleStrategy.class);
			this.visible = visible;
			this.message = message;
		}

		public final String message;

		@Override
		public void apply(RealisationHistoryView mvpView) {
			mvpView.showEmptyError(this.message, this.visible);
		}
	}

	/**
	 * Keeps the same pair object the caller passed, so later changes to its lists are also seen
	 * when the command is replayed.
	 */
	public final class ShowRealisationHistoryCommand extends ViewCommand<RealisationHistoryView> {
		public final Pair2<? extends List<RealisationHistory>, ? extends List<String>> data;

		public ShowRealisationHistoryCommand(Pair2 data) {
			super("showRealisationHistory", AddToEndSingleStrategy.class);
			this.data = data;
		}

		@Override
		public void apply(RealisationHistoryView mvpView) {
			mvpView.showRealisationHistory(this.data);
		}
	}
}
