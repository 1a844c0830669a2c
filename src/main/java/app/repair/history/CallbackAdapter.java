/*
 * Wraps one Kotlin Function1 so that the same object can be passed to RxJava as a Consumer or a
 * Function, and to the Tasks API as an OnSuccessListener. accept and onSuccess both check the
 * wrapped function for null, pass it the incoming value and drop whatever it returns. apply passes
 * the value without that check and returns the result after a cast that type selects. type is read
 * only by the three switches. In accept every branch does the same work, so type changes behaviour
 * only in apply's cast.
 */
package app.repair.history;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.ui.auth.VerifyFragment;

// type tells which call site created the adapter; every case forwards to the function.
public final class CallbackAdapter implements Consumer, Function, OnSuccessListener {

    /**
     * Selects a switch branch in each method. accept does the same work for every value. apply
     * gives values 0 to 11 their own casts and casts every other value to List. onSuccess only
     * tells 0 apart from all other values.
     */
    public final int type;
    /**
     * The only function that every entry point forwards to. Its return value reaches a caller only
     * through apply.
     */
    public final Function1 function;

    public CallbackAdapter(Function1 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public void accept(Object p0) {
        // Each case from 0 to 28, and default, checks the function and calls it with p0 in the
        // same way and discards the result. Any value of type therefore gives the same behaviour
        // here.
        switch (type) {
            case 0: {
                Function1 tmp0 = function;
                // checkNotNullParameter throws, naming "$tmp0" in its message, if function is
                // null, so invoke is never reached with a null function.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 1: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 2: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 3: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 4: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 5: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 6: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 7: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 8: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 9: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 10: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 11: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 12: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 13: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 14: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 15: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 16: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 17: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 18: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 19: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 20: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 21: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 22: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 23: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 24: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 25: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 26: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 27: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            case 28: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            // Values above 28 and negative values also land here and behave like every case above.
            default: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
        }
    }

    @Override
    public Object apply(Object p0) {
        // Each cast checks the function's result only at run time: a null result passes any cast,
        // and a result of another class throws ClassCastException. Example: with type 10, a
        // function that returns a String fails at the cast instead of returning.
        switch (type) {
            // Types 0 and 11 expect Unit, the value a Kotlin function with no result returns.
            case 0: return (Unit) function.invoke(p0);
            case 1: return (BalloonAcceptation) function.invoke(p0);
            // Types 2, 5, 6, 7 and 8, and every value not listed such as 12 or -1, expect a List.
            // The List cast cannot check the element type.
            case 2: return (List) function.invoke(p0);
            case 3: return (String) function.invoke(p0);
            case 4: return (ObservableSource) function.invoke(p0);
            case 5: return (List) function.invoke(p0);
            case 6: return (List) function.invoke(p0);
            case 7: return (List) function.invoke(p0);
            case 8: return (List) function.invoke(p0);
            case 9: return (HistoryRgsList) function.invoke(p0);
            case 10: return (Boolean) function.invoke(p0);
            case 11: return (Unit) function.invoke(p0);
            default: return (List) function.invoke(p0);
        }
    }

    /**
     * Both branches forward p0 to the function in the same way; only case 0 reads a static member
     * first.
     */
    @Override
    public void onSuccess(Object p0) {
        switch (type) {
            case 0: {
                Function1 tmp0 = function;
                VerifyFragment.Companion companion = VerifyFragment.Companion;
                // As in accept, a null function fails here with "$tmp0" in the message, before
                // invoke is called.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
            default: {
                Function1 tmp0 = function;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(p0);
                return;
            }
        }
    }
}
