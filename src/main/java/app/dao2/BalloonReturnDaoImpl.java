package app.dao2;

import android.database.Cursor;

import app.room.s_2;
import app.room.u_2;
import n1.c_2;
import p1.f_2;
import uz.ssd.egaz.entity.balloon.rgs.BalloonReturn;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Write methods run b, then c, then the work. m is reached only if the work did not throw, and j
 * always runs in finally.
 */
public final class BalloonReturnDaoImpl implements BalloonReturnDao {
    public final s_2 database;

    public final BalloonReturnInsertAdapter insertAdapter;

    public final BalloonReturnDeleteStatement deleteStatement;

    public BalloonReturnDaoImpl(final AppDatabase database) {
        this.database = database;
        this.insertAdapter = new BalloonReturnInsertAdapter(database);
        this.deleteStatement = new BalloonReturnDeleteStatement(database);
    }

    @Override
    public void insert(final BalloonReturn returnEntity) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.f(returnEntity);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public void deleteByCode(final long code) {
        this.database.b();
        // The statement is taken and bound before c. It is handed back through c after j, on
        // success or failure.
        final f_2 _stmt = this.deleteStatement.a();
        _stmt.V(1, code);
        this.database.c();
        try {
            _stmt.H();
            this.database.m();
        } finally {
            this.database.j();
            this.deleteStatement.c(_stmt);
        }
    }

    @Override
    public db.a_2 getAll() {
        // The query takes 0 arguments and reads the whole table each time the callable runs.
        final u_2 _statement = u_2.a(0, "SELECT * FROM balloon_return");
        return a2.a_2.p(new BalloonReturnsCallable(this, _statement));
    }

    @Override
    public boolean exists() {
        // EXISTS yields one row holding 0 or 1. The empty-cursor branch falls back to false.
        final u_2 _statement = u_2.a(0, "SELECT EXISTS (SELECT 1 FROM balloon_return)");

        this.database.b();
        final Cursor _cursor = c_2.b(this.database, _statement, false);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int tmp = _cursor.getInt(0);
                _result = tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.c();
        }
    }
}
