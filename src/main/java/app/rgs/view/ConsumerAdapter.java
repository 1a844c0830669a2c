package app.rgs.view;

/**
 * Accept-only counterpart of FunctionAdapter. It wraps a function for consumer call sites and has
 * no apply method.
 */
public final class ConsumerAdapter implements wa.c_2 {

    public final yb.l_2 function;

    // Identifies the call site; every case forwards to the wrapped function.
    public final int type;

    public ConsumerAdapter(yb.l_2 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override // wa.c_2
    public final void accept(Object obj) {
        // All 23 numbered cases and the default run the same body, so type never changes the
        // outcome; it only tells instances apart. Any int is accepted, including values past 22
        // and negative ones. The function's return value is ignored.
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
            default: {
                yb.l_2 function = this.function;
                zb.i_2.f("$tmp0", function);
                function.invoke(obj);
                return;
            }
        }
    }
}
