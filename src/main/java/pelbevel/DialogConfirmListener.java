/*
 * Handles confirm clicks for three cases chosen by kind. Kind 0 deletes an accepted GNS balloon,
 * kind 1 deletes a pending RGS balloon and its related records, and any other value expands the
 * subscriber detail panel with extra info rows. For the deletions, the item is first removed from
 * the fragment's adapter list and the list is redrawn. The item is then removed from storage
 * through the presenter, the view state is told to show activity, and the dialog closes. The three
 * Object fields carry different types for each kind and are cast in each branch.
 */
package pelbevel;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.SubscriberDetailBinding;
import app.ui.ViewUtils;

import app.adapter.BalloonViewState;

import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.R;
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter;
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment;

public final class DialogConfirmListener implements View.OnClickListener {
    /**
     * 0, 1 or any other value; it picks the branch and therefore the types expected in the three
     * Object fields.
     */
    public final int kind;
    /**
     * The fragment for kinds 0 and 1; the subscriber detail binding for any other kind.
     */
    public final Object any;
    /**
     * The clicked item for kinds 0 and 1; the SubscriberInfoFragment for any other kind.
     */
    public final Object balloon;
    /**
     * The dialog for kinds 0 and 1; the SubscriberDetails for any other kind.
     */
    public final Object position;

    public DialogConfirmListener(Object information, Object balloon, Object position, int kind) {
        this.kind = kind;
        this.any = information;
        this.balloon = balloon;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.any;
        int i = this.kind;
        Object obj2 = this.balloon;
        Object obj3 = this.position;
        switch (i) {
            case 0:
                AllBalloonFragment allBalloonFragment = (AllBalloonFragment) obj;
                BalloonGInfo balloonGInfo = (BalloonGInfo) obj2;
                Dialog dialog = (Dialog) obj3;
                Intrinsics.checkNotNullParameter(allBalloonFragment, "this$0");
                Intrinsics.checkNotNullParameter(balloonGInfo, "$id");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                AcceptedBalloonAdapter acceptedAdapter = allBalloonFragment.getAcceptedAdapter().getValue();
                acceptedAdapter.getClass();
                acceptedAdapter.getItems().remove(balloonGInfo);
                // notifyDataSetChanged redraws every row rather than only the removed one.
                acceptedAdapter.notifyDataSetChanged();
                ListBalloonPresenter presenter = allBalloonFragment.getPresenter();
                long code = balloonGInfo.getCode();
                // Storage removal is keyed by the balloon's code, not by the object that was
                // removed from the list.
                presenter.getBalloonInteractor().getBalloonInfo().remove(code);
                // Turns refreshing on after the delete so that the list view shows it is
                // reloading.
                presenter.getViewState().setRefreshing(true);
                dialog.dismiss();
                return;
            case 1:
                ListBalloonFragment listBalloonFragment = (ListBalloonFragment) obj;
                HashCodeBalloon hashCodeBalloon = (HashCodeBalloon) obj2;
                Dialog dialog2 = (Dialog) obj3;
                Intrinsics.checkNotNullParameter(listBalloonFragment, "this$0");
                Intrinsics.checkNotNullParameter(hashCodeBalloon, "$id");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                BalloonViewState hashAdapter = listBalloonFragment.getRequestAdapter().getValue();
                hashAdapter.getClass();
                hashAdapter.getItems().remove(hashCodeBalloon);
                hashAdapter.notifyDataSetChanged();
                ListAddNewBalloonPresenter presenter2 = listBalloonFragment.getPresenter();
                // Three stores are cleared: the realization by the numeric code, the realisation
                // by the same code as a string, and the subscriber records by the getAbbottKod
                // value. For a code of 1024 the calls are deleteByCode(1024) and
                // deleteByKod("1024").
                presenter2.getBalloonRealization().deleteByCode(hashCodeBalloon.getCode());
                presenter2.getRealisation().deleteByKod(String.valueOf(hashCodeBalloon.getCode()));
                presenter2.getSubscriberDao().deleteByKod(hashCodeBalloon.getAbbottKod());
                // Progress is switched on for the list view state only after all three deletes.
                presenter2.getViewState().setProgress(true);
                dialog2.dismiss();
                return;
            default:
                SubscriberDetailBinding subscriberDetailBinding = (SubscriberDetailBinding) obj;
                SubscriberInfoFragment subscriberInfoFragment = (SubscriberInfoFragment) obj2;
                SubscriberDetails subscriberDetails = (SubscriberDetails) obj3;
                Intrinsics.checkNotNullParameter(subscriberDetailBinding, "$this_with");
                Intrinsics.checkNotNullParameter(subscriberInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(subscriberDetails, "$subscriber");
                // Shows the account and balloon sections and hides the detail button that opens
                // them.
                LinearLayout linearLayout = subscriberDetailBinding.accountContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "accountContainer");
                ViewUtils.setVisible(linearLayout, true);
                LinearLayout linearLayout2 = subscriberDetailBinding.balloonContainer;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "balloonContainer");
                ViewUtils.setVisible(linearLayout2, true);
                AppCompatButton appCompatButton = subscriberDetailBinding.btnDetail;
                Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnDetail");
                ViewUtils.setVisible(appCompatButton, false);
                String string = subscriberInfoFragment.getString(R.string.email);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Adds the email, passport number and inspector rows in that order, each with a
                // localized label and a null third argument.
                subscriberInfoFragment.addInfoRow(string, subscriberDetails.getEmail(), null);
                String string2 = subscriberInfoFragment.getString(R.string.passport_number);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                subscriberInfoFragment.addInfoRow(string2, subscriberDetails.getPassport(), null);
                String string3 = subscriberInfoFragment.getString(R.string.inspector);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                subscriberInfoFragment.addInfoRow(string3, subscriberDetails.getInsp(), null);
                return;
        }
    }
}
