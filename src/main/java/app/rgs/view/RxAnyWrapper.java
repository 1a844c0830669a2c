/*
 * Lets one Kotlin single-argument function serve as an RxJava Consumer or Function. Rx calls
 * accept or apply with each emitted item, and both forward it to the stored callback. accept
 * ignores what the callback returns, so the stored integer changes nothing there. apply returns
 * the callback's result cast to a type chosen by that integer, which ties each construction site's
 * integer to the type its callback produces. Both fields are final and set only in the
 * constructor.
 */
package app.rgs.view;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uz.ssd.egaz.entity.balloon.BalloonInfoData;
import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail;

// Adapts a Kotlin function to the Rx consumer and mapper interfaces; caseIndex tells the call sites apart.
public final class RxAnyWrapper implements Consumer, Function {
    /**
     * Chooses a switch branch. In apply it fixes the cast: e.g. 3 casts to Long, 6 to List, and 42
     * falls through to Pair.
     */
    public final int caseIndex;
    /**
     * The wrapped function. Each item goes to it, and its result is dropped by accept or cast and
     * returned by apply.
     */
    public final Function1 callback;

    /**
     * Takes the function first and the index second, the same order as RxTypedWrapper's
     * constructor.
     */
    public RxAnyWrapper(Function1 tmp0func, int i) {
        this.caseIndex = i;
        this.callback = tmp0func;
    }

    /**
     * Rx calls this with each item when the wrapper is used as a Consumer. An exception from the
     * callback propagates out of accept unchanged.
     */
    @Override
    public void accept(Object obj) {
        // Copy of the final field used for the null check. A null callback is reported by
        // Intrinsics.checkNotNullParameter before invoke would run.
        Function1 callback = this.callback;
        // All branches pass "$tmp0" and callback to Intrinsics.checkNotNullParameter, then invoke callback with obj,
        // discarding its result. Indices 0–22 are listed. Index 23 and above, or a negative index,
        // reach default, which does the same.
        switch (caseIndex) {
            // Case 0 shows the shape every branch repeats. A new index needs no change here, since
            // default already does the same.
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }

    /**
     * The returned value becomes the next item downstream, and RxJava operators do not accept null
     * there. A callback returning null therefore passes the cast but fails in the calling
     * operator.
     */
    @Override
    public Object apply(Object obj) {
        // Each index casts the result of callback.invoke to the type its call site expects, and a mismatched
        // type throws ClassCastException here. Indices 0–10 are listed. Anything else falls to
        // default and is cast to Pair, so an index above 10 must produce that type.
        switch (caseIndex) {
            case 0:
                // Cases 0 and 1 cast to the same type, as do 7 and 8, so swapping indices within
                // either pair changes nothing in apply.
                return (SendingResponse) callback.invoke(obj);
            case 1:
                return (SendingResponse) callback.invoke(obj);
            case 2:
                // A SingleSource result fits a flatMap-style operator, which subscribes to the
                // returned source instead of emitting it.
                return (SingleSource) callback.invoke(obj);
            case 3:
                return (Long) callback.invoke(obj);
            case 4:
                // Cases 4 and 10 expect Unit, so the item passed downstream carries no data.
                return (Unit) callback.invoke(obj);
            case 5:
                return (BalloonInfoData) callback.invoke(obj);
            case 6:
                return (List) callback.invoke(obj);
            case 7:
                return (HistoryRgsDetail) callback.invoke(obj);
            case 8:
                return (HistoryRgsDetail) callback.invoke(obj);
            case 9:
                return (Boolean) callback.invoke(obj);
            case 10:
                return (Unit) callback.invoke(obj);
            default:
                return (Pair) callback.invoke(obj);
        }
    }
}
