package app.sync.support;

import callbacks.ValueCallback;

import kotlin.jvm.functions.Function1;

import runtime.NullChecks;

/**
 * Adapts a Function1 to ValueCallback so a function can be passed where a ValueCallback is
 * expected. Each accept hands the received value to it exactly once.
 */
public final class OnValueConsumer implements ValueCallback {
    // Selects which of the merged lambdas this instance stands for; every case calls the function.
    public final int lambdaId;
    /**
     * The constructor does not check this field, so a null function is only noticed when accept
     * runs, not when the consumer is built.
     */
    public final Function1 function;

    public OnValueConsumer(final Function1 function, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    /**
     * Forwards o unchanged, including null, and discards the function's return value. Any
     * exception thrown by the function reaches the caller of accept.
     */
    @Override
    public final void accept(Object o) {
        // Ids with no case of their own, such as 0, negatives or anything above 28, fall to
        // default. Default does the same as every numbered case, so the id never changes the
        // outcome.
        switch (this.lambdaId) {
            default: {
                // The check comes before invoke on every call, not once at construction; "$tmp0"
                // is the name it is given for the function.
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 1: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 2: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 3: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 4: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 5: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 6: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 7: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 8: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 9: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 10: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 11: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 12: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 13: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 14: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 15: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 16: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 17: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 18: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 19: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 20: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 21: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 22: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 23: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 24: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 25: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 26: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 27: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
            case 28: {
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(o);
                return;
            }
        }
    }
}
