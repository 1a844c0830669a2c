/*
 * Acts as a function chosen by kind and as an exception listener. As a function, kind 0 maps any
 * input to null, and any other kind casts the input to p1.f_2 and returns its H() result.
 */
package app.room;

import uz.ssd.egaz.ui.auth.VerifyFragment;

public final class ResultMapper implements o.a_2, g6.e {

    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override // o.a_2
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                p1.b_2 database = (p1.b_2) it;
                return null;
            default:
                return ((p1.f_2) it).H();
        }
    }

    @Override // g6.e
    public final void h(Exception exc) {
        VerifyFragment.Companion companion = VerifyFragment.Companion;
        zb.i_2.f("it", exc);
    }
}
