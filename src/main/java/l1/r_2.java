/*
 * A single callback object is built with an int selector and one target object. Each interface
 * method casts that object to the type it expects, so the creator must pair the object with the
 * interface it is used through, or the cast throws ClassCastException. Tab titling and menu
 * sharing work on subscriber fragments, and the navigation callback switches tabs of MainFragment.
 * onSuccess forwards a value to a stored function, and run turns off a loading, progress or empty
 * indicator on the view of a presenter picked by a. Only run reads a.
 */
package l1;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.rgs.view.ListInfoView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

import uz.ssd.egaz.R;
import uz.ssd.egaz.model.data.storage.Prefs;
import uz.ssd.egaz.presentation.auth.LoginPresenter;
import uz.ssd.egaz.presentation.gns.sale.SaleBalloonPresenter;
import uz.ssd.egaz.presentation.history.HistoryDetailsPresenter;
import uz.ssd.egaz.presentation.main.MainPresenter;
import uz.ssd.egaz.presentation.main.rgs.operation.not_sold.NotSoldBalloonRGSPresenter;
import uz.ssd.egaz.presentation.repair.SaleBalloonsRepairPresenter;
import uz.ssd.egaz.presentation.repair.history.HistoryRepairListPresenter;
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;
import uz.ssd.egaz.presentation.rgs.db.ListAddNewBalloonPresenter;
import uz.ssd.egaz.presentation.rgs.rgs_sale.SaleBalloonsPresenter;
import uz.ssd.egaz.presentation.subscriber.SubscriberInfoPresenter;
import uz.ssd.egaz.ui.main.MainFragment;
import uz.ssd.egaz.ui.rgs.subscriber.adapter2.BaseSubscriberFragment2;
import uz.ssd.egaz.ui.rgs.subscriber.adapter_fragment.BaseSubscriberFragment;

import app.balloon.view.SaleBalloonsRepairView;
import app.repair.history.RepairHistoryView;
import app.balloon.ListAddNewBalloonView;
import fh.SaleBalloonsView;
import app.subscriber.view.SubscriberInfoView;
import app.sync.support.ProgressMessageView;
import app.sale.balloon.SaleBalloonView;
import history.HistoryDetailsView;
import operation.NotSoldBalloonView;
import app.main.actions.MainView;
import mb.u_2;
import oe.o_2;

public final class r_2 implements o.a_2, ea.a_2.b_2, wa.a_2, g6.f_2, AHBottomNavigation.c_2, Toolbar.OnMenuItemClickListener, TabLayoutMediator.TabConfigurationStrategy {
    // Selects which presenter run() works on
    public final int a;
    /**
     * The target of every callback, stored untyped and cast inside whichever method is called.
     */
    public final Object b;

    public r_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Fragment fragment = (BaseSubscriberFragment) this.b;
        // Position 0 gets the subscriber info title and 1 gets the pay title; any other position,
        // such as 2, gets the realisation title.
        tab.a(i != 0 ? i != 1 ? fragment.getString(R.string.realisation) : fragment.getString(R.string.pay) : fragment.getString(R.string.subscriber_info));
    }

    @Override
    public final Object apply(Object obj) {
        s_2 database = (s_2) this.b;
        p1.b_2 db = (p1.b_2) obj;
        database.a();
        p1.b_2 writable = database.c.d0();
        database.d.c(writable);
        // Both branches return null; N0's result only decides whether X or r is called on the
        // object from d0.
        if (writable.N0()) {
            writable.X();
            return null;
        }
        writable.r();
        return null;
    }

    @Override
    public final void b(int i, boolean z) {
        MainFragment fragment = (MainFragment) this.b;
        // When z is true nothing changes; otherwise index 0 shows the presenter's home tab and any
        // other index shows repairTab.
        if (z) {
            return;
        }
        fragment.showTab(i == 0 ? fragment.getPresenter().getHomeTab() : MainFragment.repairTab);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BaseSubscriberFragment2 fragment = (BaseSubscriberFragment2) this.b;
        // Other item ids skip the share but still return true, so every click is reported as
        // handled.
        if (menuItem.getItemId() == R.id.action_share) {
            StringBuilder sb = new StringBuilder();
            // Arrays.copyOf with length 2 keeps both arguments as they are, so the header is the
            // pay title, a space and a newline.
            String format = String.format("%s %s", Arrays.copyOf(new Object[]{fragment.getString(R.string.pay), "\n"}, 2));
            sb.append(format);
            Prefs prefs = fragment.pref;
            List<String> getPayment = prefs.getGetPayment();
            Prefs prefs2 = fragment.pref;
            List<String> getDeposit = prefs2.getGetDeposit();
            // A null list counts as size 0, so its loop is skipped and only the headings are
            // shared.
            int size = getPayment != null ? getPayment.size() : 0;
            int size2 = getDeposit != null ? getDeposit.size() : 0;
            for (int index = 0; index < size; index++) {
                // Each payment entry becomes its own line under the pay header.
                String format2 = String.format("%s\n", Arrays.copyOf(new Object[]{getPayment != null ? (String) u_2.g0(getPayment, index) : null}, 1));
                sb.append(format2);
            }
            // The realisation and deposit titles share one heading line, separated by a fixed run
            // of spaces and preceded by a blank line.
            String format3 = String.format("\n%s          %s\n", Arrays.copyOf(new Object[]{fragment.getString(R.string.realisation), fragment.getString(R.string.deposit)}, 2));
            sb.append(format3);
            for (int index = 0; index < size2; index++) {
                // Each deposit entry is split on commas into two columns
                String deposit;
                List parts;
                // A null list or null entry leaves parts null, and String.format then writes both
                // columns as the text "null".
                if (getDeposit != null && (deposit = (String) u_2.g0(getDeposit, index)) != null) {
                    parts = o_2.R(deposit, new String[]{","});
                } else {
                    parts = null;
                }
                // The first and second parts are printed two spaces apart on one line; any further
                // parts of the entry are not printed.
                String format4 = String.format("%s  %s\n", Arrays.copyOf(new Object[]{parts != null ? (String) u_2.g0(parts, 0) : null, parts != null ? (String) u_2.g0(parts, 1) : null}, 2));
                sb.append(format4);
            }
            // An ACTION_SEND intent with a text/plain EXTRA_TEXT body; wrapping it in
            // createChooser makes the user pick the receiving app each time.
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            intent.setType("text/plain");
            fragment.startActivity(Intent.createChooser(intent, "Bo'lishish"));
            return true;
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        yb.l_2 function = (yb.l_2) this.b;
        // The result is passed on unchanged, and whatever the function returns is discarded.
        function.invoke(obj);
    }

    @Override
    public final void run() {
        // Cases 2 to 11 each expect a different presenter type in b; any other value, including 0
        // and 1, falls to the default and casts b to SubscriberInfoPresenter. Every branch passes
        // false, so run only ever hides an indicator.
        switch (this.a) {
            case 2:
                LoginPresenter loginPresenter = (LoginPresenter) this.b;
                ((ProgressMessageView) loginPresenter.getViewState()).showProgress(false);
                return;
            case 3:
                SaleBalloonPresenter saleBalloonPresenter = (SaleBalloonPresenter) this.b;
                ((SaleBalloonView) saleBalloonPresenter.getViewState()).showLoading(false);
                return;
            case 4:
                HistoryDetailsPresenter historyDetailsPresenter = (HistoryDetailsPresenter) this.b;
                ((HistoryDetailsView) historyDetailsPresenter.getViewState()).showLoading(false);
                return;
            case 5:
                MainPresenter mainPresenter = (MainPresenter) this.b;
                ((MainView) mainPresenter.getViewState()).showProgress(false);
                return;
            case 6:
                NotSoldBalloonRGSPresenter notSoldBalloonRGSPresenter = (NotSoldBalloonRGSPresenter) this.b;
                ((NotSoldBalloonView) notSoldBalloonRGSPresenter.getViewState()).showLoading(false);
                return;
            case 7:
                SaleBalloonsRepairPresenter saleBalloonsRepairPresenter = (SaleBalloonsRepairPresenter) this.b;
                ((SaleBalloonsRepairView) saleBalloonsRepairPresenter.getViewState()).showLoading(false);
                return;
            case 8:
                HistoryRepairListPresenter historyRepairListPresenter = (HistoryRepairListPresenter) this.b;
                ((RepairHistoryView) historyRepairListPresenter.getViewState()).setLoading(false);
                return;
            case 9:
                ListInfoPresenter listInfoPresenter = (ListInfoPresenter) this.b;
                ((ListInfoView) listInfoPresenter.getViewState()).setLoading(false);
                return;
            case 10:
                ListAddNewBalloonPresenter listAddNewBalloonPresenter = (ListAddNewBalloonPresenter) this.b;
                ((ListAddNewBalloonView) listAddNewBalloonPresenter.getViewState()).setLoading(false);
                return;
            case 11:
                SaleBalloonsPresenter saleBalloonsPresenter = (SaleBalloonsPresenter) this.b;
                ((SaleBalloonsView) saleBalloonsPresenter.getViewState()).setProgress(false);
                return;
            default:
                // The default branch hides the subscriber info view's empty state rather than a
                // loading indicator.
                SubscriberInfoPresenter subscriberInfoPresenter = (SubscriberInfoPresenter) this.b;
                ((SubscriberInfoView) subscriberInfoPresenter.getViewState()).setEmptyVisible(false);
                return;
        }
    }
}
