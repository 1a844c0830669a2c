/*
 * Handles the Enter key on a balloon-code input for two screens, selected by type. On key release
 * it checks the typed code, starts a lookup and clears the field. On the repair screen it takes
 * the organisation id from the fragment's selected organisation, or else from the stored account,
 * sets it on the repair presenter and calls searchBalloon. On the return screen it turns the text
 * into a numeric code and subscribes to a checkBalloon request for the session organisation, with
 * success and error handlers that both receive the code. A code of ten or fewer characters gets an
 * error on the input instead.
 */
package ui.keys;

import android.view.KeyEvent;
import android.view.View;

import app.dialogs.ScopedFragment;

import app.binding.FragmentReturnRgsBalloonsBinding;
import app.binding.RepairBinding;

import db.c_2;
import db.e;

import java.util.Iterator;

import oe.j_2;

import presenteractions.PresenterCallback;

import fh.ReturnBalloonsHandleError;
import fh.ReturnBalloonsReturnAction;
import fh.ReturnBalloonsShowLoading;

import app.rgs.view.ConsumerAdapter;
import app.rgs.view.RxTypedWrapper;

import app.repair.history.CallbackAdapter;

import uz.ssd.egaz.entity.DictionaryOrganisation;
import uz.ssd.egaz.entity.app.session.UserAccount;
import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter;
import uz.ssd.egaz.presentation.rgs.rgs_sale.ReturnBalloonsPresenter;
import uz.ssd.egaz.ui.repair.RepairFragment;
import uz.ssd.egaz.ui.rgs.balloon.ReturnBalloonsFragment;

import zb.i_2;

public final class SearchEnterKeyListener implements View.OnKeyListener {
   // Selects which screen this listener serves: 0 is the repair screen, anything else the return screen.
   public final int type;
   public final Object binding;
   public final ScopedFragment fragment;

   /**
    * type, binding and fragment must match. Type 0 needs a RepairBinding and a RepairFragment; any
    * other type needs a FragmentReturnRgsBalloonsBinding and a ReturnBalloonsFragment, otherwise
    * the casts in onKey throw ClassCastException.
    */
   public SearchEnterKeyListener(int type, Object binding, ScopedFragment fragment) {
      this.type = type;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Only an Enter release is consumed; every other key event returns false, so the input still
      // handles it.
      boolean handled = false;
      switch (this.type) {
         case 0: {
            RepairBinding repairBinding = (RepairBinding) this.binding;
            RepairFragment repairFragment = (RepairFragment) this.fragment;
            RepairFragment.Companion companion = RepairFragment.Companion;
            i_2.f("$this_with", repairBinding);
            i_2.f("this$0", repairFragment);
            // Enter key released
            if (keyCode == 66 && event.getAction() == 1) {
               CharSequence text = repairBinding.codeInput.getText();
               if (text != null && text.length() != 0) {
                  // Finds the first organisation in the fragment's list that i_2.a matches against
                  // selectedOrganisationName. With duplicate names the earliest one wins, and with
                  // no match selected stays null.
                  Iterator<DictionaryOrganisation> iterator = repairFragment.organisations.iterator();
                  DictionaryOrganisation selected = null;
                  while (iterator.hasNext()) {
                     DictionaryOrganisation organisation = iterator.next();
                     if (i_2.a(repairFragment.selectedOrganisationName, organisation.getName())) {
                        selected = organisation;
                        break;
                     }
                  }

                  CharSequence currentText = repairBinding.codeInput.getText();
                  if (currentText != null && currentText.length() != 0) {
                     CharSequence code = repairBinding.codeInput.getText();
                     i_2.c(code);
                     // The code needs more than ten characters: a 10-character code goes to the
                     // error branch, while an 11-character code is searched.
                     if (code.length() > 10) {
                        SaleBalloonsRepairPresenter presenter = repairFragment.getRepairPresenter();
                        String codeString = String.valueOf(repairBinding.codeInput.getText());
                        int organisationId;
                        // If no organisation matched, the id falls back to the organisation of the
                        // account stored in Prefs.
                        if (selected != null) {
                           organisationId = selected.getId();
                        } else {
                           Prefs pref = repairFragment.pref;
                           // If there is no Prefs instance, throw null raises a
                           // NullPointerException before any search starts.
                           if (pref == null) {
                              i_2.l("pref");
                              throw null;
                           }
                           UserAccount account = pref.getAccount();
                           i_2.c(account);
                           organisationId = account.getId_org();
                        }
                        // The id is set on the presenter before searchBalloon runs, so the
                        // presenter keeps the id used for this search.
                        presenter.organisationId = organisationId;
                        presenter.searchBalloon(organisationId, codeString);
                        repairBinding.codeInput.setText("");
                     } else {
                        repairBinding.codeInput.setError("минимум 10 символов", null);
                     }
                  } else {
                     repairBinding.codeInput.setError("");
                  }
               }
               handled = true;
            }
            return handled;
         }
         default: {
            FragmentReturnRgsBalloonsBinding returnBinding = (FragmentReturnRgsBalloonsBinding) this.binding;
            ReturnBalloonsFragment returnFragment = (ReturnBalloonsFragment) this.fragment;
            ReturnBalloonsFragment.Companion companion = ReturnBalloonsFragment.Companion;
            i_2.f("$this_with", returnBinding);
            i_2.f("this$0", returnFragment);
            // Enter key released
            if (keyCode == 66 && event.getAction() == 1) {
               CharSequence text = returnBinding.codeInput.getText();
               if (text != null && text.length() != 0) {
                  CharSequence currentText = returnBinding.codeInput.getText();
                  // length stays 0 for null text, which then fails the length check below.
                  int length = 0;
                  if (currentText != null) {
                     length = currentText.length();
                  }
                  if (length > 10) {
                     ReturnBalloonsPresenter presenter = returnFragment.getPresenter();
                     Long parsed = j_2.r(String.valueOf(returnBinding.codeInput.getText()));
                     long code;
                     // If j_2.r returns null, the lookup still goes ahead with code 0 instead of
                     // stopping.
                     if (parsed != null) {
                        code = parsed;
                     } else {
                        code = 0L;
                     }

                     // This lookup uses the session's organisation, not a selected one as the
                     // repair branch does.
                     e source = presenter.interactor.checkBalloon(presenter.session.getIdOrganisation(), code);
                     // The request is wrapped first with ReturnBalloonsShowLoading, then with a
                     // PresenterCallback. Success goes to ReturnBalloonsReturnAction and failure
                     // to ReturnBalloonsHandleError, each built with the same code.
                     ReturnBalloonsShowLoading mapFunction = new ReturnBalloonsShowLoading(presenter);
                     RxTypedWrapper mapper = new RxTypedWrapper(mapFunction, 9);
                     c_2 mapped = new c_2<>(source, mapper);
                     PresenterCallback onSubscribe = new PresenterCallback(14, presenter);
                     sa.j_2 single = new db.b_2<>(mapped, onSubscribe);
                     ReturnBalloonsReturnAction onSuccess = new ReturnBalloonsReturnAction(presenter, code);
                     ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 6);
                     ReturnBalloonsHandleError onError = new ReturnBalloonsHandleError(presenter, code);
                     CallbackAdapter errorConsumer = new CallbackAdapter(onError, 10);
                     ab.d_2 observer = new ab.d_2<>(successConsumer, errorConsumer);
                     single.a(observer);
                     // The observer is passed to the presenter right after subscribing, so the
                     // presenter holds a reference to the running request.
                     presenter.addDisposable(observer);
                     returnBinding.codeInput.setText("");
                  } else {
                     returnBinding.codeInput.setError("минимум 10 символов", null);
                  }
               } else {
                  // Unlike the repair branch, empty input here also gets the minimum-length error.
                  returnBinding.codeInput.setError("минимум 10 символов", null);
               }
               handled = true;
            }
            return handled;
         }
      }
   }
}
