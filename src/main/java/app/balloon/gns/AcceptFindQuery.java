package app.balloon.gns;

import android.database.Cursor;

import java.util.concurrent.Callable;

import uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation;

/**
 * Only the first row is read; any further rows for the bound applied_kod are ignored.
 */
public final class AcceptFindQuery implements Callable<BalloonAcceptation> {
    public final BalloonGnsAcceptDao dao;
    public final l1.u_2 query;

    public AcceptFindQuery(BalloonGnsAcceptDao dao, l1.u_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public BalloonAcceptation call() {
        Cursor _cursor = n1.c_2.b(this.dao.database, this.query, false);
        try {
            int _cursorIndexOfAppliedKod = n1.b_2.b(_cursor, "applied_kod");
            int _cursorIndexOfIdOrg = n1.b_2.b(_cursor, "idOrg");
            int _cursorIndexOfDate = n1.b_2.b(_cursor, "date");
            final BalloonAcceptation _result;
            if (_cursor.moveToFirst()) {
                final String _tmpAppliedKod;
                if (_cursor.isNull(_cursorIndexOfAppliedKod)) {
                    _tmpAppliedKod = null;
                } else {
                    _tmpAppliedKod = _cursor.getString(_cursorIndexOfAppliedKod);

                }
                final int _tmpIdOrg;
                _tmpIdOrg = _cursor.getInt(_cursorIndexOfIdOrg);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);

                }
                _result = new BalloonAcceptation(_tmpAppliedKod, _tmpIdOrg, _tmpDate);

            } else {
                _result = null;
            }
            // No matching row throws l1.f_2 rather than returning null.
            if (_result == null) {
                throw new l1.f_2("Query returned empty result set: " + query.a);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        query.c();
    }
}
