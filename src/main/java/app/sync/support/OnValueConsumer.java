/*
 * Adapts a Kotlin Function1 to RxJava's Consumer so a Kotlin lambda can be given wherever Rx
 * expects a consumer of values. accept hands each received object to the stored function and
 * discards the result. Every lambdaId branch runs the same two steps:
 * Intrinsics.checkNotNullParameter on the function, which throws when it is null, then
 * function.invoke with the value.
 */
package app.sync.support;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class differs from OnResultConsumer only in the interface it implements and in using
 * Kotlin's Intrinsics for the null check. Each accept otherwise does the same work.
 */
public final class OnValueConsumer implements Consumer {
    // Selects which of the merged lambdas this instance stands for; every case calls the function.
    public final int lambdaId;
    /**
     * This is a raw Function1, so values are passed through uncast. A mismatch can only appear
     * inside the function, and its Object result is ignored.
     */
    public final Function1 function;

    /**
     * A null function is accepted here without complaint. The failure comes later, from
     * Intrinsics, on the first accept.
     */
    public OnValueConsumer(final Function1 function, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // Id 0 and every id outside 1 to 28 reach the default branch, which matches the numbered
        // cases. For example, ids 3 and 99 give the same call.
        switch (this.lambdaId) {
            default: {
                // The check runs before invoke, so a null function throws here and is never
                // called. The error names the parameter $tmp0, not the field.
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                // o is not checked, so a null item is passed to the function unchanged. An
                // exception from the function leaves accept as is.
                this.function.invoke(o);
                return;
            }
            // Cases 1 through 28 repeat the default branch line for line, so the id never changes
            // what happens to o.
            case 1: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 21: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 22: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 23: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 24: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 25: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
            // Like every other branch, this one returns right after the call, so no case falls
            // through.
            case 28: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke(o);
                return;
            }
        }
    }
}
