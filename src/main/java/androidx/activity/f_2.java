/*
 * Wraps a component activity as a no-argument function whose invoke returns what the static
 * ComponentActivity.c yields for that activity.
 */
package androidx.activity;

import yb.Function0;

public final class f_2 implements Function0 {
    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override // yb.Function0
    public final Object invoke() {
        return ComponentActivity.c(this.a);
    }
}
