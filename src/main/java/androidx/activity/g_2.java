/*
 * Saved-state provider chosen by its selector: 0 builds the bundle from a component activity
 * through ComponentActivity.a, and any other value builds it from a y_2 instance through y_2.a.
 */
package androidx.activity;

import android.os.Bundle;

public final class g_2 implements androidx.savedstate.a_2.b_2 {
    public final int a;
    public final Object b;

    public g_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override // androidx.savedstate.a_2.b_2
    public final Bundle a() {
        switch (this.a) {
            case 0:
                return ComponentActivity.a((ComponentActivity) this.b);
            default:
                return androidx.lifecycle.y_2.a((androidx.lifecycle.y_2) this.b);
        }
    }
}
