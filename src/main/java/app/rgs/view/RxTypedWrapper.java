/*
 * Wraps a Kotlin one-argument function so RxJava can call it either as a Consumer, through accept,
 * or as a Function, through apply. Both paths pass the received value straight to the stored
 * callback. accept throws away the callback's return value, whatever the index. apply returns that
 * value after a cast whose target type depends on the index. So when the wrapper is used as a
 * mapper, the index given at construction must agree with the type the callback returns.
 */
package app.rgs.view;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import uz.ssd.egaz.entity.balloon.SendingResponse;
import uz.ssd.egaz.entity.history.gns.HistoryLoadedDetail;
import uz.ssd.egaz.ui.AppActivity;
import uz.ssd.egaz.ui.rgs.operations.operation.NotSoldBalloonFragment;

// Adapts a Kotlin function to the Rx consumer and mapper interfaces; caseIndex tells the call sites apart.
public final class RxTypedWrapper implements Consumer, Function {
    /**
     * Picks the switch branch. It matters only in apply, where e.g. 6 casts to HistoryLoadedDetail
     * and 4 or 8 cast to Boolean.
     */
    public final int caseIndex;
    /**
     * Function receiving each value from Rx. Its result is dropped in accept, and cast and
     * returned in apply.
     */
    public final Function1 callback;

    /**
     * Same argument order as RxAnyWrapper, callback first and then index. The two classes map the
     * same index to different casts: e.g. 0 is List here but SendingResponse there.
     */
    public RxTypedWrapper(Function1 callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    /**
     * Rx calls this with each item when the wrapper is used as a Consumer. An exception from the
     * callback propagates out of accept unchanged.
     */
    @Override
    public void accept(Object result) {
        // Every branch passes "$tmp0" and callback to Intrinsics.checkNotNullParameter, then invokes callback with result;
        // whatever callback returns is discarded. Indices 0–26 have explicit cases. Any other
        // value, including a negative one, falls to default, which takes the same steps.
        switch (caseIndex) {
            case 0:
                // Each branch copies the field into a local for the null check. Because the field
                // is final, the copy and the later callback.invoke use the same function.
                Function1 consumer = callback;
                Intrinsics.checkNotNullParameter(consumer, "$tmp0");
                callback.invoke(result);
                // The return ends accept right after the call. Nothing is kept between items, so
                // repeated emissions are handled independently.
                return;
            case 1:
                Function1 consumer1_1 = callback;
                Intrinsics.checkNotNullParameter(consumer1_1, "$tmp0");
                callback.invoke(result);
                return;
            case 2:
                Function1 consumer2 = callback;
                Intrinsics.checkNotNullParameter(consumer2, "$tmp0");
                callback.invoke(result);
                return;
            case 3:
                Function1 consumer3 = callback;
                Intrinsics.checkNotNullParameter(consumer3, "$tmp0");
                callback.invoke(result);
                return;
            case 4:
                Function1 consumer4 = callback;
                Intrinsics.checkNotNullParameter(consumer4, "$tmp0");
                callback.invoke(result);
                return;
            case 5:
                Function1 consumer5 = callback;
                Intrinsics.checkNotNullParameter(consumer5, "$tmp0");
                callback.invoke(result);
                return;
            case 6:
                Function1 consumer6 = callback;
                Intrinsics.checkNotNullParameter(consumer6, "$tmp0");
                callback.invoke(result);
                return;
            case 7:
                Function1 consumer7 = callback;
                Intrinsics.checkNotNullParameter(consumer7, "$tmp0");
                callback.invoke(result);
                return;
            case 8:
                Function1 consumer8 = callback;
                Intrinsics.checkNotNullParameter(consumer8, "$tmp0");
                callback.invoke(result);
                return;
            case 9:
                Function1 consumer9 = callback;
                Intrinsics.checkNotNullParameter(consumer9, "$tmp0");
                callback.invoke(result);
                return;
            case 10:
                Function1 consumer10 = callback;
                Intrinsics.checkNotNullParameter(consumer10, "$tmp0");
                callback.invoke(result);
                return;
            case 11:
                Function1 consumer11 = callback;
                Intrinsics.checkNotNullParameter(consumer11, "$tmp0");
                callback.invoke(result);
                return;
            case 12:
                Function1 consumer12 = callback;
                Intrinsics.checkNotNullParameter(consumer12, "$tmp0");
                callback.invoke(result);
                return;
            case 13:
                Function1 consumer13 = callback;
                Intrinsics.checkNotNullParameter(consumer13, "$tmp0");
                callback.invoke(result);
                return;
            case 14:
                Function1 consumer14 = callback;
                Intrinsics.checkNotNullParameter(consumer14, "$tmp0");
                callback.invoke(result);
                return;
            case 15:
                Function1 consumer15 = callback;
                Intrinsics.checkNotNullParameter(consumer15, "$tmp0");
                callback.invoke(result);
                return;
            case 16:
                Function1 consumer16 = callback;
                Intrinsics.checkNotNullParameter(consumer16, "$tmp0");
                callback.invoke(result);
                return;
            case 17:
                Function1 consumer17 = callback;
                Intrinsics.checkNotNullParameter(consumer17, "$tmp0");
                callback.invoke(result);
                return;
            case 18:
                Function1 consumer18 = callback;
                Intrinsics.checkNotNullParameter(consumer18, "$tmp0");
                callback.invoke(result);
                return;
            case 19:
                Function1 consumer19 = callback;
                Intrinsics.checkNotNullParameter(consumer19, "$tmp0");
                callback.invoke(result);
                return;
            case 20:
                Function1 consumer20 = callback;
                Intrinsics.checkNotNullParameter(consumer20, "$tmp0");
                callback.invoke(result);
                return;
            case 21:
                Function1 consumer21 = callback;
                Intrinsics.checkNotNullParameter(consumer21, "$tmp0");
                callback.invoke(result);
                return;
            case 22:
                Function1 consumer22 = callback;
                Intrinsics.checkNotNullParameter(consumer22, "$tmp0");
                callback.invoke(result);
                return;
            case 23:
                Function1 consumer23 = callback;
                Intrinsics.checkNotNullParameter(consumer23, "$tmp0");
                callback.invoke(result);
                return;
            case 24:
                Function1 consumer24 = callback;
                int defaultFlag = AppActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(consumer24, "$tmp0");
                callback.invoke(result);
                return;
            case 25:
                Function1 consumer25 = callback;
                NotSoldBalloonFragment.Companion companion = NotSoldBalloonFragment.Companion;
                Intrinsics.checkNotNullParameter(consumer25, "$tmp0");
                callback.invoke(result);
                return;
            case 26:
                Function1 consumer26 = callback;
                Intrinsics.checkNotNullParameter(consumer26, "$tmp0");
                callback.invoke(result);
                return;
            default:
                Function1 consumer27 = callback;
                Intrinsics.checkNotNullParameter(consumer27, "$tmp0");
                callback.invoke(result);
                return;
        }
    }

    /**
     * The returned value becomes the next downstream item, and RxJava operators reject null there.
     * A null result passes the cast here but fails in the calling operator.
     */
    @Override
    public Object apply(Object arg) {
        // Each index casts whatever callback.invoke returns to the type its call site expects. A value of
        // another type fails here with ClassCastException, while null passes every cast. Only 0–10
        // are listed. Index 11 and above, or a negative index, fall to default and cast to List.
        // An index meant for accept() alone therefore still gets the List cast if used here.
        switch (caseIndex) {
            case 0:
                // Five listed indices (0, 3, 5, 7, 9) cast to List, the same as default, so for
                // these the explicit case changes nothing.
                return (List) callback.invoke(arg);
            case 1:
                // Only index 1 casts to SendingResponse in this class.
                return (SendingResponse) callback.invoke(arg);
            case 2:
                // A SingleSource result fits a flatMap-style operator, which subscribes to the
                // returned source rather than emitting it.
                return (SingleSource) callback.invoke(arg);
            case 3:
                return (List) callback.invoke(arg);
            case 4:
                // Indices 4 and 8 both expect a Boolean. For example, a callback returning
                // Boolean.TRUE passes with index 4, while the same callback with index 5 fails the
                // List cast.
                return (Boolean) callback.invoke(arg);
            case 5:
                return (List) callback.invoke(arg);
            case 6:
                // Index 6 is the only case producing a HistoryLoadedDetail.
                return (HistoryLoadedDetail) callback.invoke(arg);
            case 7:
                return (List) callback.invoke(arg);
            case 8:
                return (Boolean) callback.invoke(arg);
            case 9:
                return (List) callback.invoke(arg);
            case 10:
                // Index 10 expects Unit, so the item passed downstream carries no data.
                return (Unit) callback.invoke(arg);
            default:
                return (List) callback.invoke(arg);
        }
    }
}
