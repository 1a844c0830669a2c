/*
 * Moxy view state for the history list screen. Every HistoryListView call a presenter makes is
 * wrapped in a command object, queued in viewCommands and forwarded to each attached view. It is
 * kept so it can be replayed to views that attach later. Each public method follows the same
 * order: build the command, call beforeApply, return early if no view is attached, otherwise call
 * every view and then afterApply. The nested command classes hold the call's arguments, and their
 * apply methods repeat the call on a single view during replay.
 */
package historyui;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.entity.history.gns.HistoryAccepted;
import uz.ssd.egaz.entity.history.gns.HistoryLoadList;

/**
 * Presenters call this class as if it were the view; the real views sit in the inherited views
 * collection.
 */
public final class HistoryListViewState extends MvpViewState<HistoryListView> implements HistoryListView {

  // Каждый вызов сохраняется как ViewCommand с тэгом и стратегией добавления и применяется ко всем подключённым view.

  @Override
  public final void showRefreshProgress(boolean show) {
    // The command's strategy decides in beforeApply how it enters the queue. For
    // AddToEndSingleStrategy an earlier command of the same class is dropped, so after
    // showRefreshProgress(true) then showRefreshProgress(false) only the false state is replayed.
    ShowRefreshProgressCommand showRefreshProgressCommand = new ShowRefreshProgressCommand(show);
    viewCommands.beforeApply(showRefreshProgressCommand);

    // Returning before afterApply leaves the command queued, so it is applied when a view
    // attaches.
    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showRefreshProgress(show);
    }

    // afterApply runs only after every attached view has received the call; strategies that
    // discard a command once shown remove it from the queue here.
    viewCommands.afterApply(showRefreshProgressCommand);
  }

  @Override
  public final void showEmptyProgress(boolean show) {
    // Uses its own command class, so this progress state is kept and replayed independently of the
    // refresh and page progress states.
    ShowEmptyProgressCommand showEmptyProgressCommand = new ShowEmptyProgressCommand(show);
    viewCommands.beforeApply(showEmptyProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showEmptyProgress(show);
    }

    viewCommands.afterApply(showEmptyProgressCommand);
  }

  @Override
  public final void showPageProgress(boolean show) {
    ShowPageProgressCommand showPageProgressCommand = new ShowPageProgressCommand(show);
    viewCommands.beforeApply(showPageProgressCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showPageProgress(show);
    }

    viewCommands.afterApply(showPageProgressCommand);
  }

  @Override
  public final void showEmptyView(boolean show) {
    ShowEmptyViewCommand showEmptyViewCommand = new ShowEmptyViewCommand(show);
    viewCommands.beforeApply(showEmptyViewCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showEmptyView(show);
    }

    viewCommands.afterApply(showEmptyViewCommand);
  }

  @Override
  public final void showEmptyError(String message, boolean show) {
    // The command constructor takes show before message, the reverse of the view method;
    // ShowEmptyErrorCommand.apply puts them back in message-first order.
    ShowEmptyErrorCommand showEmptyErrorCommand = new ShowEmptyErrorCommand(show, message);
    viewCommands.beforeApply(showEmptyErrorCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showEmptyError(message, show);
    }

    viewCommands.afterApply(showEmptyErrorCommand);
  }

  @Override
  public final void showHistoryList(List<HistoryLoadList> historyList, boolean show) {
    // The command stores the list reference it is given, so a replayed view receives the same list
    // object passed here.
    ShowHistoryListCommand showHistoryListCommand = new ShowHistoryListCommand(show, historyList);
    viewCommands.beforeApply(showHistoryListCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showHistoryList(historyList, show);
    }

    viewCommands.afterApply(showHistoryListCommand);
  }

  @Override
  public final void showOrganisations(List<DictionaryOrganisation> organisations) {
    // There is no show flag; the latest organisations list replaces any earlier one in the queue.
    ShowOrganisationsCommand showOrganisationsCommand = new ShowOrganisationsCommand(organisations);
    viewCommands.beforeApply(showOrganisationsCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showOrganisations(organisations);
    }

    viewCommands.afterApply(showOrganisationsCommand);
  }

  @Override
  public final void showHistoryListLoaded(List<HistoryAccepted> historyList, boolean show) {
    // Separate from showHistoryList: it carries HistoryAccepted items in its own command class, so
    // both lists can be queued at the same time.
    ShowHistoryListLoadedCommand showHistoryListLoadedCommand = new ShowHistoryListLoadedCommand(show, historyList);
    viewCommands.beforeApply(showHistoryListLoadedCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showHistoryListLoaded(historyList, show);
    }

    viewCommands.afterApply(showHistoryListLoadedCommand);
  }

  @Override
  public final void showMessage(String message) {
    // Goes through ShowMessageCommand with OneExecutionStateStrategy, so the message is delivered
    // once instead of being replayed on every attach.
    ShowMessageCommand showMessageCommand = new ShowMessageCommand(message);
    viewCommands.beforeApply(showMessageCommand);

    if (hasNotView()) {
      return;
    }

    for(HistoryListView historyListView : views) {
      historyListView.showMessage(message);
    }

    viewCommands.afterApply(showMessageCommand);
  }

  /**
   * The string passed to super is the command tag; the strategy class decides how repeated
   * commands are handled in the queue.
   */
  public final class ShowRefreshProgressCommand extends ViewCommand<HistoryListView> {
    public final boolean show;

    public ShowRefreshProgressCommand(boolean show) {
      super("showRefreshProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showRefreshProgress(show);
    }
  }

  public final class ShowEmptyProgressCommand extends ViewCommand<HistoryListView> {
    public final boolean show;

    public ShowEmptyProgressCommand(boolean show) {
      super("showEmptyProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showEmptyProgress(this.show);
    }
  }

  public final class ShowPageProgressCommand extends ViewCommand<HistoryListView> {
    public final boolean show;

    public ShowPageProgressCommand(boolean show) {
      super("showPageProgress", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showPageProgress(this.show);
    }
  }

  public final class ShowEmptyViewCommand extends ViewCommand<HistoryListView> {
    public final boolean show;

    public ShowEmptyViewCommand(boolean show) {
      super("showEmptyView", AddToEndSingleStrategy.class);
      this.show = show;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showEmptyView(this.show);
    }
  }

  /**
   * Constructor and fields keep the show-then-message order; apply restores the view method's
   * message-then-show order.
   */
  public final class ShowEmptyErrorCommand extends ViewCommand<HistoryListView> {
    public final boolean show;
    public final String message;

    public ShowEmptyErrorCommand(boolean show, String message) {
      super("showEmptyError", AddToEndSingleStrategy.class);
      this.show = show;
      this.message = message;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showEmptyError(message, show);
    }
  }

  public final class ShowHistoryListCommand extends ViewCommand<HistoryListView> {
    public final boolean show;
    public final List<HistoryLoadList> items;

    public ShowHistoryListCommand(boolean show, List<HistoryLoadList> items) {
      super("showHistoryList", AddToEndSingleStrategy.class);
      this.show = show;
      this.items = items;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showHistoryList(items, show);
    }
  }

  public final class ShowOrganisationsCommand extends ViewCommand<HistoryListView> {
    public final List<DictionaryOrganisation> organisations;

    public ShowOrganisationsCommand(List<DictionaryOrganisation> organisations) {
      super("showOrganisations", AddToEndSingleStrategy.class);
      this.organisations = organisations;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showOrganisations(this.organisations);
    }
  }

  public final class ShowHistoryListLoadedCommand extends ViewCommand<HistoryListView> {
    public final boolean show;
    public final List<HistoryAccepted> items;

    public ShowHistoryListLoadedCommand(boolean show, List<HistoryAccepted> items) {
      super("showHistoryListLoaded", AddToEndSingleStrategy.class);
      this.show = show;
      this.items = items;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showHistoryListLoaded(items, show);
    }
  }

  /**
   * With OneExecutionStateStrategy, a message sent while no view is attached waits in the queue.
   * The next view receives it once, after which it is dropped, so the same message is not shown
   * again.
   */
  public final class ShowMessageCommand extends ViewCommand<HistoryListView> {
    public final String message;

    public ShowMessageCommand(String message) {
      super("showMessage", OneExecutionStateStrategy.class);
      this.message = message;
    }

    @Override
    public final void apply(HistoryListView mvpView) {
      mvpView.showMessage(message);
    }
  }
}
