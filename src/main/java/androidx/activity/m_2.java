/*
 * Selector-driven Runnable. Case 1 resets an invalidation tracker's observed-table state, case 3
 * calls j on a time picker component, and selector 0 along with any other unmatched value calls
 * showProgress2(false) on an operations fragment.
 */
package androidx.activity;

import java.util.Arrays;
import java.util.Collections;

import fragments.BaseFragment;
import uz.ssd.egaz.ui.rgs.operations.OperationOrdersFragment;
import zb.Intrinsics;

public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 1:
                l1.k_2 invalidationTracker = (l1.k_2) this.b;
                // The tracker's lock is taken before the table tracker's lock; any other code that
                // nests these two locks needs the same order to avoid deadlock.
                synchronized (invalidationTracker) {
                    // Flag f is cleared under the tracker's own lock before the nested reset.
                    invalidationTracker.f = false;
                    l1.k_2.b_2 observedTableTracker = invalidationTracker.h;
                    synchronized (observedTableTracker) {
                        // Every entry of b becomes false and d becomes true inside one lock, so no
                        // reader sees a half-cleared array.
                        Arrays.fill(observedTableTracker.b, false);
                        observedTableTracker.d = true;
                    }
                }
                return;
            case 2:
                ((l1.o_2) this.b).getClass();
                Collections.emptyList();
                throw null;
            case 3:
                ((com.google.android.material.timepicker.d_2) this.b).j();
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
