/*
 * Adapts a Kotlin one-argument function to two RxJava callback interfaces: Consumer, for side
 * effects on each emitted item, and Function, for mapping an item to a new value. The function and
 * an int type are fixed at construction. In accept the type makes no difference, because every
 * branch null-checks the function, invokes it with the item and drops the result. In apply the
 * type picks a runtime type check on the function's result, and the same object is returned, so
 * the type must match what the wrapped function actually returns.
 */
package app.rgs.view;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uz.ssd.egaz.entity.UpdateVersion;
import uz.ssd.egaz.entity.balloon.BalloonRepairResponseNew;
import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.gns.HistoryAcceptedDetail;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;

/**
 * One instance can serve as either interface, and the operator it is passed to decides which
 * method runs: for example, subscribe calls accept and map calls apply.
 */
public final class FunctionAdapter implements Consumer, Function {

    /**
     * Checked for null only inside accept; apply calls it directly.
     */
    public final Function1 function;

    // Identifies the call site; every case forwards to the wrapped function.
    public final int type;

    /**
     * The same type value drives both methods, but the two switches cover different ranges: accept
     * names 0 to 26 and apply names 0 to 10, and anything else falls to each method's default.
     */
    public FunctionAdapter(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Example: type 3 and type 99 behave identically here, with one null check and one invoke;
        // the type only matters in apply.
        switch (this.type) {
            case 0: {
                Function1 function = this.function;
                // Throws before invoking if the function is null, and uses the given string as the
                // parameter name in the message.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The result is dropped, and any exception from the function propagates to the
                // RxJava caller.
                function.invoke(obj);
                return;
            }
            case 1: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 16: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 19: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
            // Covers every type not listed above, including negatives, and does the same work as
            // each numbered case.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            }
        }
    }

    /**
     * Returns the function's own result unchanged; the cast neither converts nor copies, it only
     * checks the runtime class.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        // Example: with type 9 and a function returning Boolean.TRUE, apply returns TRUE; if that
        // function returned a String, the cast would throw ClassCastException, and an operator
        // such as map would deliver it downstream as an error.
        switch (this.type) {
            case 0:
                // A null result passes any cast here, because casting null never fails in Java,
                // and it is returned as is.
                return (List) this.function.invoke(obj);
            case 1:
                return (SendingResponse) this.function.invoke(obj);
            case 2:
                // This case yields an Observable, so it fits an operator whose mapper must return
                // one, such as flatMap.
                return (Observable) this.function.invoke(obj);
            case 3:
                return (BalloonRepairResponseNew) this.function.invoke(obj);
            case 4:
                return (UpdateVersion) this.function.invoke(obj);
            case 5:
                return (List) this.function.invoke(obj);
            case 6:
                return (HistoryAcceptedDetail) this.function.invoke(obj);
            case 7:
                return (List) this.function.invoke(obj);
            case 8:
                // Unit has a single instance, so this case maps each item to that one value while
                // keeping the function's side effects.
                return (Unit) this.function.invoke(obj);
            case 9:
                return (Boolean) this.function.invoke(obj);
            case 10:
                return (SubscriberDetails) this.function.invoke(obj);
            // Any type above 10 or below 0 is checked as List, so types 0, 5 and 7 and every
            // unlisted value behave the same here.
            default:
                return (List) this.function.invoke(obj);
        }
    }
}
