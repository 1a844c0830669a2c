/*
 * Back-gesture callback for the platform's OnBackInvokedCallback. Selector 0 invokes the stored
 * function, and any other value calls c on a d7.b_2 target, so the target must match the selector.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import yb.Function0;
import zb.Intrinsics;

public final class u_2 implements OnBackInvokedCallback {
    public final int a;
    public final Object b;

    public u_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.a) {
            case 0:
                Function0 function0 = (Function0) this.b;
                Intrinsics.f("$onBackInvoked", function0);
                function0.invoke();
                return;
            default:
                ((d7.b_2) this.b).c();
                return;
        }
    }
}
