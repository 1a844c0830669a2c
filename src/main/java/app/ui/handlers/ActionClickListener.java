/*
 * Routes a click to one of four screen actions, chosen by the kind code given at construction. The
 * target fragment and the extra value are cast to the types that branch expects. Kind 0 logs in
 * with only an IP address, kind 1 sends the entered verification code, kind 2 loads history for
 * the typed subscriber code and closes its dialog, and any other kind sets an applicant status on
 * the operations screen. The two request branches build an Rx chain from an interactor API call
 * through scheduler switches and presenter callbacks, then subscribe an observer and register it
 * with the presenter.
 */
package app.ui.handlers;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.m_2;

import app.balloon.rgs.CheckBaseResponseFailure;
import app.balloon.rgs.FirstThreeListMapper;
import app.balloon.rgs.LambdaAdapter;
import app.binding.VerifyBinding;
import app.dialogs.DateUtils;
import app.dialogs.ScopedFragment;
import app.alrotix.ErrorAction;
import app.alrotix.ShowHistoryAction;
import app.alrotix.ShowProgressAction;
import app.repair.history.CallbackAdapter;
import app.rgs.view.ConsumerAdapter;
import app.rgs.view.RxTypedWrapper;
import app.sync.support.OnValueConsumer;
import app.tasks.SubscriptionHelper;
import app.tls.ApiService;
import app.verify.ConsumerRecovery;
import app.view.state.PresenterCallback;
import app.view.state.VerifyErrorAction;
import app.view.state.VerifyProgressAction;
import app.view.state.VerifySuccessAction;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import f.r_2;

import rx.j_2;

import uz.ssd.egaz.R;
import uz.ssd.egaz.entity.app.session.UserAccount;
import uz.ssd.egaz.model.interactor.HistoryInteractor;
import uz.ssd.egaz.model.interactor.SignUpInteractor;
import uz.ssd.egaz.presentation.auth.verify.VerifyPresenter;
import uz.ssd.egaz.presentation.rgs.history_realisation.AlroTixPresenter;
import uz.ssd.egaz.ui.auth.LoginFragment;
import uz.ssd.egaz.ui.auth.VerifyFragment;
import uz.ssd.egaz.ui.rgs.history_realisation.AlroTixFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;

import zb.i_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the operations-screen default.
     */
    public final int kind;
    /**
     * Must be the fragment type that the chosen kind casts to, or onClick throws
     * ClassCastException.
     */
    public final ScopedFragment target;
    /**
     * Per kind: the IP address string for 0, the verify screen binding for 1, the dialog to close
     * for 2, and the bottom sheet dialog otherwise.
     */
    public final Object extra;

    /**
     * Argument order is kind, extra, target, unlike DialogClickListener's constructor.
     */
    public ActionClickListener(int kind, Object extra, ScopedFragment target) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null when the subscriber code field is absent, so text is read only from a field
        // that exists.
        Editable editable = null;
        switch (kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                String ipAddress = (String) this.extra;
                int i = LoginFragment.UNSET;
                i_2.f("this$0", loginFragment);
                i_2.f("$ipAddress", ipAddress);
                // Login is sent with empty first and second arguments and only the IP address
                // filled in.
                loginFragment.getPresenter().login("", "", ipAddress);
                break;
            case 1:
                VerifyFragment verifyFragment = (VerifyFragment) this.target;
                VerifyBinding binding = (VerifyBinding) this.extra;
                VerifyFragment.Companion companion = VerifyFragment.Companion;
                i_2.f("this$0", verifyFragment);
                i_2.f("$this_apply", binding);
                VerifyPresenter presenter = verifyFragment.presenter;
                // A null presenter ends in the else branch, which throws instead of sending the
                // code.
                if (presenter != null) {
                    String code = String.valueOf(binding.codeField.getText());
                    SignUpInteractor signUpInteractor = presenter.signUpInteractor;
                    String phoneNumber = presenter.phoneNumber;
                    String subscriberCode = presenter.subscriberCode;
                    signUpInteractor.getClass();
                    i_2.f("phoneNumber", phoneNumber);
                    i_2.f("subscriberCode", subscriberCode);
                    // The signature combines the stored current time, the subscriber code and
                    // today's date from DateUtils; phoneNumber and subscriberCode come straight
                    // from the presenter's fields.
                    j_2 request = signUpInteractor.api.confirmCode("confirm_code", code, phoneNumber, subscriberCode, signUpInteractor.rpcTools.sign(signUpInteractor.prefs.getCurrentTimeInMiles(), subscriberCode, DateUtils.currentDate(new DateUtils())));
                    CallbackAdapter mapper = new CallbackAdapter(CheckBaseResponseFailure.INSTANCE, 11);
                    request.getClass();
                    // The mapped request is given the interactor's io scheduler first and its ui
                    // scheduler second.
                    db.e scheduled = new db.d_2<>(request, mapper).d(signUpInteractor.schedulers.io()).b(signUpInteractor.schedulers.ui());
                    // Progress, completion, success and failure callbacks are layered onto the
                    // chain in this order, each bound to the same presenter.
                    VerifyProgressAction progressAction = new VerifyProgressAction(presenter);
                    LambdaAdapter lambdaAdapter = new LambdaAdapter(progressAction, 2);
                    db.c_2 subscribed = new db.c_2<>(scheduled, lambdaAdapter);
                    PresenterCallback presenterCallback = new PresenterCallback(0, presenter);
                    j_2 single = new db.b_2<>(subscribed, presenterCallback);
                    VerifySuccessAction successAction = new VerifySuccessAction(presenter);
                    ConsumerRecovery consumerRecovery = new ConsumerRecovery(successAction, 1);
                    VerifyErrorAction failureAction = new VerifyErrorAction(presenter);
                    OnValueConsumer onValueConsumer = new OnValueConsumer(failureAction, 2);
                    ab.d_2 observer = new ab.d_2<>(consumerRecovery, onValueConsumer);
                    // The one observer is subscribed here and handed to the presenter next, so
                    // both calls must receive the same instance.
                    single.a(observer);
                    presenter.addDisposable(observer);
                    break;
                } else {
                    i_2.l("presenter");
                    // throw null raises a NullPointerException if the preceding call returns
                    // normally.
                    throw null;
                }
            case 2:
                AlroTixFragment alroTixFragment = (AlroTixFragment) this.target;
                r_2 dialog = (androidx.appcompat.app.d_2) this.extra;
                int value = AlroTixFragment.INITIAL_VALUE;
                i_2.f("this$0", alroTixFragment);
                i_2.f("$dialog", dialog);
                EditText editText = alroTixFragment.abonentCodeField;
                if (editText != null) {
                    editable = editText.getText();
                }
                // Empty subscriber code: the field is marked with the empty-data error and the
                // dialog stays open, with no request sent.
                if (String.valueOf(editable).length() == 0) {
                    TextView textView = alroTixFragment.abonentCodeField;
                    if (textView != null) {
                        textView.setError(alroTixFragment.getString(R.string.empty_data));
                        break;
                    }
                } else {
                    AlroTixPresenter presenter2 = alroTixFragment.getPresenter();
                    EditText editText2 = alroTixFragment.abonentCodeField;
                    i_2.c(editText2);
                    String abonent = editText2.getText().toString();
                    i_2.f("abonent", abonent);
                    HistoryInteractor historyInteractor = presenter2.history;
                    historyInteractor.getClass();
                    // The signed-in account supplies the id sent with the request, and its email
                    // is signed together with the current time and the id.
                    UserAccount account = historyInteractor.getAccount();
                    i_2.c(account);
                    int id = account.getId();
                    String email = account.getEmail();
                    ApiService api = historyInteractor.api;
                    j_2 request2 = ApiService.DefaultImpls.getHistory(api, id, abonent, historyInteractor.rpcTools.sign(historyInteractor.prefs.getCurrentTimeInMiles(), email, id));
                    FirstThreeListMapper listMapper = FirstThreeListMapper.INSTANCE;
                    // Response lists pass through FirstThreeListMapper before they reach the
                    // presenter.
                    CallbackAdapter mapper2 = new CallbackAdapter(listMapper, 8);
                    request2.getClass();
                    db.e scheduled2 = new db.d_2<>(request2, mapper2).d(historyInteractor.schedulers.io()).b(historyInteractor.schedulers.ui());
                    ShowProgressAction showProgressAction = new ShowProgressAction(presenter2);
                    RxTypedWrapper rxTypedWrapper = new RxTypedWrapper(showProgressAction, 8);
                    db.c_2 subscribed2 = new db.c_2<>(scheduled2, rxTypedWrapper);
                    SubscriptionHelper subscriptionHelper = new SubscriptionHelper(13, presenter2);
                    j_2 single2 = new db.b_2<>(subscribed2, subscriptionHelper);
                    ShowHistoryAction showHistoryAction = new ShowHistoryAction(presenter2);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(showHistoryAction, 5);
                    ErrorAction errorAction = new ErrorAction(presenter2);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(errorAction, 9);
                    ab.d_2 observer2 = new ab.d_2<>(consumerAdapter, callbackAdapter);
                    single2.a(observer2);
                    presenter2.addDisposable(observer2);
                    // The dialog closes only after the history request has been subscribed.
                    dialog.dismiss();
                    break;
                }
                break;
            // Reached for any kind other than 0, 1 or 2.
            default:
                OperationOrdersFragment operationOrdersFragment = (OperationOrdersFragment) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                int status = OperationOrdersFragment.DEFAULT_STATUS;
                i_2.f("this$0", operationOrdersFragment);
                i_2.f("$bottomSheetDialog", bottomSheetDialog);
                operationOrdersFragment.showProgress2(true);
                // Status 2 is set on the applicant adapter while progress shows. A task for the
                // fragment is queued on the main looper for 300 ms later, and the sheet is
                // dismissed right away without waiting for it.
                operationOrdersFragment.getApplicantAdapter().setStatus(2);
                new Handler(Looper.getMainLooper()).postDelayed(new m_2(4, operationOrdersFragment), 300);
                bottomSheetDialog.dismiss();
                break;
        }
    }
}
