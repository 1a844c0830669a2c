/*
 * Gives Room-based access to history_rgs_list. Inserts and updates go through
 * HistoryRgsListInsertAdapter and HistoryRgsListUpdateAdapter inside a transaction, while
 * deleteByNumb compiles a one-off statement. getByNumb reads at once, and the observe methods
 * return a Single backed by HistoryRgsListCallable or HistoryRgsListsCallable, which query this
 * object's database field. incrementPassed combines a read by numb with an update by id. Every
 * write commits only if setTransactionSuccessful is reached before endTransaction.
 */
package app.dao2;

import android.database.Cursor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.ssd.egaz.entity.history.rgs.HistoryRgsList;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import io.reactivex.Single;

public final class HistoryRgsListDaoImpl implements HistoryRgsListDao {
  /**
   * Shared with the two callables, which query it when their Single is subscribed.
   */
  public final RoomDatabase database;

  public final HistoryRgsListInsertAdapter insertAdapter;

  public final HistoryRgsListUpdateAdapter updateAdapter;

  public HistoryRgsListDaoImpl(final AppDatabase database) {
    this.database = database;
    this.insertAdapter = new HistoryRgsListInsertAdapter(database);
    this.updateAdapter = new HistoryRgsListUpdateAdapter(database);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(final HistoryRgsList list) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insert binds the entity and runs the INSERT OR REPLACE. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back.
      this.insertAdapter.insert(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<HistoryRgsList> items) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure on any item rolls back every row
      // inserted before it. An empty list commits nothing.
      this.insertAdapter.insert(items);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int update(final HistoryRgsList list) {
    // Counts the rows changed. It stays 0 when no row has the entity's id.
    int _total = 0;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The shared UPDATE is returned with release in the inner finally even if binding or
      // execution throws, so later updates can reuse it.
      final SupportSQLiteStatement _stmt = this.updateAdapter.acquire();
      try {
        this.updateAdapter.bind(_stmt, list);
        _total += _stmt.executeUpdateDelete();
      } finally {
        this.updateAdapter.release(_stmt);
      }
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    return _total;
  }

  @Override
  public Single<HistoryRgsList> observeByNumb(final int numb) {
    final String _sql = "SELECT * FROM history_rgs_list WHERE numb = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numb);
    // The bound query goes to HistoryRgsListCallable, which runs it on subscription and fails the
    // Single when no row has this numb.
    return Single.fromCallable(new HistoryRgsListCallable(this,_statement));
  }

  @Override
  public Single<List<HistoryRgsList>> observeByAcceptedBy(String username) {
    // accepted_by = ? never matches NULL in SQL, so rows with no acceptor are added by the
    // separate IS NULL test. For example, with "a" this returns rows accepted by "a" and
    // unaccepted rows, but not rows accepted by "b".
    String sql = "SELECT * FROM history_rgs_list WHERE accepted_by = ?" +
            " or accepted_by IS NULL";
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);

    statement.bindString(1,username);
    return Single.fromCallable(new HistoryRgsListsCallable(this,statement));
  }

  /**
   * Blocking counterpart of observeByNumb with the same query and mapping. It returns null instead
   * of throwing when no row matches, and it releases the query itself in the finally block.
   */
  public HistoryRgsList getByNumb(final int numb) {
    final String _sql = "SELECT * FROM history_rgs_list WHERE numb = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numb);
    this.database.assertNotSuspendingTransaction();
    // Columns are resolved by name before the cursor moves, so a missing column throws even when
    // no row matches.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNumb = CursorUtil.getColumnIndexOrThrow(_cursor, "numb");
      final int _cursorIndexOfDtCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_creation");
      final int _cursorIndexOfGnsName = CursorUtil.getColumnIndexOrThrow(_cursor, "gns_name");
      final int _cursorIndexOfRgsName = CursorUtil.getColumnIndexOrThrow(_cursor, "rgs_name");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfAcceptedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_qty");
      final int _cursorIndexOfPassedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "passed_qty");
      final int _cursorIndexOfReturnedQty = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_qty");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfAcceptedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted_by");
      final int _cursorIndexOfDtAcception = CursorUtil.getColumnIndexOrThrow(_cursor, "dt_acception");
      final int _cursorIndexOfAcceptedOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedOthers");
      final HistoryRgsList _result;
      // Only the first matching row is read. The query has no ORDER BY, so with duplicate numb
      // values SQLite decides which row is returned.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpNumb;
        _tmpNumb = _cursor.getInt(_cursorIndexOfNumb);
        final String _tmpDt_creation;
        if (_cursor.isNull(_cursorIndexOfDtCreation)) {
          _tmpDt_creation = null;
        } else {
          _tmpDt_creation = _cursor.getString(_cursorIndexOfDtCreation);
        }
        final String _tmpGns_name;
        if (_cursor.isNull(_cursorIndexOfGnsName)) {
          _tmpGns_name = null;
        } else {
          _tmpGns_name = _cursor.getString(_cursorIndexOfGnsName);
        }
        final String _tmpRgs_name;
        if (_cursor.isNull(_cursorIndexOfRgsName)) {
          _tmpRgs_name = null;
        } else {
          _tmpRgs_name = _cursor.getString(_cursorIndexOfRgsName);
        }
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        final int _tmpAccepted_qty;
        _tmpAccepted_qty = _cursor.getInt(_cursorIndexOfAcceptedQty);
        final int _tmpPassed_qty;
        _tmpPassed_qty = _cursor.getInt(_cursorIndexOfPassedQty);
        final int _tmpReturned_qty;
        _tmpReturned_qty = _cursor.getInt(_cursorIndexOfReturnedQty);
        final String _tmpCreated_by;
        if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
          _tmpCreated_by = null;
        } else {
          _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        }
        final String _tmpAccepted_by;
        if (_cursor.isNull(_cursorIndexOfAcceptedBy)) {
          _tmpAccepted_by = null;
        } else {
          _tmpAccepted_by = _cursor.getString(_cursorIndexOfAcceptedBy);
        }
        final String _tmpDt_acception;
        if (_cursor.isNull(_cursorIndexOfDtAcception)) {
          _tmpDt_acception = null;
        } else {
          _tmpDt_acception = _cursor.getString(_cursorIndexOfDtAcception);
        }
        // NULL stays null, 0 becomes false and any other integer becomes true.
        final Boolean _tmpAcceptedOthers;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfAcceptedOthers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfAcceptedOthers);
        }
        if (_tmp == null) {
          _tmpAcceptedOthers = null;
        } else {
          _tmpAcceptedOthers = _tmp != 0;
        }
        _result = new HistoryRgsList(_tmpId,_tmpNumb,_tmpDt_creation,_tmpGns_name,_tmpRgs_name,_tmpAmount,_tmpAccepted_qty,_tmpPassed_qty,_tmpReturned_qty,_tmpCreated_by,_tmpAccepted_by,_tmpDt_acception,_tmpAcceptedOthers);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released here because, unlike in the Single methods, nothing else
      // holds it afterwards.
      _statement.release();
    }
  }
  @Override
  public void incrementPassed(final int numb) {
    // Finds the row by numb, then update writes it back matched by its id; for example, passed_qty
    // 4 becomes 5. The read runs outside the update's transaction.
    final HistoryRgsList list = getByNumb(numb);
    // If no row has this numb, nothing changes and no error is raised.
    if (list == null) {
      return;
    }

    list.setPassed_qty(list.getPassed_qty()+1);
    update(list);
  }

  @Override
  public void deleteByNumb(final int numb) {
    this.database.assertNotSuspendingTransaction();
    // A new statement is compiled on every call rather than pooled, and it is closed in the
    // finally block.
    final SupportSQLiteStatement _stmt = this.database.compileStatement("DELETE FROM history_rgs_list WHERE numb = ?");
    _stmt.bindLong(1, numb);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      try {
        // Close failures are swallowed, so only the delete itself decides whether this method
        // throws.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }
}
