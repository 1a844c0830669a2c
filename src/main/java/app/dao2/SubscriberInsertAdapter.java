package app.dao2;

import app.room.g_2;
import p1.f_2;
import uz.ssd.egaz.entity.balloon.SubscribersFromLocal;
import uz.ssd.egaz.model.data.database.AppDatabase;

/**
 * Binds a SubscribersFromLocal to 11 placeholders in the column order of b(). An existing key is
 * replaced.
 */
public final class SubscriberInsertAdapter extends g_2 {
    public SubscriberInsertAdapter(final AppDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `subscriber_list` (`id`,`name`,`kod`,`mobile`,`id_org`,`status`,`deposit`,`insp`,`rdt`,`rgs_name`,`avai_qty`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final f_2 statement, final Object object) {
        final SubscribersFromLocal entity = (SubscribersFromLocal) object;
        // id is bound with no null check. Every other column becomes NULL when its getter returns
        // null.
        statement.V(1, entity.getId());
        if (entity.getName() == null) {
            statement.v0(2);
        } else {
            statement.D(2, entity.getName());
        }
        if (entity.getKod() == null) {
            statement.v0(3);
        } else {
            statement.D(3, entity.getKod());
        }
        if (entity.getMobile() == null) {
            statement.v0(4);
        } else {
            statement.D(4, entity.getMobile());
        }
        if (entity.getId_org() == null) {
            statement.v0(5);
        } else {
            // id_org and avai_qty go through V like the id, while the remaining nullable fields go
            // through D.
            statement.V(5, entity.getId_org());
        }
        if (entity.getStatus() == null) {
            statement.v0(6);
        } else {
            statement.D(6, entity.getStatus());
        }
        if (entity.getDeposit() == null) {
            statement.v0(7);
        } else {
            statement.D(7, entity.getDeposit());
        }
        if (entity.getInsp() == null) {
            statement.v0(8);
        } else {
            statement.D(8, entity.getInsp());
        }
        if (entity.getRdt() == null) {
            statement.v0(9);
        } else {
            statement.D(9, entity.getRdt());
        }
        if (entity.getRgs_name() == null) {
            statement.v0(10);
        } else {
            statement.D(10, entity.getRgs_name());
        }
        if (entity.getAvai_qty() == null) {
            statement.v0(11);
        } else {
            statement.V(11, entity.getAvai_qty());
        }
    }
}
