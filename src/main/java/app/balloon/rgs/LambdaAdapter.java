/*
 * Adapts one Kotlin single-argument function to RxJava's Consumer and Function interfaces, so the
 * same wrapped function can be passed to operators that map values and to operators that only
 * consume them. The integer type chosen at construction decides which class apply casts the
 * function's result to. accept ignores the result and runs the function the same way for every
 * type value. Both fields are final, so one adapter can be reused across subscriptions.
 */
package app.balloon.rgs;

import java.util.List;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import uz.ssd.egaz.entity.auth.AbonInfo;
import uz.ssd.egaz.entity.balloon.BalloonSendResponse;
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;

public final class LambdaAdapter implements Consumer, Function {
    /**
     * The wrapped function; apply and accept both pass it the incoming value unchanged.
     */
    public final Function1 function;
    /**
     * Selects the branch in apply and in accept. In apply, values 0 to 10 pick a specific cast,
     * and any other value, negatives included, falls to the default branch.
     */
    public final int type;

    /**
     * Stores both arguments as given with no validation, so a null function only surfaces when
     * apply or accept first calls it.
     */
    public LambdaAdapter(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    /**
     * Invokes the function once and casts its result according to type, so a result of the wrong
     * class throws ClassCastException here rather than later in the stream. A null result passes
     * any cast and is returned as null. For example, with type 9 a function returning Boolean.TRUE
     * yields TRUE, while one returning a String fails at the cast.
     */
    public final Object apply(Object p0) {
        switch (this.type) {
            case 0:
                return (BalloonRequesting) this.function.invoke(p0);
            case 1:
                // Cases 1, 5 and 6 all cast to List; the element type is not checked, so a list of
                // anything passes.
                return (List) this.function.invoke(p0);
            case 2:
                return (BalloonSendResponse) this.function.invoke(p0);
            case 3:
                return (ObservableSource) this.function.invoke(p0);
            case 4:
                return (Unit) this.function.invoke(p0);
            case 5:
                return (List) this.function.invoke(p0);
            case 6:
                return (List) this.function.invoke(p0);
            case 7:
                return (Unit) this.function.invoke(p0);
            case 8:
                return (String) this.function.invoke(p0);
            case 9:
                return (Boolean) this.function.invoke(p0);
            case 10:
                return (AbonInfo) this.function.invoke(p0);
            // Any type outside 0 to 10, such as 15, lands here and must produce a
            // SubscriberDetails result.
            default:
                return (SubscriberDetails) this.function.invoke(p0);
        }
    }

    /**
     * Runs the function for its side effects and discards what it returns. Every branch, 0 through
     * 28 and the default, does the same two steps, so the type value has no effect on behaviour
     * here.
     */
    public final void accept(Object p0) {
        switch (this.type) {
            case 0:
                // Throws at once, using the label shown, if the function is null, before anything
                // is invoked.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 14:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 20:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 21:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 22:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 23:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 24:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 25:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 26:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 27:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            case 28:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(p0);
                return;
        }
    }
}
