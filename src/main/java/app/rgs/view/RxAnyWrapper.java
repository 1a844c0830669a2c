package app.rgs.view;

import java.util.List;

import uz.ssd.egaz.entity.balloon.BalloonInfoData;
import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail;
import uz.ssd.egaz.ui.scanner.ScannerFragment;

// Adapts a Kotlin function to the Rx consumer and mapper interfaces; caseIndex tells the call sites apart.
public final class RxAnyWrapper implements wa.c_2, wa.d_2 {
    /**
     * Fixed at construction and shared by accept() and apply(). Its branch numbering is
     * independent of RxTypedWrapper.
     */
    public final int caseIndex;
    public final yb.l_2 callback;

    public RxAnyWrapper(yb.l_2 tmp0func, int i) {
        this.caseIndex = i;
        this.callback = tmp0func;
    }

    @Override
    public void accept(Object obj) {
        // The local copy shadows the field, so every branch below uses the value read once at
        // entry.
        yb.l_2 callback = this.callback;
        // All branches pass "$tmp0" and callback to zb.i_2.f, then invoke callback with obj,
        // discarding its result. Indices 0–22 are listed. Index 23 and above, or a negative index,
        // reach default, which does the same.
        switch (caseIndex) {
            case 0:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 1:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 2:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 3:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 4:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 5:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 6:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 7:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 8:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 9:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 10:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 11:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 12:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 13:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 14:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 15:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 16:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 17:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 18:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 19:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 20:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 21:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            case 22:
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
            default:
                ScannerFragment.Companion companion = ScannerFragment.companion;
                zb.i_2.f("$tmp0", callback);
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Each index casts the result of n_2.l to the type its call site expects, and a mismatched
        // type throws ClassCastException here. Indices 0–10 are listed. Anything else falls to
        // default and is cast to lb.f_2, so an index above 10 must produce that type.
        switch (caseIndex) {
            case 0:
                return (SendingResponse) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 1:
                return (SendingResponse) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 2:
                return (sa.g_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 3:
                return (Long) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 4:
                return (lb.n_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 5:
                return (BalloonInfoData) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 6:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 7:
                return (HistoryRgsDetail) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 8:
                return (HistoryRgsDetail) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 9:
                return (Boolean) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            case 10:
                return (lb.n_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
            default:
                return (lb.f_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", obj, obj);
        }
    }
}
