/*
 * Runs the confirm action of one of three dialogs, chosen by kind. Kind 0 looks up an accepted GNS
 * balloon by its applied code and sends it, kind 1 submits an RGS balloon realization, and any
 * other value loads operation orders for a typed number. The three Object fields hold different
 * types for each kind and are cast in each branch, so the constructor arguments must match the
 * kind. Each request is wrapped in a Single chain with a subscribe hook, a finally action and
 * success and error handlers. The chain is then subscribed with a CallbackObserver that is handed
 * to the presenter.
 */
package pelbevel;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import actions.PresenterAction;

import app.balloon.gns2.AcceptBalloonAction;
import app.balloon.gns.ConfirmSubscribeAction;
import app.balloon.gns2.HandleSendFailureAction;
import app.balloon.rgs.RealizeErrorHandler;
import app.balloon.rgs.RealizeSubscribeAction;
import app.balloon.rgs.RealizeSuccessHandler;
import app.rgs.view.ConsumerAdapter;
import app.rgs.view.ErrorConsumerAdapter;
import app.rgs.view.ListInfoLoadListHandler;
import app.rgs.view.ListInfoRetryErrorHandler;
import app.rgs.view.SubscribeConsumerAdapter;
import app.rgs.view.SuccessConsumerAdapter;

import consumers.SuccessConsumer;

import db.FinallySingle;
import db.MappedSingle;
import db.ObservableBuilder;
import db.QuerySingle;
import db.SubscribeHookSingle;

import dialogs.DialogWrapper;

import errorhandling.ErrorConsumer;

import app.rgs.view.FunctionAdapter;

import mapping.BalloonMapper;
import mapping.LambdaConsumer;

import observers.CallbackObserver;

import runtime.Intrinsics;

import rx.Single;

import tasks.PresenterTask;

import textparsing.NumberParsing;

import uz.ssd.egaz.R;
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.model.interactor.BalloonGNSInteractor;
import uz.ssd.egaz.model.interactor.BalloonRGSInteractor;
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter;
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0, 1, or any other value.
     */
    public final int kind;
    /**
     * Holds the owning fragment for kinds 0 and 1 and the EditText for any other kind.
     */
    public final Object balloon;
    /**
     * Holds the clicked item (BalloonGInfo or HashCodeBalloon) for kinds 0 and 1 and the
     * OperationOrdersFragment for any other kind.
     */
    public final Object any;
    /**
     * The dialog that each branch closes once its action is accepted.
     */
    public final Dialog position;

    /**
     * Each branch casts the first argument as the fragment or EditText and the second as the item
     * or fragment, so callers must pass them in that order for the chosen kind.
     */
    public DialogActionListener(Object view, Object uiFragment, Dialog viewState, int viewHierarchy) {
        this.kind = viewHierarchy;
        this.balloon = view;
        this.any = uiFragment;
        this.position = viewState;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.any;
        int i = this.kind;
        Dialog dialog = this.position;
        Object obj3 = this.balloon;
        switch (i) {
            case 0: {
                AllBalloonFragment allBalloonFragment = (AllBalloonFragment) obj3;
                BalloonGInfo balloonGInfo = (BalloonGInfo) obj;
                Intrinsics.checkNotNullParameter("this$0", allBalloonFragment);
                Intrinsics.checkNotNullParameter("$id", balloonGInfo);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                ListBalloonPresenter presenter = allBalloonFragment.getPresenter();
                BalloonGNSInteractor interactor = presenter.balloonInteractor;
                String appliedKodBalloon = balloonGInfo.getApplied_kod_balloon();
                interactor.getClass();
                Intrinsics.checkNotNullParameter("appliedKodBalloon", appliedKodBalloon);
                // findByAppliedCode may return null; in that case no request is built and the
                // branch only closes the dialog.
                QuerySingle query = interactor.balloonAcceptDao.findByAppliedCode(appliedKodBalloon);
                ObservableBuilder request;
                if (query != null) {
                    BalloonMapper mapper = BalloonMapper.INSTANCE;
                    // Maps the stored record through BalloonMapper, runs the work on the
                    // background scheduler and delivers results on the main scheduler.
                    FunctionAdapter mapFunction = new FunctionAdapter(mapper, 1);
                    request = new MappedSingle<>(query, mapFunction).subscribeOn(interactor.schedulerProvider.background())
                            .observeOn(interactor.schedulerProvider.main());
                } else {
                    request = null;
                }
                // When there is no query, nothing is sent, but the dialog still closes below.
                if (request != null) {
                    ConfirmSubscribeAction subscribeAction = new ConfirmSubscribeAction(presenter);
                    LambdaConsumer onSubscribe = new LambdaConsumer(subscribeAction, 10);
                    // The request is wrapped first with the ConfirmSubscribeAction hook and then
                    // with the presenter finally action. On success the result goes to
                    // AcceptBalloonAction along with the clicked balloon; on failure it goes to
                    // HandleSendFailureAction.
                    SubscribeHookSingle withSubscribeHook = new SubscribeHookSingle<>(request, onSubscribe);
                    PresenterAction finallyAction = new PresenterAction(2, presenter);
                    Single single = new FinallySingle<>(withSubscribeHook, finallyAction);
                    AcceptBalloonAction acceptAction = new AcceptBalloonAction(presenter, balloonGInfo);
                    SuccessConsumer onSuccess = new SuccessConsumer(acceptAction, 9);
                    HandleSendFailureAction failureAction = new HandleSendFailureAction(presenter);
                    ErrorConsumer onError = new ErrorConsumer(failureAction, 9);
                    CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                    single.subscribe(observer);
                    // The observer is passed to the presenter's addSubscription, so the presenter
                    // holds a reference to the running request.
                    presenter.addSubscription(observer);
                }
                // The dialog closes right after subscribing, before the background request
                // finishes.
                dialog.dismiss();
                return;
            }
            case 1: {
                ListBalloonFragment listBalloonFragment = (ListBalloonFragment) obj3;
                HashCodeBalloon hashCodeBalloon = (HashCodeBalloon) obj;
                Intrinsics.checkNotNullParameter("this$0", listBalloonFragment);
                Intrinsics.checkNotNullParameter("$id", hashCodeBalloon);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                ListAddNewBalloonPresenter presenter = listBalloonFragment.getPresenter();
                // makeRealize takes the request id, the getAbbottKod value, the balloon code, and
                // then the longitude before the latitude, all from the clicked HashCodeBalloon.
                ObservableBuilder request = BalloonRGSInteractor.makeRealize(presenter.balloonInteractor,
                        hashCodeBalloon.getIdRequest(), hashCodeBalloon.getAbbottKod(), hashCodeBalloon.getCode(),
                        hashCodeBalloon.getLocation_lon(), hashCodeBalloon.getLocation_lat());
                RealizeSubscribeAction subscribeAction = new RealizeSubscribeAction(presenter);
                SubscribeConsumerAdapter onSubscribe = new SubscribeConsumerAdapter(subscribeAction, 3);
                SubscribeHookSingle withSubscribeHook = new SubscribeHookSingle<>(request, onSubscribe);
                PresenterTask finallyTask = new PresenterTask(6, presenter);
                Single single = new FinallySingle<>(withSubscribeHook, finallyTask);
                // The success handler also receives the clicked balloon; the error handler
                // receives only the presenter.
                RealizeSuccessHandler successHandler = new RealizeSuccessHandler(presenter, hashCodeBalloon);
                SuccessConsumerAdapter onSuccess = new SuccessConsumerAdapter(successHandler, 5);
                RealizeErrorHandler errorHandler = new RealizeErrorHandler(presenter);
                ConsumerAdapter onError = new ConsumerAdapter(errorHandler, 6);
                CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                single.subscribe(observer);
                presenter.addSubscription(observer);
                // The dialog closes without waiting for the realization result.
                dialog.dismiss();
                return;
            }
            default: {
                EditText editText = (EditText) obj3;
                OperationOrdersFragment operationOrdersFragment = (OperationOrdersFragment) obj;
                DialogWrapper dialogWrapper = (androidx.appcompat.app.d_2) dialog;
                Intrinsics.checkNotNullParameter("this$0", operationOrdersFragment);
                Intrinsics.checkNotNullParameter("$dialog", dialogWrapper);
                // The input must be non-empty and must get a non-null result from parseIntOrNull.
                // Otherwise the field shows the empty_data error and the dialog stays open.
                if (editText.getText().toString().length() == 0
                        || NumberParsing.parseIntOrNull(editText.getText().toString()) == null) {
                    editText.setError(operationOrdersFragment.getString(R.string.empty_data));
                } else {
                    ListInfoPresenter presenter = operationOrdersFragment.getPresenter();
                    // This second parse is reached only after the check above has passed.
                    int parseInt = Integer.parseInt(editText.getText().toString());
                    Single orders = presenter.interactor.repository.getOrders(parseInt);
                    // Both handlers keep the parsed number; for example, typing 42 gives the load
                    // handler and the error handler the value 42 for this request.
                    ListInfoLoadListHandler loadHandler = new ListInfoLoadListHandler(presenter, parseInt);
                    ConsumerAdapter onSuccess = new ConsumerAdapter(loadHandler, 2);
                    ListInfoRetryErrorHandler errorHandler = new ListInfoRetryErrorHandler(presenter, parseInt);
                    ErrorConsumerAdapter onError = new ErrorConsumerAdapter(errorHandler, 2);
                    orders.getClass();
                    CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);
                    orders.subscribe(observer);
                    presenter.addSubscription(observer);
                    // Only valid input reaches this dismiss, so rejected input leaves the dialog
                    // on screen.
                    dialogWrapper.dismiss();
                }
                return;
            }
        }
    }
}
