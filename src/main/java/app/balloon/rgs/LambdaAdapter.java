package app.balloon.rgs;

import java.util.List;

import androidx.fragment.app.n_2;
import checks.NullChecks;
import core.Unit;
import functions.Consumer;
import functions.Function;
import lambdas.Function1;
import rx.ObservableSource;
import uz.ssd.egaz.entity.auth.AbonInfo;
import uz.ssd.egaz.entity.balloon.BalloonSendResponse;
import uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting;
import uz.ssd.egaz.entity.subscriber.SubscriberDetails;

/**
 * One adapter serves many call sites and can act as a Consumer or a Function. In apply, type picks
 * the result type. In accept, every type behaves the same.
 */
public final class LambdaAdapter implements Consumer, Function {
    public final Function1 function;
    /**
     * Set once at construction. In apply, 0 to 10 select specific casts and any other value falls
     * to the default branch.
     */
    public final int type;

    public LambdaAdapter(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    /**
     * The cast checks the result at run time. A value of another type throws ClassCastException
     * here rather than downstream. A null result passes any cast.
     */
    public final Object apply(Object p0) {
        switch (this.type) {
            case 0:
                return (BalloonRequesting) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 1:
                return (List) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 2:
                return (BalloonSendResponse) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 3:
                return (ObservableSource) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 4:
                return (Unit) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 5:
                return (List) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 6:
                return (List) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 7:
                return (Unit) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 8:
                return (String) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 9:
                return (Boolean) n_2.l("$tmp0", this.function, "p0", p0, p0);
            case 10:
                return (AbonInfo) n_2.l("$tmp0", this.function, "p0", p0, p0);
            // Reached for 11 and above and for negative values, which all expect a
            // SubscriberDetails result.
            default:
                return (SubscriberDetails) n_2.l("$tmp0", this.function, "p0", p0, p0);
        }
    }

    /**
     * All branches run the same two steps, so type has no effect here. The function is checked
     * before it is invoked, and its return value is discarded.
     */
    public final void accept(Object p0) {
        switch (this.type) {
            case 0:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 1:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 2:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 3:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 4:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 5:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 6:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 7:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 8:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 9:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 10:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 11:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 12:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 13:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 14:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 15:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 16:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 17:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 18:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 19:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 20:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 21:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 22:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 23:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 24:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 25:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 26:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 27:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            case 28:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
            default:
                NullChecks.checkParameter("$tmp0", this.function);
                this.function.invoke(p0);
                return;
        }
    }
}
