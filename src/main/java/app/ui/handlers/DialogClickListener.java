/*
 * Dispatches a click to one of four actions picked by the kind code, casting the stored target and
 * extra to what that action needs. Kind 0 repeats the IP-only login, and kind 1 switches the
 * balloon screen from its request list to its accept list. Kind 2 passes a row's load list to the
 * delegate's item callback, and any other kind re-sorts operation orders and closes the bottom
 * sheet. Progress spinners are turned on at once and turned off by delayed posts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddBalloonListBinding;
import app.history.adapter.LoadListDelegate;
import app.ui.ViewUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.entity.history.gns.HistoryLoadList;
import uz.ssd.egaz.ui.auth.LoginFragment;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Argument order is target, kind, extra. Each kind requires a matching target and extra type,
     * or onClick throws ClassCastException.
     */
    public DialogClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.target;
                String ipAddress = (String) this.extra;
                int i = LoginFragment.UNSET;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(ipAddress, "$ipAddress");
                loginFragment.getPresenter().login("", "", ipAddress);
                return;
            case 1:
                AllBalloonFragment fragment = (AllBalloonFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                int m = AllBalloonFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Progress shows, the request list fades out and the accept list appears. Progress
                // is cleared 1000 ms later by a Handler bound to the calling thread's looper,
                // which is the main thread for click callbacks.
                fragment.showProgress2(true);
                RecyclerView recyclerView = ((AddBalloonListBinding) fragment.requireBinding()).requestRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcRequest");
                ViewUtils.fadeOut(recyclerView);
                RecyclerView recyclerView2 = ((AddBalloonListBinding) fragment.requireBinding()).acceptRecycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "rcAccept");
                ViewUtils.showRecyclerView(recyclerView2);
                new Handler().postDelayed(() -> fragment.showProgress2(false), 1000);
                dialog.dismiss();
                return;
            case 2:
                LoadListDelegate delegate = (LoadListDelegate) this.target;
                LoadListDelegate.LoadListViewHolder holder = (LoadListDelegate.LoadListViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(delegate, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function1<HistoryLoadList, Unit> function1 = delegate.getOnItemClick();
                HistoryLoadList history = holder.getLoadList();
                // An unset load list throws UninitializedPropertyAccessException instead of
                // calling the item callback.
                if (history == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("history");
                    throw null;
                }
                function1.invoke(history);
                return;
            default:
                OperationOrdersFragment fragment2 = (OperationOrdersFragment) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.extra;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                fragment2.showProgress2(true);
                // Sorting by 0 happens under the progress indicator, which is cleared 300 ms
                // later, while the sheet is dismissed at once.
                fragment2.getApplicantAdapter().sortItems(0);
                new Handler(Looper.getMainLooper()).postDelayed(() -> fragment2.showProgress2(false), 300);
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
