/*
 * Binds a SubscribersFromLocal into the 11 parameters of an INSERT OR REPLACE on subscriber_list,
 * so a row that clashes on a primary-key or unique column is replaced rather than rejected.
 * Positions follow the column list in createQuery. Every field except id has a null branch that
 * binds SQL NULL.
 */
package app.dao2;

import uz.ssd.egaz.entity.balloon.SubscribersFromLocal;
import uz.ssd.egaz.model.data.database.AppDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SubscriberInsertAdapter extends EntityInsertionAdapter {
    public SubscriberInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `subscriber_list` (`id`,`name`,`kod`,`mobile`,`id_org`,`status`,`deposit`,`insp`,`rdt`,`rgs_name`,`avai_qty`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object object) {
        // The cast fails with ClassCastException for any other entity type.
        final SubscribersFromLocal entity = (SubscribersFromLocal) object;
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getKod() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getKod());
        }
        if (entity.getMobile() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getMobile());
        }
        // id_org and avai_qty are nullable numbers. A null value binds SQL NULL; otherwise the
        // number is bound as a long.
        if (entity.getId_org() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getId_org());
        }
        // The remaining fields are text, and each null goes in as SQL NULL rather than an empty
        // string.
        if (entity.getStatus() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getStatus());
        }
        if (entity.getDeposit() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getDeposit());
        }
        if (entity.getInsp() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getInsp());
        }
        if (entity.getRdt() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getRdt());
        }
        if (entity.getRgs_name() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getRgs_name());
        }
        // The last parameter, 11, must stay in step with avai_qty's position in the column list.
        if (entity.getAvai_qty() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getAvai_qty());
        }
    }
}
