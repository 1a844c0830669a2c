package app.rgs.view;

import java.util.List;

import uz.ssd.egaz.entity.UpdateVersion;
import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew;
import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;
import uz.ssd.egaz.ui.scanner.ScannerAFragment;

/**
 * Lets one function object serve both accept and apply call sites. The type value records the call
 * site. It changes behaviour only in apply, where it fixes the cast of the returned value.
 */
public final class FunctionAdapter implements wa.c_2, wa.d_2 {

    public final yb.l_2 function;

    // Identifies the call site; every case forwards to the wrapped function.
    public final int type;

    public FunctionAdapter(yb.l_2 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // wa.c_2
    public void accept(Object obj) {
        // Every type does the same thing: the function is invoked with obj and its return value is
        // discarded. This includes values past 26 and negative values, which reach the default
        // branch.
        switch (this.type) {
            case 0: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 1: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 2: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 3: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 4: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 5: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 6: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 7: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 8: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 9: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 10: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 11: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 12: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 13: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 14: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 15: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 16: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 17: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 18: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 19: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 20: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 21: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 22: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 23: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 24: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 25: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            case 26: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
            default: {
                yb.l_2 function = this.function;
                fc.k_2[] delegatedProperties = ScannerAFragment.requestIdProperties;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
        }
    }

    @Override // wa.d_2
    public Object apply(Object obj) {
        // The type value chooses the cast applied to the value returned by the call. Types 0, 5
        // and 7 give List, and so does every value from 11 up or below 0. Types 1 to 4, 6 and 8 to
        // 10 give the classes shown. If the returned object is not of that class, the cast throws
        // ClassCastException. The type passed at construction must therefore match what the
        // function actually returns. A null result passes any of these casts unchanged.
        switch (this.type) {
            case 0:
                return (List) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 1:
                return (SendingResponse) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 2:
                return (sa.d_2) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 3:
                return (BalloonRepairResponseNew) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 4:
                return (UpdateVersion) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 5:
                return (List) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 6:
                return (HistoryAcceptedDetail) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 7:
                return (List) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 8:
                return (lb.n_2) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 9:
                return (Boolean) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            case 10:
                return (SubscriberDetails) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
            default:
                return (List) androidx.fragment.app.n_2.l("$tmp0", this.function, "p0", obj, obj);
        }
    }
}
