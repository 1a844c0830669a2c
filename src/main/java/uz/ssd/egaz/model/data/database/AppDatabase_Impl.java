/*
 * Defines the app's 19-table SQLite schema on top of Room and is the single place where the app
 * gets the DAO objects for those tables. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops, opens and validates the tables. Validation compares each expected table layout
 * with what the file actually holds. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each list the same table names, so a table added to
 * the schema has to be added in all five places. Each DAO getter builds its instance lazily, once
 * per database, under a double-checked lock on this object and caches it in a volatile field.
 */
package uz.ssd.egaz.model.data.database;

import app.dao.DictionaryLoader;
import app.dao.DictionarySource;
import app.dao.ErrorLogger;
import app.dao.InspectorDaoImpl;
import app.dao.OrganisationDaoImpl;
import app.dao.RegionDaoImpl;
import app.dao.RegionLookup;
import app.dao.ReserveCalculator;
import app.dao.ReserveDaoImpl;
import app.dao.SdkLogRepository;
import app.balloon.gns.AcceptedHistoryListener;
import app.balloon.gns.BalloonGnsAcceptDao;
import app.balloon.gns.BalloonSyncTask;
import app.balloon.gns.SdkLogDaoContract;
import app.balloon.gns.BalloonInfoDao;
import app.balloon.gns.BalloonRequestDao;
import app.balloon.gns.HistoryAcceptDao;
import app.balloon.gns.HistoryLoadDao;
import app.balloon.gns.IndexedCache;
import app.balloon.gns.KeyedCache;
import app.balloon.gns.LoadListListener;
import app.balloon.gns.TimestampCache;
import app.dao2.BalloonInfoDaoContract;
import app.dao2.BalloonReturnDao;
import app.dao2.BalloonReturnDaoImpl;
import app.dao2.HashCodeBalloonStore;
import app.dao2.HashCodeDaoImpl;
import app.dao2.HistoryLoadDaoContract;
import app.dao2.HistoryRgsListDao;
import app.dao2.HistoryRgsListDaoImpl;
import app.dao2.InspectorDaoContract;
import app.dao2.LocalBalloonDaoImpl;
import app.dao2.LocationProvider;
import app.dao2.NewBalloonDaoImpl;
import app.dao2.SubscriberDaoImpl;
import app.dao2.SubscriberTempDaoImpl;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the schema callbacks and the DAO instances that AppDatabase declares. mCallbacks,
 * mDatabase, beginTransaction and the other inherited members used below come from RoomDatabase
 * through AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for gnzLocalBalloonsDao, null until that getter's first call. Every cache field below is
   * volatile so that a thread reading it outside the lock sees a fully built object once another
   * thread has stored it inside synchronized(this).
   */
  public volatile BalloonSyncTask _balloonGnsHolder;

  /**
   * Cache for gnzRequestBalloonDao; like each field here, it is written only inside
   * synchronized(this) and never reset to null.
   */
  public volatile BalloonRequestDao _balloonRequestDao;

  /**
   * Cache for sdkLogDao, built with this database the first time it is requested.
   */
  public volatile SdkLogRepository _sdkLogRepository;

  public volatile BalloonGnsAcceptDao _balloonGnsAcceptDao;

  public volatile HistoryAcceptDao _historyAcceptDao;

  public volatile HistoryLoadDao _historyLoadDao;

  public volatile BalloonInfoDao _balloonInfoDao;

  public volatile BalloonReturnDaoImpl _balloonReturnDao;

  public volatile HashCodeDaoImpl _hashCodeDao;

  public volatile HistoryRgsListDaoImpl _historyRgsListDao;

  /**
   * Holds a NewBalloonDaoImpl even though it is named _locationProvider; rgsNewBalloonDao fills it
   * and hands it out as a LocationProvider.
   */
  public volatile NewBalloonDaoImpl _locationProvider;

  /**
   * Filled by subscriberInfoDao, which returns it as a BalloonInfoDaoContract rather than as its
   * own class.
   */
  public volatile SubscriberDaoImpl _subscriberDao;

  public volatile LocalBalloonDaoImpl _localBalloonDao;

  public volatile SubscriberTempDaoImpl _subscriberTempDao;

  public volatile InspectorDaoImpl _inspectorDao;

  public volatile OrganisationDaoImpl _organisationDao;

  public volatile RegionDaoImpl _regionDao;

  public volatile ReserveDaoImpl _reserveDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 65 is the schema version given to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between onCreate, a migration from the stored version up to 65,
    // or a plain open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(65) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must stay identical to the TableInfo.Column entries
        // in onValidateSchema. For example, idVehicle has no NOT NULL, so its expected column
        // carries notNull false. Changing only one side makes validation fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ballon_gns_request` (`id_request` INTEGER NOT NULL, `id_rgs` TEXT NOT NULL, `date` TEXT NOT NULL, `idRezerv` INTEGER NOT NULL, `idVehicle` INTEGER, `idDriver` TEXT, PRIMARY KEY(`id_request`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ballon_gns_accept` (`applied_kod` TEXT NOT NULL, `idOrg` INTEGER NOT NULL, `date` TEXT NOT NULL, PRIMARY KEY(`applied_kod`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balloon_info` (`code` INTEGER NOT NULL, `price` INTEGER NOT NULL, `dtAction` TEXT NOT NULL, `local_id` INTEGER NOT NULL, `applied_kod_balloon` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // new_ballon_rgs is keyed by the TEXT column serial, so two rows with the same serial
        // string conflict on the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `new_ballon_rgs` (`serial` TEXT NOT NULL, `country` TEXT NOT NULL, `kg` INTEGER NOT NULL, `dt_expired` TEXT NOT NULL, `dt_manufacture` TEXT NOT NULL, `physical` INTEGER NOT NULL, `description` TEXT, PRIMARY KEY(`serial`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_organisation` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, `district` TEXT NOT NULL, `org_type` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Several amounts, such as vol_t, dayly_power and qty, are stored as TEXT while ejd_qty
        // and libra_qty are INTEGER. The validator expects exactly these types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_rezevr` (`id` INTEGER NOT NULL, `id_org` INTEGER NOT NULL, `name` TEXT NOT NULL, `vol_t` TEXT NOT NULL, `vol_k` TEXT NOT NULL, `dayly_power` TEXT NOT NULL, `monthly_power` TEXT NOT NULL, `ejd_qty` INTEGER NOT NULL, `libra_qty` INTEGER NOT NULL, `descr` TEXT, `qty` TEXT NOT NULL, `active` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here id and id_org are TEXT, while id_org is INTEGER in dictionary_rezevr and
        // subscriber_list. The same column name therefore does not carry the same type across
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_inspectors` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `psp` TEXT, `mobile` TEXT NOT NULL, `status` TEXT NOT NULL, `dtbirth` TEXT NOT NULL, `lastlogin` TEXT, `sex` INTEGER, `kod` TEXT NOT NULL, `created_at` TEXT NOT NULL, `region` TEXT NOT NULL, `district` TEXT NOT NULL, `org` TEXT NOT NULL, `id_org` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dictionary_regions` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name_ru` TEXT, `name_uz` TEXT, `name_en` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_rgs_list` (`id` INTEGER NOT NULL, `numb` INTEGER NOT NULL, `dt_creation` TEXT NOT NULL, `gns_name` TEXT NOT NULL, `rgs_name` TEXT NOT NULL, `amount` TEXT NOT NULL, `accepted_qty` INTEGER NOT NULL, `passed_qty` INTEGER NOT NULL, `returned_qty` INTEGER NOT NULL, `created_by` TEXT NOT NULL, `accepted_by` TEXT, `dt_acception` TEXT, `acceptedOthers` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_accept` (`id` INTEGER NOT NULL, `gns_name` TEXT NOT NULL, `gns_inspector` TEXT NOT NULL, `qty` INTEGER NOT NULL, `dt_action` TEXT NOT NULL, `rgs_name` TEXT NOT NULL, `rgs_inspector` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_load` (`id` INTEGER NOT NULL, `numb` INTEGER NOT NULL, `dt_creation` TEXT NOT NULL, `created_at` TEXT NOT NULL, `amount` TEXT NOT NULL, `accepted_qty` INTEGER NOT NULL, `passed_qty` INTEGER NOT NULL, `returned_qty` INTEGER NOT NULL, `region_gns` TEXT NOT NULL, `district_gns` TEXT NOT NULL, `gns_name` TEXT NOT NULL, `insp_gns` TEXT NOT NULL, `region_rgs` TEXT NOT NULL, `district_rgs` TEXT NOT NULL, `rgs_name` TEXT NOT NULL, `insp_rgs` TEXT NOT NULL, `accepted_by` TEXT, `dt_acception` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hash_codes` (`code` INTEGER NOT NULL, `abbottKod` TEXT NOT NULL, `idRequest` INTEGER NOT NULL, `location_lon` TEXT NOT NULL, `location_lat` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // Unique index: inserting a row whose abbottKod is already present is rejected by SQLite
        // with a constraint error, even when its code key is new. The name
        // index_hash_codes_abbottKod must match the TableInfo.Index that onValidateSchema expects
        // for hash_codes.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_hash_codes_abbottKod` ON `hash_codes` (`abbottKod`)");
        // In subscriber_info only id, kod and created_at are NOT NULL, so all other 28 columns may
        // hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscriber_info` (`id` INTEGER NOT NULL, `name` TEXT, `email` TEXT, `psp` TEXT, `mobile` TEXT, `status` TEXT, `dateBirth` TEXT, `lastLogin` TEXT, `sex` TEXT, `is_yurid` INTEGER, `mahala` TEXT, `address` TEXT, `qty_family` INTEGER, `qty_lives` INTEGER, `pinfl` TEXT, `home_type` TEXT, `kadastr` TEXT, `kod` TEXT NOT NULL, `created_at` TEXT NOT NULL, `region` TEXT, `district` TEXT, `contract_number` TEXT, `contract_date` TEXT, `contract_terminated` TEXT, `id_type_home` TEXT, `contract_description` TEXT, `rgs_name` TEXT, `deposit` TEXT, `insp` TEXT, `mobile_verified` INTEGER, `avai_qty` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_balloons` (`id` INTEGER NOT NULL, `rgn` INTEGER NOT NULL, `org` INTEGER NOT NULL, `kod` TEXT NOT NULL, `sts` INTEGER NOT NULL, `lr` TEXT, `id_numb` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscriber_list` (`id` INTEGER NOT NULL, `name` TEXT, `kod` TEXT, `mobile` TEXT, `id_org` INTEGER, `status` TEXT, `deposit` TEXT, `insp` TEXT, `rdt` TEXT, `rgs_name` TEXT, `avai_qty` INTEGER, PRIMARY KEY(`id`))");
        // kod in subscriber_list is nullable, and a SQLite unique index lets any number of rows
        // hold NULL there; only repeated non-null kod values are rejected.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_subscriber_list_kod` ON `subscriber_list` (`kod`)");
        // A single-column table: the integer kod is both the whole row and its key, so storing the
        // same kod twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_gns_balloons` (`kod` INTEGER NOT NULL, PRIMARY KEY(`kod`))");
        // subscriber_temp keeps one timeHour per kod, since kod is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscriber_temp` (`kod` INTEGER NOT NULL, `timeHour` INTEGER NOT NULL, PRIMARY KEY(`kod`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `balloon_return` (`code` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // sdk_logs is keyed by time, so two log rows carrying the same time value conflict on the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sdk_logs` (`time` INTEGER NOT NULL, `email` TEXT NOT NULL, `bundle` TEXT NOT NULL, `app_version` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // RoomOpenHelper reads this identity_hash back on later opens and compares it with the
        // first string passed to its constructor below. INSERT OR REPLACE overwrites the single
        // row instead of adding a second one when createAllTables runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea0aa8b6c9fafa8939acb4b5c5f7efa1')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a file where a table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `ballon_gns_request`");
        _db.execSQL("DROP TABLE IF EXISTS `ballon_gns_accept`");
        _db.execSQL("DROP TABLE IF EXISTS `balloon_info`");
        _db.execSQL("DROP TABLE IF EXISTS `new_ballon_rgs`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_organisation`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_rezevr`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_inspectors`");
        _db.execSQL("DROP TABLE IF EXISTS `dictionary_regions`");
        _db.execSQL("DROP TABLE IF EXISTS `history_rgs_list`");
        _db.execSQL("DROP TABLE IF EXISTS `history_accept`");
        _db.execSQL("DROP TABLE IF EXISTS `history_load`");
        _db.execSQL("DROP TABLE IF EXISTS `hash_codes`");
        _db.execSQL("DROP TABLE IF EXISTS `subscriber_info`");
        _db.execSQL("DROP TABLE IF EXISTS `local_balloons`");
        _db.execSQL("DROP TABLE IF EXISTS `subscriber_list`");
        _db.execSQL("DROP TABLE IF EXISTS `local_gns_balloons`");
        _db.execSQL("DROP TABLE IF EXISTS `subscriber_temp`");
        _db.execSQL("DROP TABLE IF EXISTS `balloon_return`");
        _db.execSQL("DROP TABLE IF EXISTS `sdk_logs`");
        // The field is read once into _callbacks for the null check, but the loop indexes
        // AppDatabase_Impl.this.mCallbacks directly. _size is also fixed before the first pass, so the list
        // must not shrink while this runs, or get(_i) throws IndexOutOfBoundsException.
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only a null check on each registered callback
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // only a null check on each registered callback
            AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike the loops in dropAllTables and onCreate, this loop calls onOpen on each
            // registered callback, in list order.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 6 equals the column count. Each TableInfo.Column takes the name, the SQLite
        // type, notNull, the primary-key position (1 for the only key column, 0 for any other
        // column), the default value and a created-from marker.
        final HashMap<String, TableInfo.Column> _columnsBallonGnsRequest = new HashMap<String, TableInfo.Column>(6);
        _columnsBallonGnsRequest.put("id_request", new TableInfo.Column("id_request", "INTEGER", true, 1, null, 1));
        _columnsBallonGnsRequest.put("id_rgs", new TableInfo.Column("id_rgs", "TEXT", true, 0, null, 1));
        _columnsBallonGnsRequest.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsBallonGnsRequest.put("idRezerv", new TableInfo.Column("idRezerv", "INTEGER", true, 0, null, 1));
        // idVehicle and idDriver are this table's nullable columns (notNull false), matching their
        // lack of NOT NULL in createAllTables.
        _columnsBallonGnsRequest.put("idVehicle", new TableInfo.Column("idVehicle", "INTEGER", false, 0, null, 1));
        _columnsBallonGnsRequest.put("idDriver", new TableInfo.Column("idDriver", "TEXT", false, 0, null, 1));
        // No table in this schema declares a foreign key, so every expected foreign-key set below
        // is empty. A REFERENCES clause added to a CREATE TABLE statement would also need an entry
        // in the matching set.
        final HashSet _foreignKeysBallonGnsRequest = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBallonGnsRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBallonGnsRequest = new TableInfo("ballon_gns_request", _columnsBallonGnsRequest, _foreignKeysBallonGnsRequest, _indicesBallonGnsRequest);
        // TableInfo.read builds the layout SQLite reports for the named table on this connection.
        // If the table is missing, the layout has no columns and cannot equal the expected one.
        final TableInfo _existingBallonGnsRequest = TableInfo.read(_db, "ballon_gns_request");
        // The comparison is against whatever TableInfo.a returns for this name on _db. The returned
        // message carries both forms, expected and found, so the differing column can be read from
        // it.
        if (!_infoBallonGnsRequest.equals(_existingBallonGnsRequest)) {
          // The qualified class name in parentheses is only part of the message text; the
          // comparison itself uses the TableInfo objects.
          return new RoomOpenHelper.ValidationResult(false, "ballon_gns_request(uz.ssd.egaz.entity.balloon.gns.request.BalloonRequesting).\n"
                  + " Expected:\n" + _infoBallonGnsRequest + "\n"
                  + " Found:\n" + _existingBallonGnsRequest);
        }
        // ballon_gns_accept is keyed by the TEXT column applied_kod, one of only three tables with
        // a string key; the others are new_ballon_rgs and dictionary_inspectors.
        final HashMap<String, TableInfo.Column> _columnsBallonGnsAccept = new HashMap<String, TableInfo.Column>(3);
        _columnsBallonGnsAccept.put("applied_kod", new TableInfo.Column("applied_kod", "TEXT", true, 1, null, 1));
        _columnsBallonGnsAccept.put("idOrg", new TableInfo.Column("idOrg", "INTEGER", true, 0, null, 1));
        _columnsBallonGnsAccept.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBallonGnsAccept = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBallonGnsAccept = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBallonGnsAccept = new TableInfo("ballon_gns_accept", _columnsBallonGnsAccept, _foreignKeysBallonGnsAccept, _indicesBallonGnsAccept);
        final TableInfo _existingBallonGnsAccept = TableInfo.read(_db, "ballon_gns_accept");
        if (!_infoBallonGnsAccept.equals(_existingBallonGnsAccept)) {
          return new RoomOpenHelper.ValidationResult(false, "ballon_gns_accept(uz.ssd.egaz.entity.balloon.gns.accept.BalloonAcceptation).\n"
                  + " Expected:\n" + _infoBallonGnsAccept + "\n"
                  + " Found:\n" + _existingBallonGnsAccept);
        }
        // All five balloon_info columns are NOT NULL, and the key is the integer code.
        final HashMap<String, TableInfo.Column> _columnsBalloonInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsBalloonInfo.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
        _columnsBalloonInfo.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsBalloonInfo.put("dtAction", new TableInfo.Column("dtAction", "TEXT", true, 0, null, 1));
        _columnsBalloonInfo.put("local_id", new TableInfo.Column("local_id", "INTEGER", true, 0, null, 1));
        _columnsBalloonInfo.put("applied_kod_balloon", new TableInfo.Column("applied_kod_balloon", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBalloonInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBalloonInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalloonInfo = new TableInfo("balloon_info", _columnsBalloonInfo, _foreignKeysBalloonInfo, _indicesBalloonInfo);
        final TableInfo _existingBalloonInfo = TableInfo.read(_db, "balloon_info");
        if (!_infoBalloonInfo.equals(_existingBalloonInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "balloon_info(uz.ssd.egaz.entity.balloon.gns.BalloonGInfo).\n"
                  + " Expected:\n" + _infoBalloonInfo + "\n"
                  + " Found:\n" + _existingBalloonInfo);
        }
        // description is the only nullable column of new_ballon_rgs; kg and physical are INTEGER,
        // and both dates are TEXT.
        final HashMap<String, TableInfo.Column> _columnsNewBallonRgs = new HashMap<String, TableInfo.Column>(7);
        _columnsNewBallonRgs.put("serial", new TableInfo.Column("serial", "TEXT", true, 1, null, 1));
        _columnsNewBallonRgs.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsNewBallonRgs.put("kg", new TableInfo.Column("kg", "INTEGER", true, 0, null, 1));
        _columnsNewBallonRgs.put("dt_expired", new TableInfo.Column("dt_expired", "TEXT", true, 0, null, 1));
        _columnsNewBallonRgs.put("dt_manufacture", new TableInfo.Column("dt_manufacture", "TEXT", true, 0, null, 1));
        _columnsNewBallonRgs.put("physical", new TableInfo.Column("physical", "INTEGER", true, 0, null, 1));
        _columnsNewBallonRgs.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNewBallonRgs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesNewBallonRgs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewBallonRgs = new TableInfo("new_ballon_rgs", _columnsNewBallonRgs, _foreignKeysNewBallonRgs, _indicesNewBallonRgs);
        final TableInfo _existingNewBallonRgs = TableInfo.read(_db, "new_ballon_rgs");
        if (!_infoNewBallonRgs.equals(_existingNewBallonRgs)) {
          return new RoomOpenHelper.ValidationResult(false, "new_ballon_rgs(uz.ssd.egaz.entity.balloon.rgs.NewBalloonInfo).\n"
                  + " Expected:\n" + _infoNewBallonRgs + "\n"
                  + " Found:\n" + _existingNewBallonRgs);
        }
        // All six dictionary_organisation columns are NOT NULL TEXT apart from the integer key id.
        final HashMap<String, TableInfo.Column> _columnsDictionaryOrganisation = new HashMap<String, TableInfo.Column>(6);
        _columnsDictionaryOrganisation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDictionaryOrganisation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDictionaryOrganisation.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsDictionaryOrganisation.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
        _columnsDictionaryOrganisation.put("org_type", new TableInfo.Column("org_type", "TEXT", true, 0, null, 1));
        _columnsDictionaryOrganisation.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDictionaryOrganisation = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDictionaryOrganisation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryOrganisation = new TableInfo("dictionary_organisation", _columnsDictionaryOrganisation, _foreignKeysDictionaryOrganisation, _indicesDictionaryOrganisation);
        final TableInfo _existingDictionaryOrganisation = TableInfo.read(_db, "dictionary_organisation");
        if (!_infoDictionaryOrganisation.equals(_existingDictionaryOrganisation)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_organisation(uz.ssd.egaz.entity.DictionaryOrganisation).\n"
                  + " Expected:\n" + _infoDictionaryOrganisation + "\n"
                  + " Found:\n" + _existingDictionaryOrganisation);
        }
        // Thirteen columns, and descr is the only nullable one. Changing qty, for example, from
        // TEXT to INTEGER in createAllTables alone would make this comparison fail.
        final HashMap<String, TableInfo.Column> _columnsDictionaryReserve = new HashMap<String, TableInfo.Column>(13);
        _columnsDictionaryReserve.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDictionaryReserve.put("id_org", new TableInfo.Column("id_org", "INTEGER", true, 0, null, 1));
        _columnsDictionaryReserve.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("vol_t", new TableInfo.Column("vol_t", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("vol_k", new TableInfo.Column("vol_k", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("dayly_power", new TableInfo.Column("dayly_power", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("monthly_power", new TableInfo.Column("monthly_power", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("ejd_qty", new TableInfo.Column("ejd_qty", "INTEGER", true, 0, null, 1));
        _columnsDictionaryReserve.put("libra_qty", new TableInfo.Column("libra_qty", "INTEGER", true, 0, null, 1));
        _columnsDictionaryReserve.put("descr", new TableInfo.Column("descr", "TEXT", false, 0, null, 1));
        _columnsDictionaryReserve.put("qty", new TableInfo.Column("qty", "TEXT", true, 0, null, 1));
        _columnsDictionaryReserve.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        _columnsDictionaryReserve.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDictionaryReserve = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDictionaryReserve = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryReserve = new TableInfo("dictionary_rezevr", _columnsDictionaryReserve, _foreignKeysDictionaryReserve, _indicesDictionaryReserve);
        final TableInfo _existingDictionaryReserve = TableInfo.read(_db, "dictionary_rezevr");
        if (!_infoDictionaryReserve.equals(_existingDictionaryReserve)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_rezevr(uz.ssd.egaz.entity.DictionaryReserve).\n"
                  + " Expected:\n" + _infoDictionaryReserve + "\n"
                  + " Found:\n" + _existingDictionaryReserve);
        }
        // Fifteen columns with a TEXT key. psp, lastlogin and sex are the nullable columns, and
        // sex is INTEGER here but TEXT in subscriber_info.
        final HashMap<String, TableInfo.Column> _columnsDictionaryInspectors = new HashMap<String, TableInfo.Column>(15);
        _columnsDictionaryInspectors.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDictionaryInspectors.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("psp", new TableInfo.Column("psp", "TEXT", false, 0, null, 1));
        _columnsDictionaryInspectors.put("mobile", new TableInfo.Column("mobile", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("dtbirth", new TableInfo.Column("dtbirth", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("lastlogin", new TableInfo.Column("lastlogin", "TEXT", false, 0, null, 1));
        _columnsDictionaryInspectors.put("sex", new TableInfo.Column("sex", "INTEGER", false, 0, null, 1));
        _columnsDictionaryInspectors.put("kod", new TableInfo.Column("kod", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("district", new TableInfo.Column("district", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("org", new TableInfo.Column("org", "TEXT", true, 0, null, 1));
        _columnsDictionaryInspectors.put("id_org", new TableInfo.Column("id_org", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysDictionaryInspectors = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDictionaryInspectors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryInspectors = new TableInfo("dictionary_inspectors", _columnsDictionaryInspectors, _foreignKeysDictionaryInspectors, _indicesDictionaryInspectors);
        final TableInfo _existingDictionaryInspectors = TableInfo.read(_db, "dictionary_inspectors");
        if (!_infoDictionaryInspectors.equals(_existingDictionaryInspectors)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_inspectors(uz.ssd.egaz.entity.DictionaryInspector).\n"
                  + " Expected:\n" + _infoDictionaryInspectors + "\n"
                  + " Found:\n" + _existingDictionaryInspectors);
        }
        // Only id and code are required. The three name columns may each be NULL independently.
        final HashMap<String, TableInfo.Column> _columnsDictionaryRegions = new HashMap<String, TableInfo.Column>(5);
        _columnsDictionaryRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDictionaryRegions.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        _columnsDictionaryRegions.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, 1));
        _columnsDictionaryRegions.put("name_uz", new TableInfo.Column("name_uz", "TEXT", false, 0, null, 1));
        _columnsDictionaryRegions.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDictionaryRegions = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesDictionaryRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDictionaryRegions = new TableInfo("dictionary_regions", _columnsDictionaryRegions, _foreignKeysDictionaryRegions, _indicesDictionaryRegions);
        final TableInfo _existingDictionaryRegions = TableInfo.read(_db, "dictionary_regions");
        if (!_infoDictionaryRegions.equals(_existingDictionaryRegions)) {
          return new RoomOpenHelper.ValidationResult(false, "dictionary_regions(uz.ssd.egaz.entity.DictionaryRegions).\n"
                  + " Expected:\n" + _infoDictionaryRegions + "\n"
                  + " Found:\n" + _existingDictionaryRegions);
        }
        // history_rgs_list has 13 columns. accepted_by, dt_acception and acceptedOthers are the
        // nullable ones; all other columns are required.
        final HashMap<String, TableInfo.Column> _columnsHistoryRgsList = new HashMap<String, TableInfo.Column>(13);
        _columnsHistoryRgsList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryRgsList.put("numb", new TableInfo.Column("numb", "INTEGER", true, 0, null, 1));
        _columnsHistoryRgsList.put("dt_creation", new TableInfo.Column("dt_creation", "TEXT", true, 0, null, 1));
        _columnsHistoryRgsList.put("gns_name", new TableInfo.Column("gns_name", "TEXT", true, 0, null, 1));
        _columnsHistoryRgsList.put("rgs_name", new TableInfo.Column("rgs_name", "TEXT", true, 0, null, 1));
        _columnsHistoryRgsList.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
        _columnsHistoryRgsList.put("accepted_qty", new TableInfo.Column("accepted_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryRgsList.put("passed_qty", new TableInfo.Column("passed_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryRgsList.put("returned_qty", new TableInfo.Column("returned_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryRgsList.put("created_by", new TableInfo.Column("created_by", "TEXT", true, 0, null, 1));
        _columnsHistoryRgsList.put("accepted_by", new TableInfo.Column("accepted_by", "TEXT", false, 0, null, 1));
        _columnsHistoryRgsList.put("dt_acception", new TableInfo.Column("dt_acception", "TEXT", false, 0, null, 1));
        _columnsHistoryRgsList.put("acceptedOthers", new TableInfo.Column("acceptedOthers", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysHistoryRgsList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHistoryRgsList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryRgsList = new TableInfo("history_rgs_list", _columnsHistoryRgsList, _foreignKeysHistoryRgsList, _indicesHistoryRgsList);
        final TableInfo _existingHistoryRgsList = TableInfo.read(_db, "history_rgs_list");
        if (!_infoHistoryRgsList.equals(_existingHistoryRgsList)) {
          return new RoomOpenHelper.ValidationResult(false, "history_rgs_list(uz.ssd.egaz.entity.history.rgs.HistoryRgsList).\n"
                  + " Expected:\n" + _infoHistoryRgsList + "\n"
                  + " Found:\n" + _existingHistoryRgsList);
        }
        // history_accept has eight columns, all NOT NULL; qty is the only INTEGER besides the key.
        final HashMap<String, TableInfo.Column> _columnsHistoryAccept = new HashMap<String, TableInfo.Column>(8);
        _columnsHistoryAccept.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryAccept.put("gns_name", new TableInfo.Column("gns_name", "TEXT", true, 0, null, 1));
        _columnsHistoryAccept.put("gns_inspector", new TableInfo.Column("gns_inspector", "TEXT", true, 0, null, 1));
        _columnsHistoryAccept.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryAccept.put("dt_action", new TableInfo.Column("dt_action", "TEXT", true, 0, null, 1));
        _columnsHistoryAccept.put("rgs_name", new TableInfo.Column("rgs_name", "TEXT", true, 0, null, 1));
        _columnsHistoryAccept.put("rgs_inspector", new TableInfo.Column("rgs_inspector", "TEXT", true, 0, null, 1));
        _columnsHistoryAccept.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHistoryAccept = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHistoryAccept = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryAccept = new TableInfo("history_accept", _columnsHistoryAccept, _foreignKeysHistoryAccept, _indicesHistoryAccept);
        final TableInfo _existingHistoryAccept = TableInfo.read(_db, "history_accept");
        if (!_infoHistoryAccept.equals(_existingHistoryAccept)) {
          return new RoomOpenHelper.ValidationResult(false, "history_accept(uz.ssd.egaz.entity.history.gns.HistoryAccepted).\n"
                  + " Expected:\n" + _infoHistoryAccept + "\n"
                  + " Found:\n" + _existingHistoryAccept);
        }
        // The capacity 18 matches the 18 columns of history_load. Only accepted_by and
        // dt_acception are nullable.
        final HashMap<String, TableInfo.Column> _columnsHistoryLoad = new HashMap<String, TableInfo.Column>(18);
        _columnsHistoryLoad.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistoryLoad.put("numb", new TableInfo.Column("numb", "INTEGER", true, 0, null, 1));
        _columnsHistoryLoad.put("dt_creation", new TableInfo.Column("dt_creation", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("amount", new TableInfo.Column("amount", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("accepted_qty", new TableInfo.Column("accepted_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryLoad.put("passed_qty", new TableInfo.Column("passed_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryLoad.put("returned_qty", new TableInfo.Column("returned_qty", "INTEGER", true, 0, null, 1));
        _columnsHistoryLoad.put("region_gns", new TableInfo.Column("region_gns", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("district_gns", new TableInfo.Column("district_gns", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("gns_name", new TableInfo.Column("gns_name", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("insp_gns", new TableInfo.Column("insp_gns", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("region_rgs", new TableInfo.Column("region_rgs", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("district_rgs", new TableInfo.Column("district_rgs", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("rgs_name", new TableInfo.Column("rgs_name", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("insp_rgs", new TableInfo.Column("insp_rgs", "TEXT", true, 0, null, 1));
        _columnsHistoryLoad.put("accepted_by", new TableInfo.Column("accepted_by", "TEXT", false, 0, null, 1));
        _columnsHistoryLoad.put("dt_acception", new TableInfo.Column("dt_acception", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHistoryLoad = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesHistoryLoad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryLoad = new TableInfo("history_load", _columnsHistoryLoad, _foreignKeysHistoryLoad, _indicesHistoryLoad);
        final TableInfo _existingHistoryLoad = TableInfo.read(_db, "history_load");
        if (!_infoHistoryLoad.equals(_existingHistoryLoad)) {
          return new RoomOpenHelper.ValidationResult(false, "history_load(uz.ssd.egaz.entity.history.gns.HistoryLoadList).\n"
                  + " Expected:\n" + _infoHistoryLoad + "\n"
                  + " Found:\n" + _existingHistoryLoad);
        }
        // hash_codes is the first table so far whose expected layout includes an index, so a
        // missing or renamed index fails validation even when every column matches.
        final HashMap<String, TableInfo.Column> _columnsHashCodes = new HashMap<String, TableInfo.Column>(5);
        _columnsHashCodes.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
        _columnsHashCodes.put("abbottKod", new TableInfo.Column("abbottKod", "TEXT", true, 0, null, 1));
        _columnsHashCodes.put("idRequest", new TableInfo.Column("idRequest", "INTEGER", true, 0, null, 1));
        _columnsHashCodes.put("location_lon", new TableInfo.Column("location_lon", "TEXT", true, 0, null, 1));
        _columnsHashCodes.put("location_lat", new TableInfo.Column("location_lat", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysHashCodes = new HashSet(0);
        // Capacity 1 for its only index. TableInfo.Index takes the name, the unique flag, the
        // column list and the per-column order; ASC matches CREATE UNIQUE INDEX on abbottKod,
        // because SQLite orders ascending by default.
        final HashSet<TableInfo.Index> _indicesHashCodes = new HashSet<TableInfo.Index>(1);
        _indicesHashCodes.add(new TableInfo.Index("index_hash_codes_abbottKod", true, Arrays.asList("abbottKod"), Arrays.asList("ASC")));
        final TableInfo _infoHashCodes = new TableInfo("hash_codes", _columnsHashCodes, _foreignKeysHashCodes, _indicesHashCodes);
        final TableInfo _existingHashCodes = TableInfo.read(_db, "hash_codes");
        if (!_infoHashCodes.equals(_existingHashCodes)) {
          return new RoomOpenHelper.ValidationResult(false, "hash_codes(uz.ssd.egaz.entity.balloon.rgs.HashCodeBalloon).\n"
                  + " Expected:\n" + _infoHashCodes + "\n"
                  + " Found:\n" + _existingHashCodes);
        }
        // The capacity 31 matches the subscriber_info columns. id, kod and created_at are the only
        // ones marked notNull true.
        final HashMap<String, TableInfo.Column> _columnsSubscriberInfo = new HashMap<String, TableInfo.Column>(31);
        _columnsSubscriberInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubscriberInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("psp", new TableInfo.Column("psp", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("dateBirth", new TableInfo.Column("dateBirth", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("is_yurid", new TableInfo.Column("is_yurid", "INTEGER", false, 0, null, 1));
        _columnsSubscriberInfo.put("mahala", new TableInfo.Column("mahala", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("qty_family", new TableInfo.Column("qty_family", "INTEGER", false, 0, null, 1));
        _columnsSubscriberInfo.put("qty_lives", new TableInfo.Column("qty_lives", "INTEGER", false, 0, null, 1));
        _columnsSubscriberInfo.put("pinfl", new TableInfo.Column("pinfl", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("home_type", new TableInfo.Column("home_type", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("kadastr", new TableInfo.Column("kadastr", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("kod", new TableInfo.Column("kod", "TEXT", true, 0, null, 1));
        _columnsSubscriberInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsSubscriberInfo.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("contract_number", new TableInfo.Column("contract_number", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("contract_date", new TableInfo.Column("contract_date", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("contract_terminated", new TableInfo.Column("contract_terminated", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("id_type_home", new TableInfo.Column("id_type_home", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("contract_description", new TableInfo.Column("contract_description", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("rgs_name", new TableInfo.Column("rgs_name", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("insp", new TableInfo.Column("insp", "TEXT", false, 0, null, 1));
        _columnsSubscriberInfo.put("mobile_verified", new TableInfo.Column("mobile_verified", "INTEGER", false, 0, null, 1));
        _columnsSubscriberInfo.put("avai_qty", new TableInfo.Column("avai_qty", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSubscriberInfo = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubscriberInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriberInfo = new TableInfo("subscriber_info", _columnsSubscriberInfo, _foreignKeysSubscriberInfo, _indicesSubscriberInfo);
        final TableInfo _existingSubscriberInfo = TableInfo.read(_db, "subscriber_info");
        if (!_infoSubscriberInfo.equals(_existingSubscriberInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "subscriber_info(uz.ssd.egaz.entity.subscriber.SubscriberDataList).\n"
                  + " Expected:\n" + _infoSubscriberInfo + "\n"
                  + " Found:\n" + _existingSubscriberInfo);
        }
        // local_balloons has seven columns. lr and id_numb are nullable, while rgn, org and sts
        // are required integers.
        final HashMap<String, TableInfo.Column> _columnsLocalBalloons = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalBalloons.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLocalBalloons.put("rgn", new TableInfo.Column("rgn", "INTEGER", true, 0, null, 1));
        _columnsLocalBalloons.put("org", new TableInfo.Column("org", "INTEGER", true, 0, null, 1));
        _columnsLocalBalloons.put("kod", new TableInfo.Column("kod", "TEXT", true, 0, null, 1));
        _columnsLocalBalloons.put("sts", new TableInfo.Column("sts", "INTEGER", true, 0, null, 1));
        _columnsLocalBalloons.put("lr", new TableInfo.Column("lr", "TEXT", false, 0, null, 1));
        _columnsLocalBalloons.put("id_numb", new TableInfo.Column("id_numb", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysLocalBalloons = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLocalBalloons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalBalloons = new TableInfo("local_balloons", _columnsLocalBalloons, _foreignKeysLocalBalloons, _indicesLocalBalloons);
        final TableInfo _existingLocalBalloons = TableInfo.read(_db, "local_balloons");
        if (!_infoLocalBalloons.equals(_existingLocalBalloons)) {
          return new RoomOpenHelper.ValidationResult(false, "local_balloons(uz.ssd.egaz.entity.balloon.LocalBalloons).\n"
                  + " Expected:\n" + _infoLocalBalloons + "\n"
                  + " Found:\n" + _existingLocalBalloons);
        }
        // subscriber_list has 11 columns, and only id is NOT NULL. The unique index on kod is
        // checked as well.
        final HashMap<String, TableInfo.Column> _columnsSubscriberList = new HashMap<String, TableInfo.Column>(11);
        _columnsSubscriberList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSubscriberList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("kod", new TableInfo.Column("kod", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("id_org", new TableInfo.Column("id_org", "INTEGER", false, 0, null, 1));
        _columnsSubscriberList.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("deposit", new TableInfo.Column("deposit", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("insp", new TableInfo.Column("insp", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("rdt", new TableInfo.Column("rdt", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("rgs_name", new TableInfo.Column("rgs_name", "TEXT", false, 0, null, 1));
        _columnsSubscriberList.put("avai_qty", new TableInfo.Column("avai_qty", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysSubscriberList = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubscriberList = new HashSet<TableInfo.Index>(1);
        // Must keep the exact index name, the unique flag and the single column kod of the CREATE
        // UNIQUE INDEX statement in createAllTables.
        _indicesSubscriberList.add(new TableInfo.Index("index_subscriber_list_kod", true, Arrays.asList("kod"), Arrays.asList("ASC")));
        final TableInfo _infoSubscriberList = new TableInfo("subscriber_list", _columnsSubscriberList, _foreignKeysSubscriberList, _indicesSubscriberList);
        final TableInfo _existingSubscriberList = TableInfo.read(_db, "subscriber_list");
        if (!_infoSubscriberList.equals(_existingSubscriberList)) {
          return new RoomOpenHelper.ValidationResult(false, "subscriber_list(uz.ssd.egaz.entity.balloon.SubscribersFromLocal).\n"
                  + " Expected:\n" + _infoSubscriberList + "\n"
                  + " Found:\n" + _existingSubscriberList);
        }
        // A one-column table: its integer kod is the primary key (position 1).
        final HashMap<String, TableInfo.Column> _columnsLocalGnsBalloons = new HashMap<String, TableInfo.Column>(1);
        _columnsLocalGnsBalloons.put("kod", new TableInfo.Column("kod", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysLocalGnsBalloons = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesLocalGnsBalloons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalGnsBalloons = new TableInfo("local_gns_balloons", _columnsLocalGnsBalloons, _foreignKeysLocalGnsBalloons, _indicesLocalGnsBalloons);
        final TableInfo _existingLocalGnsBalloons = TableInfo.read(_db, "local_gns_balloons");
        if (!_infoLocalGnsBalloons.equals(_existingLocalGnsBalloons)) {
          return new RoomOpenHelper.ValidationResult(false, "local_gns_balloons(uz.ssd.egaz.entity.balloon.LocalBalloonCode).\n"
                  + " Expected:\n" + _infoLocalGnsBalloons + "\n"
                  + " Found:\n" + _existingLocalGnsBalloons);
        }
        // kod is the key (position 1); timeHour is a required integer.
        final HashMap<String, TableInfo.Column> _columnsSubscriberTemp = new HashMap<String, TableInfo.Column>(2);
        _columnsSubscriberTemp.put("kod", new TableInfo.Column("kod", "INTEGER", true, 1, null, 1));
        _columnsSubscriberTemp.put("timeHour", new TableInfo.Column("timeHour", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSubscriberTemp = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSubscriberTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscriberTemp = new TableInfo("subscriber_temp", _columnsSubscriberTemp, _foreignKeysSubscriberTemp, _indicesSubscriberTemp);
        final TableInfo _existingSubscriberTemp = TableInfo.read(_db, "subscriber_temp");
        if (!_infoSubscriberTemp.equals(_existingSubscriberTemp)) {
          return new RoomOpenHelper.ValidationResult(false, "subscriber_temp(uz.ssd.egaz.entity.balloon.SubscriberTemp).\n"
                  + " Expected:\n" + _infoSubscriberTemp + "\n"
                  + " Found:\n" + _existingSubscriberTemp);
        }
        // balloon_return is keyed by code; id is a required integer and is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsBalloonReturn = new HashMap<String, TableInfo.Column>(2);
        _columnsBalloonReturn.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, 1));
        _columnsBalloonReturn.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBalloonReturn = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesBalloonReturn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalloonReturn = new TableInfo("balloon_return", _columnsBalloonReturn, _foreignKeysBalloonReturn, _indicesBalloonReturn);
        final TableInfo _existingBalloonReturn = TableInfo.read(_db, "balloon_return");
        if (!_infoBalloonReturn.equals(_existingBalloonReturn)) {
          return new RoomOpenHelper.ValidationResult(false, "balloon_return(uz.ssd.egaz.entity.balloon.rgs.BalloonReturn).\n"
                  + " Expected:\n" + _infoBalloonReturn + "\n"
                  + " Found:\n" + _existingBalloonReturn);
        }
        // The sdk_logs key is time; email, bundle and app_version are all required.
        final HashMap<String, TableInfo.Column> _columnsSdkLogs = new HashMap<String, TableInfo.Column>(4);
        _columnsSdkLogs.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
        _columnsSdkLogs.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsSdkLogs.put("bundle", new TableInfo.Column("bundle", "TEXT", true, 0, null, 1));
        _columnsSdkLogs.put("app_version", new TableInfo.Column("app_version", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysSdkLogs = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesSdkLogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSdkLogs = new TableInfo("sdk_logs", _columnsSdkLogs, _foreignKeysSdkLogs, _indicesSdkLogs);
        final TableInfo _existingSdkLogs = TableInfo.read(_db, "sdk_logs");
        if (!_infoSdkLogs.equals(_existingSdkLogs)) {
          return new RoomOpenHelper.ValidationResult(false, "sdk_logs(uz.ssd.egaz.entity.ErrorInfoLog).\n"
                  + " Expected:\n" + _infoSdkLogs + "\n"
                  + " Found:\n" + _existingSdkLogs);
        }
        // Reached only when all 19 comparisons above matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ea0aa8b6c9fafa8939acb4b5c5f7efa1", "c6850e2de429c665e9c74c66a850c1ef");
    // The context check comes after the callback is built but before anything touches the file. A
    // configuration without a context therefore fails here, not on first open.
    final Context _context = configuration.context; final String _name = configuration.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // A null name gives an in-memory database in SupportSQLiteOpenHelper. The callback is how the
    // underlying open helper reaches createAllTables, the migration hooks and onValidateSchema.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory carried in the configuration builds the concrete helper, so the caller's
    // configuration decides which SQLite implementation backs the database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * The two empty maps are the shadow-table map and the view map. With no FTS tables and no views,
   * changes are reported only under the table names themselves.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The varargs list names all 19 tables in the same order as a(). A table added to a() but left
    // out here is not tracked by the InvalidationTracker built from this list.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "ballon_gns_request","ballon_gns_accept","balloon_info","new_ballon_rgs","dictionary_organisation","dictionary_rezevr","dictionary_inspectors","dictionary_regions","history_rgs_list","history_accept","history_load","hash_codes","subscriber_info","local_balloons","subscriber_list","local_gns_balloons","subscriber_temp","balloon_return","sdk_logs");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed when the
    // database was built.
    assertNotMainThread();
    // getWritableDatabase opens the file if it is not open yet, which can run the open callbacks
    // above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All 19 DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every table back, so either all tables are emptied or
      // none is.
      super.beginTransaction();
      // No table declares a foreign key, so the order of these deletes carries no constraint.
      _db.execSQL("DELETE FROM `ballon_gns_request`");
      _db.execSQL("DELETE FROM `ballon_gns_accept`");
      _db.execSQL("DELETE FROM `balloon_info`");
      _db.execSQL("DELETE FROM `new_ballon_rgs`");
      _db.execSQL("DELETE FROM `dictionary_organisation`");
      _db.execSQL("DELETE FROM `dictionary_rezevr`");
      _db.execSQL("DELETE FROM `dictionary_inspectors`");
      _db.execSQL("DELETE FROM `dictionary_regions`");
      _db.execSQL("DELETE FROM `history_rgs_list`");
      _db.execSQL("DELETE FROM `history_accept`");
      _db.execSQL("DELETE FROM `history_load`");
      _db.execSQL("DELETE FROM `hash_codes`");
      _db.execSQL("DELETE FROM `subscriber_info`");
      _db.execSQL("DELETE FROM `local_balloons`");
      _db.execSQL("DELETE FROM `subscriber_list`");
      _db.execSQL("DELETE FROM `local_gns_balloons`");
      _db.execSQL("DELETE FROM `subscriber_temp`");
      _db.execSQL("DELETE FROM `balloon_return`");
      _db.execSQL("DELETE FROM `sdk_logs`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction opened above.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file. The cursor is
      // closed at once because only the side effect is wanted, and this also runs after a
      // rolled-back delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller wraps this call in its own
      // transaction, inTransaction is still true after endTransaction and the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SdkLogDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(KeyedCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LoadListListener.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AcceptedHistoryListener.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(IndexedCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LocationProvider.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryRgsListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HashCodeBalloonStore.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BalloonReturnDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(HistoryLoadDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TimestampCache.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DictionaryLoader.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReserveCalculator.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RegionLookup.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DictionarySource.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ErrorLogger.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InspectorDaoContract.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BalloonInfoDaoContract.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  /**
   * gnzLocalBalloonsDao returns a BalloonSyncTask (the local_gns_balloons DAO). The unlocked
   * volatile read serves every call after the first. The second null check, inside the lock, stops
   * two threads racing on the first call from each building an instance, so all callers share one.
   * The remaining getters repeat this pattern on their own fields.
   */
  @Override
  public final SdkLogDaoContract gnzLocalBalloonsDao() {
    if (_balloonGnsHolder != null) {
      return _balloonGnsHolder;
    } else {
      // Every getter locks on this same database object. Two threads making first calls to
      // different getters therefore wait for each other, but only until each field is filled.
      synchronized(this) {
        if(_balloonGnsHolder == null) {
          // BalloonSyncTask is built with no arguments, unlike the other cached objects, which
          // each receive this database.
          _balloonGnsHolder = new BalloonSyncTask();
        }
        return _balloonGnsHolder;
      }
    }
  }

  /**
   * gnzRequestBalloonDao returns the BalloonRequestDao held in _balloonRequestDao.
   */
  @Override
  public final IndexedCache gnzRequestBalloonDao() {
    if (_balloonRequestDao != null) {
      return _balloonRequestDao;
    } else {
      synchronized(this) {
        if(_balloonRequestDao == null) {
          // Passing this ties the new DAO to this database instance; because the field is never
          // cleared, the same DAO serves every later call.
          _balloonRequestDao = new BalloonRequestDao(this);
        }
        return _balloonRequestDao;
      }
    }
  }

  /**
   * sdkLogDao returns the SdkLogRepository held in _sdkLogRepository, built with this database.
   */
  @Override
  public final ErrorLogger sdkLogDao() {
    if (_sdkLogRepository != null) {
      return _sdkLogRepository;
    } else {
      synchronized(this) {
        if(_sdkLogRepository == null) {
          // Built only on the first sdkLogDao call, so nothing is constructed for sdk_logs until
          // something asks for it.
          _sdkLogRepository = new SdkLogRepository(this);
        }
        return _sdkLogRepository;
      }
    }
  }

  /**
   * gnzAcceptBalloonDao returns the BalloonGnsAcceptDao held in _balloonGnsAcceptDao.
   */
  @Override
  public final KeyedCache gnzAcceptBalloonDao() {
    if (_balloonGnsAcceptDao != null) {
      return _balloonGnsAcceptDao;
    } else {
      synchronized(this) {
        if(_balloonGnsAcceptDao == null) {
          _balloonGnsAcceptDao = new BalloonGnsAcceptDao(this);
        }
        return _balloonGnsAcceptDao;
      }
    }
  }

  /**
   * gnzHistoryAcceptDao returns the HistoryAcceptDao held in _historyAcceptDao.
   */
  @Override
  public final AcceptedHistoryListener gnzHistoryAcceptDao() {
    if (_historyAcceptDao != null) {
      return _historyAcceptDao;
    } else {
      synchronized(this) {
        if(_historyAcceptDao == null) {
          _historyAcceptDao = new HistoryAcceptDao(this);
        }
        return _historyAcceptDao;
      }
    }
  }

  /**
   * gnzHistoryLoadDao returns the HistoryLoadDao held in _historyLoadDao.
   */
  @Override
  public final LoadListListener gnzHistoryLoadDao() {
    if (_historyLoadDao != null) {
      return _historyLoadDao;
    } else {
      synchronized(this) {
        if(_historyLoadDao == null) {
          _historyLoadDao = new HistoryLoadDao(this);
        }
        return _historyLoadDao;
      }
    }
  }

  /**
   * gnzBalloonAcceptRequestDao returns the BalloonInfoDao held in _balloonInfoDao.
   */
  @Override
  public final TimestampCache gnzBalloonAcceptRequestDao() {
    if (_balloonInfoDao != null) {
      return _balloonInfoDao;
    } else {
      synchronized(this) {
        if(_balloonInfoDao == null) {
          // The instance is cached in _balloonInfoDao and returned as a TimestampCache on every
          // call.
          _balloonInfoDao = new BalloonInfoDao(this);
        }
        return _balloonInfoDao;
      }
    }
  }

  /**
   * rgsReturnBalloonsDao hands out the BalloonReturnDaoImpl in _balloonReturnDao, typed as
   * BalloonReturnDao.
   */
  @Override
  public final BalloonReturnDao rgsReturnBalloonsDao() {
    if (_balloonReturnDao != null) {
      return _balloonReturnDao;
    } else {
      synchronized(this) {
        if(_balloonReturnDao == null) {
          // The field keeps the implementation type, but the getter hands the object out only
          // through the BalloonReturnDao type.
          _balloonReturnDao = new BalloonReturnDaoImpl(this);
        }
        return _balloonReturnDao;
      }
    }
  }

  /**
   * rgsRealisationBalloonDao returns the HashCodeDaoImpl held in _hashCodeDao.
   */
  @Override
  public final HashCodeBalloonStore rgsRealisationBalloonDao() {
    if (_hashCodeDao != null) {
      return _hashCodeDao;
    } else {
      synchronized(this) {
        if(_hashCodeDao == null) {
          // Cached under the lock, so all callers of rgsRealisationBalloonDao share this one
          // HashCodeDaoImpl.
          _hashCodeDao = new HashCodeDaoImpl(this);
        }
        return _hashCodeDao;
      }
    }
  }

  /**
   * rgsRealisationReturnListDao returns the HistoryRgsListDaoImpl held in _historyRgsListDao.
   */
  @Override
  public final HistoryRgsListDao rgsRealisationReturnListDao() {
    if (_historyRgsListDao != null) {
      return _historyRgsListDao;
    } else {
      synchronized(this) {
        if(_historyRgsListDao == null) {
          _historyRgsListDao = new HistoryRgsListDaoImpl(this);
        }
        return _historyRgsListDao;
      }
    }
  }

  @Override
  public final LocationProvider rgsNewBalloonDao() {
    if (_locationProvider != null) {
      return _locationProvider;
    } else {
      synchronized(this) {
        if(_locationProvider == null) {
          _locationProvider = new NewBalloonDaoImpl(this);
        }
        return _locationProvider;
      }
    }
  }

  /**
   * subscriberInfoDao returns the SubscriberDaoImpl held in _subscriberDao; the getter name
   * and the field name differ.
   */
  @Override
  public final BalloonInfoDaoContract subscriberInfoDao() {
    if (_subscriberDao != null) {
      return _subscriberDao;
    } else {
      synchronized(this) {
        if(_subscriberDao == null) {
          // Built once with this database. Later calls return this same object from the unlocked
          // read above.
          _subscriberDao = new SubscriberDaoImpl(this);
        }
        return _subscriberDao;
      }
    }
  }

  /**
   * rgsLocalBalloonsDao returns the LocalBalloonDaoImpl held in _localBalloonDao.
   */
  @Override
  public final InspectorDaoContract rgsLocalBalloonsDao() {
    if (_localBalloonDao != null) {
      return _localBalloonDao;
    } else {
      synchronized(this) {
        if(_localBalloonDao == null) {
          // Cached in _localBalloonDao and returned as an InspectorDaoContract.
          _localBalloonDao = new LocalBalloonDaoImpl(this);
        }
        return _localBalloonDao;
      }
    }
  }

  /**
   * subscriberTempDao returns the SubscriberTempDaoImpl held in _subscriberTempDao.
   */
  @Override
  public final HistoryLoadDaoContract subscriberTempDao() {
    if (_subscriberTempDao != null) {
      return _subscriberTempDao;
    } else {
      synchronized(this) {
        if(_subscriberTempDao == null) {
          // Cached in _subscriberTempDao and returned as a HistoryLoadDaoContract.
          _subscriberTempDao = new SubscriberTempDaoImpl(this);
        }
        return _subscriberTempDao;
      }
    }
  }

  /**
   * inspectorDao returns the InspectorDaoImpl held in _inspectorDao.
   */
  @Override
  public final DictionarySource inspectorDao() {
    if (_inspectorDao != null) {
      return _inspectorDao;
    } else {
      synchronized(this) {
        if(_inspectorDao == null) {
          // After the first call, inspectorDao never takes the lock again, because the volatile
          // field is already set.
          _inspectorDao = new InspectorDaoImpl(this);
        }
        return _inspectorDao;
      }
    }
  }

  /**
   * organisationDao returns the OrganisationDaoImpl held in _organisationDao.
   */
  @Override
  public final DictionaryLoader organisationDao() {
    if (_organisationDao != null) {
      return _organisationDao;
    } else {
      synchronized(this) {
        if(_organisationDao == null) {
          // Shared OrganisationDaoImpl; it is returned through the DictionaryLoader type.
          _organisationDao = new OrganisationDaoImpl(this);
        }
        return _organisationDao;
      }
    }
  }

  /**
   * regionDao returns the RegionDaoImpl held in _regionDao.
   */
  @Override
  public final RegionLookup regionDao() {
    if (_regionDao != null) {
      return _regionDao;
    } else {
      synchronized(this) {
        if(_regionDao == null) {
          // Shared RegionDaoImpl; it is returned through the RegionLookup type.
          _regionDao = new RegionDaoImpl(this);
        }
        return _regionDao;
      }
    }
  }

  /**
   * rezervDao returns the ReserveDaoImpl held in _reserveDao.
   */
  @Override
  public final ReserveCalculator rezervDao() {
    if (_reserveDao != null) {
      return _reserveDao;
    } else {
      synchronized(this) {
        if(_reserveDao == null) {
          // Shared ReserveDaoImpl, built on the first rezervDao call and returned as a
          // ReserveCalculator from then on.
          _reserveDao = new ReserveDaoImpl(this);
        }
        return _reserveDao;
      }
    }
  }
}
