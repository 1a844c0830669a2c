/*
 * Carries a value and a presenter and can act as an androidx Function or as an RxJava Action. Run
 * as an Action, it reads the value as a HistoryRgsDetail and the presenter as a ListInfoPresenter,
 * then asks the presenter's view state to show the detail's realized balloons along with its row
 * number.
 */
package app.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.functions.Action;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsDetail;
import uz.ssd.egaz.presentation.rgs.ListInfoPresenter;

public final class BallonsTask implements Function, Action {

    /**
     * Stays an Object because each interface casts it differently: apply reads a
     * SupportSQLiteStatement, run a HistoryRgsDetail.
     */
    public final Object value;
    public final Object presenter;

    public BallonsTask(Object obj, ListInfoPresenter listInfoPresenter) {
        this.value = obj;
        this.presenter = listInfoPresenter;
    }

    @Override // Function
    public final Object apply(Object it) {
        SupportSQLiteStatement statement = (SupportSQLiteStatement) this.value;
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) it;
        statement.getClass();
        database.compileStatement(null);
        statement.getClass();
        throw null;
    }

    @Override // Action
    public final void run() {
        HistoryRgsDetail detail = (HistoryRgsDetail) this.value;
        ListInfoPresenter this$0 = (ListInfoPresenter) this.presenter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Collection ballonsRealized = detail.getBallons_realized();
        // Null and empty lists both skip the view call, so the view only hears about balloons when
        // at least one exists.
        if (ballonsRealized != null && !ballonsRealized.isEmpty()) {
            this$0.getViewState().showRealizedBallons(detail.getBallons_realized(), detail.getRow().getNumb());
        }
    }
}
