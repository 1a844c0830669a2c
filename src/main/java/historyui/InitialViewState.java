/*
 * Moxy view state for a view with one call, showInitialView. The title is wrapped in a command,
 * sent to every attached view and queued under AddToEndSingleStrategy, so only the latest title is
 * replayed to a view that attaches later.
 */
package historyui;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public final class InitialViewState extends MvpViewState<HistoryView> implements HistoryView {

  // Каждый вызов сохраняется как ViewCommand с тэгом и стратегией добавления и применяется ко всем подключённым view.

  @Override
  public final void showInitialView(String title) {
    ShowInitialViewCommand showInitialViewCommand = new ShowInitialViewCommand(title);
    viewCommands.beforeApply(showInitialViewCommand);

    // With no view attached, the command stays queued and reaches the view once it attaches.
    if (hasNotView()) {
      return;
    }

    for(HistoryView historyView : views) {
      historyView.showInitialView(title);
    }

    viewCommands.afterApply(showInitialViewCommand);
  }

  public final class ShowInitialViewCommand extends ViewCommand<HistoryView> {
    public final String title;

    public ShowInitialViewCommand(String title) {
      super("showInitialView", AddToEndSingleStrategy.class);
      this.title = title;
    }

    @Override
    public final void apply(HistoryView mvpView) {
      mvpView.showInitialView(this.title);
    }
  }
}
