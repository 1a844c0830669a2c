package app.repair.history;

import androidx.fragment.app.LambdaCalls;

import callbacks.SuccessCallback;

import checks.NullChecks;

import functions.ValueConsumer;
import functions.ValueMapper;

import java.util.List;

import lambdas.SingleArgFunction;

import reflect.Property;

import results.Outcome;

import streams.StreamSource;

import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;
import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.ui.auth.VerifyFragment;
import uz.ssd.egaz.ui.scanner.ScannerAFragment;
import uz.ssd.egaz.ui.sync.SyncFragment;

// type tells which call site created the adapter; every case forwards to the function.
public final class CallbackAdapter implements ValueConsumer, ValueMapper, SuccessCallback {

    /**
     * accept lists cases 0 to 28, apply lists 0 to 11 and onSuccess lists only 0. Any other value
     * takes each method's default branch.
     */
    public final int type;
    public final SingleArgFunction function;

    public CallbackAdapter(SingleArgFunction function, int type) {
        this.type = type;
        this.function = function;
    }

    /**
     * Every branch passes the function to NullChecks.checkParameter under the name $tmp0, then
     * invokes it with p0 unchanged. Whatever invoke returns is dropped.
     */
    @Override
    public void accept(Object p0) {
        switch (type) {
            case 0: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 1: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 2: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 3: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 4: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 5: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 6: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 7: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 8: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 9: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 10: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 11: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 12: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 13: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 14: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 15: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 16: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 17: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 18: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 19: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 20: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 21: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 22: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 23: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 24: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 25: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 26: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 27: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            case 28: {
                SingleArgFunction tmp0 = function;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            default: {
                SingleArgFunction tmp0 = function;
                // Reading this static field initializes ScannerAFragment if it has not been
                // initialized yet. Removing the read changes when that happens.
                Property<Object>[] properties = ScannerAFragment.requestIdProperties;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
        }
    }

    /**
     * Returns the function's result cast to the type this case expects. A result of another type
     * throws ClassCastException here, while null passes every cast.
     */
    @Override
    public Object apply(Object p0) {
        switch (type) {
            case 0: return (Outcome) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 1: return (BalloonAcceptation) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            // Cases 2, 5 to 8 and the default branch cast to raw List, so element types are not
            // checked at this point.
            case 2: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 3: return (String) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 4: return (StreamSource) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 5: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 6: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 7: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 8: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 9: return (HistoryRgsList) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 10: return (Boolean) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            case 11: return (Outcome) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
            default: return (List) LambdaCalls.checkAndInvoke("$tmp0", function, "p0", p0, p0);
        }
    }

    /**
     * Both branches forward p0 to the function in the same way. They differ only in the static
     * member each one reads first.
     */
    @Override
    public void onSuccess(Object p0) {
        switch (type) {
            case 0: {
                SingleArgFunction tmp0 = function;
                // Reading Companion initializes VerifyFragment if it has not been initialized yet.
                // Removing the read changes when that happens.
                VerifyFragment.Companion companion = VerifyFragment.Companion;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
            default: {
                SingleArgFunction tmp0 = function;
                int syncMode = SyncFragment.syncMode;
                NullChecks.checkParameter("$tmp0", tmp0);
                tmp0.invoke(p0);
                return;
            }
        }
    }
}
