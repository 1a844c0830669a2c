package pelbevel;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.SubscriberDetailBinding;
import app.ui.ViewUtils;

import balloonlists.HashCodeBalloonAdapter;

import runtime.Intrinsics;

import uz.ssd.egaz.R;
import uz.ssd.egaz.entity.balloon.gns.BalloonGInfo;
import uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;
import uz.ssd.egaz.presentation.gns.db.ListBalloonPresenter;
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;
import uz.ssd.egaz.ui.rgs.db.ListBalloonFragment;
import uz.ssd.egaz.ui.rgs.subscriber.SubscriberInfoFragment;

/**
 * One listener shared by three confirm buttons. kind selects the case and fixes the runtime type
 * of each Object field. Passing the wrong objects for a kind fails with ClassCastException.
 */
public final class DialogConfirmListener implements View.OnClickListener {
    public final int kind;
    public final Object any;
    public final Object balloon;
    public final Object position;

    /**
     * Argument order is (information, balloon, position, kind). For kinds 0 and 1 the third
     * argument is the Dialog. For any other kind the three objects are the binding, the fragment
     * and the subscriber details.
     */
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
                Intrinsics.checkNotNullParameter("this$0", allBalloonFragment);
                Intrinsics.checkNotNullParameter("$id", balloonGInfo);
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                AcceptedBalloonAdapter acceptedAdapter = (AcceptedBalloonAdapter) allBalloonFragment.adapterDelegate.getValue();
                acceptedAdapter.getClass();
                // The row is removed and redrawn before the stored record is deleted, so the list
                // updates without waiting for the store.
                acceptedAdapter.items.remove(balloonGInfo);
                acceptedAdapter.refresh();
                ListBalloonPresenter presenter = allBalloonFragment.getPresenter();
                long code = balloonGInfo.getCode();
                // Deletion is keyed by the balloon's numeric code.
                presenter.balloonInteractor.balloonInfo.delete(code);
                // Progress is switched on after the delete call. The dialog closes last.
                presenter.getViewState().setProgress(true);
                dialog.dismiss();
                return;
            case 1:
                ListBalloonFragment listBalloonFragment = (ListBalloonFragment) obj;
                HashCodeBalloon hashCodeBalloon = (HashCodeBalloon) obj2;
                Dialog dialog2 = (Dialog) obj3;
                Intrinsics.checkNotNullParameter("this$0", listBalloonFragment);
                Intrinsics.checkNotNullParameter("$id", hashCodeBalloon);
                Intrinsics.checkNotNullParameter("$dialog", dialog2);
                HashCodeBalloonAdapter hashAdapter = (HashCodeBalloonAdapter) listBalloonFragment.adapterDelegate.getValue();
                hashAdapter.getClass();
                hashAdapter.items.remove(hashCodeBalloon);
                hashAdapter.refresh();
                ListAddNewBalloonPresenter presenter2 = listBalloonFragment.getPresenter();
                // The same code is removed from two stores, once as a number and once as a decimal
                // string. For example, code 42 is deleted as 42 and as "42". The subscriber is
                // then deleted by AbbottKod.
                presenter2.balloonRealization.delete(hashCodeBalloon.getCode());
                presenter2.realisation.delete(String.valueOf(hashCodeBalloon.getCode()));
                presenter2.subscriberDao.deleteByAbbottKod(hashCodeBalloon.getAbbottKod());
                presenter2.getViewState().setProgress(true);
                dialog2.dismiss();
                return;
            // Every kind other than 0 and 1 lands here and reveals the subscriber's details.
            default:
                SubscriberDetailBinding subscriberDetailBinding = (SubscriberDetailBinding) obj;
                SubscriberInfoFragment subscriberInfoFragment = (SubscriberInfoFragment) obj2;
                SubscriberDetails subscriberDetails = (SubscriberDetails) obj3;
                Intrinsics.checkNotNullParameter("$this_with", subscriberDetailBinding);
                Intrinsics.checkNotNullParameter("this$0", subscriberInfoFragment);
                Intrinsics.checkNotNullParameter("$subscriber", subscriberDetails);
                LinearLayout linearLayout = subscriberDetailBinding.accountContainer;
                Intrinsics.checkNotNullExpressionValue("accountContainer", linearLayout);
                // Shows the account and balloon sections and hides the detail button, so this
                // press cannot be repeated from the same view.
                ViewUtils.setVisible(linearLayout, true);
                LinearLayout linearLayout2 = subscriberDetailBinding.balloonContainer;
                Intrinsics.checkNotNullExpressionValue("balloonContainer", linearLayout2);
                ViewUtils.setVisible(linearLayout2, true);
                AppCompatButton appCompatButton = subscriberDetailBinding.btnDetail;
                Intrinsics.checkNotNullExpressionValue("btnDetail", appCompatButton);
                ViewUtils.setVisible(appCompatButton, false);
                String string = subscriberInfoFragment.getString(R.string.email);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string);
                // Three rows are appended in this order: email, passport, inspector. The third
                // argument is null in each.
                subscriberInfoFragment.addInfoRow(string, subscriberDetails.getEmail(), null);
                String string2 = subscriberInfoFragment.getString(R.string.passport_number);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string2);
                subscriberInfoFragment.addInfoRow(string2, subscriberDetails.getPassport(), null);
                String string3 = subscriberInfoFragment.getString(R.string.inspector);
                Intrinsics.checkNotNullExpressionValue("getString(...)", string3);
                subscriberInfoFragment.addInfoRow(string3, subscriberDetails.getInsp(), null);
                return;
        }
    }
}
