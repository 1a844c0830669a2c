/*
 * Queues and forwards each ChangePasswordView call the presenter makes, using Moxy's view state.
 * Each interface method wraps its argument in a matching ViewCommand and lets viewCommands record
 * it under that command's strategy. If no view is attached, the method returns early, and the
 * recorded command can be replayed later through its apply method. Otherwise it calls the same
 * method on every attached view and then passes the command to afterApply. The three field-error
 * commands and the loading command use AddToEndSingleStrategy; the message command uses
 * OneExecutionStateStrategy.
 */
package password.change;

import moxy.MvpView;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class PasswordChangeViewState extends MvpViewState<ChangePasswordView> implements ChangePasswordView {
   @Override
   public final void showPasswordError(String message) {
      PasswordChangeViewState.ShowOldPasswordErrorCommand command = new PasswordChangeViewState.ShowOldPasswordErrorCommand(message);
      // beforeApply has to run before the view check so the command is recorded even while no view
      // is attached; without it, the error would not reach a view that attaches later.
      super.viewCommands.beforeApply(command);
      // With no view attached, the method stops here and afterApply is never reached, so the
      // recorded command waits for replay.
      if (super.hasNotView()) {
         return;
      }
      for (ChangePasswordView view : super.views) {
         view.showPasswordError(message);
      }

      // afterApply runs only after every attached view has received the call; the command's
      // strategy decides whether it stays queued.
      super.viewCommands.afterApply(command);
   }

   @Override
   public final void setLoading(boolean visible) {
      // Under AddToEndSingleStrategy, a later setLoading(false) replaces an earlier
      // setLoading(true) in the queue, so a view that attaches later sees only the latest value.
      PasswordChangeViewState.ShowEmptyProgressCommand command = new PasswordChangeViewState.ShowEmptyProgressCommand(visible);
      super.viewCommands.beforeApply(command);
      if (super.hasNotView()) {
         return;
      }
      for (ChangePasswordView view : super.views) {
         view.setLoading(visible);
      }

      super.viewCommands.afterApply(command);
   }

   @Override
   public final void showMessage(String message) {
      // The message goes through OneExecutionStateStrategy, so once afterApply has run it is not
      // replayed to a view attached later.
      PasswordChangeViewState.ShowMessageCommand command = new PasswordChangeViewState.ShowMessageCommand(message);
      super.viewCommands.beforeApply(command);
      if (super.hasNotView()) {
         return;
      }
      for (ChangePasswordView view : super.views) {
         view.showMessage(message);
      }

      super.viewCommands.afterApply(command);
   }

   @Override
   public final void showConfirmError(String message) {
      PasswordChangeViewState.ShowConfirmationPasswordErrorCommand command = new PasswordChangeViewState.ShowConfirmationPasswordErrorCommand(message);
      super.viewCommands.beforeApply(command);
      if (super.hasNotView()) {
         return;
      }
      for (ChangePasswordView view : super.views) {
         view.showConfirmError(message);
      }

      super.viewCommands.afterApply(command);
   }

   @Override
   public final void showNewPasswordError(String message) {
      PasswordChangeViewState.ShowNewPasswordErrorCommand command = new PasswordChangeViewState.ShowNewPasswordErrorCommand(message);
      super.viewCommands.beforeApply(command);
      if (super.hasNotView()) {
         return;
      }
      for (ChangePasswordView view : super.views) {
         view.showNewPasswordError(message);
      }

      super.viewCommands.afterApply(command);
   }

   /**
    * Keeps the visibility flag so that apply can repeat setLoading on a view that attaches after
    * the original call.
    */
   public final class ShowEmptyProgressCommand extends ViewCommand {
      public final boolean visible;

      public ShowEmptyProgressCommand(boolean visible) {
         super("showEmptyProgress", AddToEndSingleStrategy.class);
         this.visible = visible;
      }

      /**
       * The cast holds because this state is typed to ChangePasswordView views.
       */
      @Override
      public final void apply(MvpView view) {
         ((ChangePasswordView) view).setLoading(this.visible);
      }
   }

   public final class ShowOldPasswordErrorCommand extends ViewCommand {
      public final String message;

      public ShowOldPasswordErrorCommand(String message) {
         super("showOldPasswordError", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((ChangePasswordView) view).showPasswordError(this.message);
      }
   }

   public final class ShowNewPasswordErrorCommand extends ViewCommand {
      public final String message;

      public ShowNewPasswordErrorCommand(String message) {
         super("showNewPasswordError", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((ChangePasswordView) view).showNewPasswordError(this.message);
      }
   }

   public final class ShowConfirmationPasswordErrorCommand extends ViewCommand {
      public final String message;

      public ShowConfirmationPasswordErrorCommand(String message) {
         super("showConfirmationNewPasswordError", AddToEndSingleStrategy.class);
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((ChangePasswordView) view).showConfirmError(this.message);
      }
   }

   public final class ShowMessageCommand extends ViewCommand {
      public final String message;

      public ShowMessageCommand(String message) {
         super("showMessage", OneExecutionStateStrategy.class);
         this.message = message;
      }

      @Override
      public final void apply(MvpView view) {
         ((ChangePasswordView) view).showMessage(this.message);
      }
   }
}
