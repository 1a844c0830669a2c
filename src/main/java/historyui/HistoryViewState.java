/*
 * Moxy view state for the history detail screen, built the same way as the list screen's. Each of
 * the three HistoryDetailView calls becomes a command queued in viewCommands, sent to every
 * attached view, and replayed to views that attach later. All three commands use
 * AddToEndSingleStrategy, so the queue holds only the latest call of each kind. Calls made while
 * no view is attached wait there until one attaches.
 */
package historyui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail;

public final class HistoryViewState extends MvpViewState<HistoryDetailView> implements HistoryDetailView {

  // Каждый вызов сохраняется как ViewCommand с тэгом и стратегией добавления и применяется ко всем подключённым view.

  @Override
  public final void showEmptyProgress(boolean show) {
    ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(showEmptyProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryDetailView historyDetailView : views) {
      historyDetailView.showEmptyProgress(show);
    }

    viewCommands.afterApply(showEmptyProgressCommand);
  }

  @Override
  public final void showEmptyError(String message, boolean show) {
    // Arguments are stored in show-then-message order for the command; apply passes them back in
    // message-then-show order.
    ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(show, message);
    viewCommands.beforeApply(showEmptyErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryDetailView historyDetailView : views) {
      historyDetailView.showEmptyError(message, show);
    }

    viewCommands.afterApply(showEmptyErrorCommand);
  }

  @Override
  public final void showHistoryList(boolean showExpList, HistoryAcceptedDetail acceptedDetail) {
    // The payload is a single HistoryAcceptedDetail object; the flag arrives as showExpList and is
    // stored as show.
    ShowHistoryListCommand showHistoryListCommand = new ShowHistoryListCommand(showExpList, acceptedDetail);
    viewCommands.beforeApply(showHistoryListCommand);

    // Returning here skips afterApply, so the detail stays queued for the next view that attaches.
    if (hasNotView()) {
      return;
    }

    for(HistoryDetailView historyDetailView : views) {
      historyDetailView.showHistoryList(showExpList, acceptedDetail);
    }

    viewCommands.afterApply(showHistoryListCommand);
  }

  public final class ShowEmptyProgressCommand extends ViewCommand<HistoryDetailView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public final void apply(HistoryDetailView mvpView) {
      mvpView.showEmptyProgress(this.show);
    }
  }

  public final class ShowEmptyErrorCommand extends ViewCommand<HistoryDetailView> {
    public final boolean show;
    public final String message;

    public ShowEmptyErrorCommand(boolean show, String message) {
      super("showEmptyError", AddToEndSingleStrategy.class);
      this.show = show;
      this.message = message;
    }

    @Override
    public final void apply(HistoryDetailView mvpView) {
      mvpView.showEmptyError(message, show);
    }
  }

  /**
   * Holds the detail object in the field named list; apply passes it back as the second argument,
   * after the flag.
   */
  public final class ShowHistoryListCommand extends ViewCommand<HistoryDetailView> {
    public final boolean show;
    public final HistoryAcceptedDetail list;

    public ShowHistoryListCommand(boolean show, HistoryAcceptedDetail list) {
      super("showHistoryList", AddToEndSingleStrategy.class);
      this.show = show;
      this.list = list;
    }

    @Override
    public final void apply(HistoryDetailView mvpView) {
      mvpView.showHistoryList(show, list);
    }
  }
}
