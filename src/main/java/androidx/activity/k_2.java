/*
 * Another selector-driven Runnable: each case casts the stored target and performs one deferred
 * action. The actions are running a pending runnable once, collapsing a toolbar's expanded action
 * view, dispatching process-wide ON_PAUSE and ON_STOP events, invoking a function, or calling
 * showProgress2(false) on a fragment. Selectors 4 and 5, and any other unmatched value, reach the
 * default branch.
 */
package androidx.activity;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;

import java.util.Collections;

import fragments.BaseFragment;
import uz.ssd.egaz.ui.gns.db.AllBalloonFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;
import yb.Function0;
import zb.Intrinsics;

public final class k_2 implements Runnable {
    public final int a;
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.a;
        h_2 menuItem = null;
        switch (kind) {
            case 0:
                // Runs the pending runnable in field b and then clears b, so a later post of this
                // runnable does not run the same work twice.
                ComponentActivity.f_2 executor = (ComponentActivity.f_2) this.b;
                Runnable runnable = executor.b;
                if (runnable != null) {
                    runnable.run();
                    executor.b = null;
                    return;
                }
                return;
            case 1:
                // Either the presenter or its expanded item may be null; the action view is
                // collapsed only when both exist.
                Toolbar.f_2 menuPresenter = ((Toolbar) this.b).M;
                if (menuPresenter != null) {
                    menuItem = menuPresenter.b;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                androidx.lifecycle.u_2 processOwner = (androidx.lifecycle.u_2) this.b;
                androidx.lifecycle.u_2 instance = androidx.lifecycle.u_2.i;
                Intrinsics.f("this$0", processOwner);
                // When counter b is zero, flag c is set and ON_PAUSE is dispatched. ON_STOP then
                // needs counter a at zero as well as c set, so this path dispatches ON_STOP only
                // after c records a pause, and d records the stop.
                if (processOwner.b == 0) {
                    processOwner.c = true;
                    processOwner.f.f(androidx.lifecycle.h_2.a_2.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    processOwner.f.f(androidx.lifecycle.h_2.a_2.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 3:
                ((l1.o_2) this.b).getClass();
                Collections.emptyList();
                throw null;
            case 6:
                Function0 function0 = (Function0) this.b;
                int baseUnset = BaseFragment.UNSET;
                // The function is invoked on whatever thread runs this runnable.
                Intrinsics.f("$tmp0", function0);
                function0.invoke();
                return;
            case 7:
                BaseFragment allBalloonFragment = (AllBalloonFragment) this.b;
                int allBalloonUnset = AllBalloonFragment.UNSET;
                // Selector 7 calls showProgress2(false) on a balloon-list fragment, the same call
                // the default branch makes on an operations fragment.
                Intrinsics.f("this$0", allBalloonFragment);
                allBalloonFragment.showProgress2(false);
                return;
            default:
                BaseFragment operationFragment = (OperationOrdersFragment) this.b;
                int operationUnset = OperationOrdersFragment.UNSET;
                Intrinsics.f("this$0", operationFragment);
                operationFragment.showProgress2(false);
                return;
        }
    }
}
