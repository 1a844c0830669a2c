package app.subscriber.view;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Moxy view state for MessageView. showText is queued with AddToEndSingleStrategy, so only the
 * last client id is replayed to a view attached after the call.
 */
public final class ClientIdViewState extends MvpViewState<MessageView> implements MessageView {
	@Override
	public void showText(String clientId) {
		ShowClientIdCommand showClientIdCommand = new ShowClientIdCommand(clientId);
		this.viewCommands.beforeApply(showClientIdCommand);

		if (hasNotView()) {
			return;
		}

		for (MessageView messageView : this.views) {
			messageView.showText(clientId);
		}

		this.viewCommands.afterApply(showClientIdCommand);
	}

	public final class ShowClientIdCommand extends ViewCommand<MessageView> {
		public final String clientId;

		public ShowClientIdCommand(String clientId) {
			super("showText", AddToEndSingleStrategy.class);
			this.clientId = clientId;
		}

		@Override
		public void apply(MessageView mvpView) {
			mvpView.showText(this.clientId);
		}
	}
}
