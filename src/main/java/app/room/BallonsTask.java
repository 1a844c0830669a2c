package app.room;

import java.util.Collection;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail;
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;

public final class BallonsTask implements o.a_2, wa.a_2 {

    public final Object value;
    public final Object presenter;

    public BallonsTask(Object obj, ListInfoPresenter listInfoPresenter) {
        this.value = obj;
        this.presenter = listInfoPresenter;
    }

    @Override // o.a_2
    public final Object apply(Object it) {
        // The getClass calls fail fast on a null statement; the method always ends in throw null,
        // so it never returns.
        DatabaseWrapper.StatementStub statement = (DatabaseWrapper.StatementStub) this.value;
        p1.b_2 database = (p1.b_2) it;
        statement.getClass();
        database.I(null);
        statement.getClass();
        throw null;
    }

    @Override // wa.a_2
    public final void run() {
        HistoryRgsDetail detail = (HistoryRgsDetail) this.value;
        ListInfoPresenter this$0 = (ListInfoPresenter) this.presenter;
        zb.i_2.f("this$0", this$0);
        Collection ballonsRealized = detail.getBallons_realized();
        // A null or empty realized list leaves the view untouched.
        if (ballonsRealized != null && !ballonsRealized.isEmpty()) {
            this$0.viewState.showRealizedBallons(detail.getBallons_realized(), detail.getRow().getNumb());
        }
    }
}
