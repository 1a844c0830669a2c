package app.rgs.view;

import java.util.List;

import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail;
import uz.ssd.egaz.ui.AppActivity;
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment;
import uz.ssd.egaz.ui.scanner.ScannerFragment;

// Adapts a Kotlin function to the Rx consumer and mapper interfaces; caseIndex tells the call sites apart.
public final class RxTypedWrapper implements wa.c_2, wa.d_2 {
    /**
     * Fixed at construction. The same index selects the branch in both accept() and apply().
     */
    public final int caseIndex;
    public final yb.l_2 callback;

    public RxTypedWrapper(yb.l_2 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        // Every branch passes "$tmp0" and callback to zb.i_2.f, then invokes callback with result;
        // whatever callback returns is discarded. Indices 0–26 have explicit cases. Any other
        // value, including a negative one, falls to default, which takes the same steps.
        switch (caseIndex) {
            case 0:
                yb.l_2 consumer = callback;
                zb.i_2.f("$tmp0", consumer);
                callback.invoke(result);
                return;
            case 1:
                yb.l_2 consumer1_1 = callback;
                zb.i_2.f("$tmp0", consumer1_1);
                callback.invoke(result);
                return;
            case 2:
                yb.l_2 consumer2 = callback;
                zb.i_2.f("$tmp0", consumer2);
                callback.invoke(result);
                return;
            case 3:
                yb.l_2 consumer3 = callback;
                zb.i_2.f("$tmp0", consumer3);
                callback.invoke(result);
                return;
            case 4:
                yb.l_2 consumer4 = callback;
                zb.i_2.f("$tmp0", consumer4);
                callback.invoke(result);
                return;
            case 5:
                yb.l_2 consumer5 = callback;
                zb.i_2.f("$tmp0", consumer5);
                callback.invoke(result);
                return;
            case 6:
                yb.l_2 consumer6 = callback;
                zb.i_2.f("$tmp0", consumer6);
                callback.invoke(result);
                return;
            case 7:
                yb.l_2 consumer7 = callback;
                zb.i_2.f("$tmp0", consumer7);
                callback.invoke(result);
                return;
            case 8:
                yb.l_2 consumer8 = callback;
                zb.i_2.f("$tmp0", consumer8);
                callback.invoke(result);
                return;
            case 9:
                yb.l_2 consumer9 = callback;
                zb.i_2.f("$tmp0", consumer9);
                callback.invoke(result);
                return;
            case 10:
                yb.l_2 consumer10 = callback;
                zb.i_2.f("$tmp0", consumer10);
                callback.invoke(result);
                return;
            case 11:
                yb.l_2 consumer11 = callback;
                zb.i_2.f("$tmp0", consumer11);
                callback.invoke(result);
                return;
            case 12:
                yb.l_2 consumer12 = callback;
                zb.i_2.f("$tmp0", consumer12);
                callback.invoke(result);
                return;
            case 13:
                yb.l_2 consumer13 = callback;
                zb.i_2.f("$tmp0", consumer13);
                callback.invoke(result);
                return;
            case 14:
                yb.l_2 consumer14 = callback;
                zb.i_2.f("$tmp0", consumer14);
                callback.invoke(result);
                return;
            case 15:
                yb.l_2 consumer15 = callback;
                zb.i_2.f("$tmp0", consumer15);
                callback.invoke(result);
                return;
            case 16:
                yb.l_2 consumer16 = callback;
                zb.i_2.f("$tmp0", consumer16);
                callback.invoke(result);
                return;
            case 17:
                yb.l_2 consumer17 = callback;
                zb.i_2.f("$tmp0", consumer17);
                callback.invoke(result);
                return;
            case 18:
                yb.l_2 consumer18 = callback;
                zb.i_2.f("$tmp0", consumer18);
                callback.invoke(result);
                return;
            case 19:
                yb.l_2 consumer19 = callback;
                zb.i_2.f("$tmp0", consumer19);
                callback.invoke(result);
                return;
            case 20:
                yb.l_2 consumer20 = callback;
                zb.i_2.f("$tmp0", consumer20);
                callback.invoke(result);
                return;
            case 21:
                yb.l_2 consumer21 = callback;
                zb.i_2.f("$tmp0", consumer21);
                callback.invoke(result);
                return;
            case 22:
                yb.l_2 consumer22 = callback;
                zb.i_2.f("$tmp0", consumer22);
                callback.invoke(result);
                return;
            case 23:
                yb.l_2 consumer23 = callback;
                zb.i_2.f("$tmp0", consumer23);
                callback.invoke(result);
                return;
            case 24:
                yb.l_2 consumer24 = callback;
                int defaultFlag = AppActivity.DEFAULT_FLAG;
                zb.i_2.f("$tmp0", consumer24);
                callback.invoke(result);
                return;
            case 25:
                yb.l_2 consumer25 = callback;
                NotSoldBalloonFragment.Companion companion = NotSoldBalloonFragment.Companion;
                zb.i_2.f("$tmp0", consumer25);
                callback.invoke(result);
                return;
            case 26:
                yb.l_2 consumer26 = callback;
                zb.i_2.f("$tmp0", consumer26);
                callback.invoke(result);
                return;
            default:
                yb.l_2 consumer27 = callback;
                ScannerFragment.Companion companion2 = ScannerFragment.companion;
                zb.i_2.f("$tmp0", consumer27);
                callback.invoke(result);
                return;
        }
    }

    @Override
    public Object apply(Object arg) {
        // Each index casts whatever n_2.l returns to the type its call site expects. A value of
        // another type fails here with ClassCastException, while null passes every cast. Only 0–10
        // are listed. Index 11 and above, or a negative index, fall to default and cast to List.
        // An index meant for accept() alone therefore still gets the List cast if used here.
        switch (caseIndex) {
            case 0:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 1:
                return (SendingResponse) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 2:
                return (sa.g_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 3:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 4:
                return (Boolean) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 5:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 6:
                return (HistoryLoadedDetail) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 7:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 8:
                return (Boolean) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 9:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            case 10:
                return (lb.n_2) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
            default:
                return (List) androidx.fragment.app.n_2.l("$tmp0", callback, "p0", arg, arg);
        }
    }
}
