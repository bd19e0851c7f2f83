/*
 * Creates, checks and hands out the app's local SQLite database on top of Room. Opening goes
 * through createOpenHelper, whose delegate does one of three things: on a new file it creates ten
 * tables and a master row holding the schema identity hash; after migrations it checks every table
 * against the expected layout; on a destructive fallback it drops the tables. onOpen then attaches
 * the connection and the invalidation tracker, which watches the same ten tables that
 * clearAllTables empties in one transaction. DAOs are built lazily with this database as owner, so
 * each accessor keeps returning one shared instance.
 */
package com.dravator.basic.dao.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.dravator.basic.dao.db.dao.AttentionDao
import com.dravator.basic.dao.db.dao.AttentionDao_Impl
import com.dravator.basic.dao.db.dao.CommonServiceDao
import com.dravator.basic.dao.db.dao.CommonServiceDao_Impl
import com.dravator.basic.dao.db.dao.EventFollowDao
import com.dravator.basic.dao.db.dao.LivePwdVerDao
import com.dravator.basic.dao.db.dao.LivePwdVerDao_Impl
import com.dravator.basic.dao.db.dao.MediaFollowDao
import com.dravator.basic.dao.db.dao.MediaFollowDao_Impl
import com.dravator.basic.dao.db.dao.NrrPraiseDao
import com.dravator.basic.dao.db.dao.NrrPraiseDao_Impl
import com.dravator.basic.dao.db.dao.PostPraiseDao
import com.dravator.basic.dao.db.dao.PostPraiseDao_Impl
import com.dravator.basic.dao.db.dao.RecentlyUsedServiceDao
import com.dravator.basic.dao.db.dao.RecentlyUsedServiceDao_Impl
import com.dravator.basic.dao.db.dao.RewardGiftRecordDao
import com.dravator.basic.dao.db.dao.XaRecentlyUsedServiceDao
import com.dravator.basic.dao.db.dao.XaRecentlyUsedServiceDao_Impl

/**
 * Concrete AppDataBase that owns the schema. The DAO accessors at the end return the lazily built
 * instances declared just below, and each instance receives this database through its constructor.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDataBase_Impl : AppDataBase() {
  /**
   * Kotlin's default lazy is synchronized, so two threads calling postPraiseDao() for the first
   * time at once still get a single PostPraiseDao_Impl.
   */
  private val postPraiseDaoImpl: Lazy<PostPraiseDao_Impl> = lazy {
    PostPraiseDao_Impl(this)
  }

  /**
   * Backs attentionDao(). It is not built until that getter is first called, so opening the
   * database does not construct it.
   */
  private val attentionDaoImpl: Lazy<AttentionDao_Impl> = lazy {
    AttentionDao_Impl(this)
  }

  private val nrrPraiseDaoImpl: Lazy<NrrPraiseDao_Impl> = lazy {
    NrrPraiseDao_Impl(this)
  }

  private val mediaFollowDaoImpl: Lazy<MediaFollowDao_Impl> = lazy {
    MediaFollowDao_Impl(this)
  }

  /**
   * Backs livePwdVerDao(). Like the other fields, it is created at most once per database
   * instance.
   */
  private val livePwdVerDaoImpl: Lazy<LivePwdVerDao_Impl> = lazy {
    LivePwdVerDao_Impl(this)
  }

  private val commonServiceDaoImpl: Lazy<CommonServiceDao_Impl> = lazy {
    CommonServiceDao_Impl(this)
  }

  private val recentlyUsedServiceDaoImpl: Lazy<RecentlyUsedServiceDao_Impl> = lazy {
    RecentlyUsedServiceDao_Impl(this)
  }

  private val xaRecentlyUsedServiceDaoImpl: Lazy<XaRecentlyUsedServiceDao_Impl> = lazy {
    XaRecentlyUsedServiceDao_Impl(this)
  }

  /**
   * RoomDatabase calls this during init with the builder's configuration. The configured factory
   * gets a RoomOpenHelper that carries schema version 12, the delegate below, the identity hash
   * and a legacy hash. When the file is opened, RoomOpenHelper compares the hash stored in
   * room_master_table with these two, and the version decides whether migrations run before
   * validation.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
      config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration(config.context,
      config.name, RoomOpenHelper(config, object : RoomOpenHelper.Delegate(12) {
        // Runs on a new file. Every statement uses IF NOT EXISTS, so a table that is already
        // present keeps its rows and is left for onValidateSchema to judge.
        // reward_gift_record_table and live_pwd_ver_table use two-column keys, and every other
        // table is keyed by id alone.
        public override fun createAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("CREATE TABLE IF NOT EXISTS `reward_gift_record_table` (`giftId` TEXT NOT NULL, `userId` TEXT NOT NULL, `recordNum` INTEGER NOT NULL, `countDownValue` INTEGER NOT NULL, `countDownTime` INTEGER NOT NULL, `saveTime` TEXT, PRIMARY KEY(`giftId`, `userId`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `post_praise_table` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `attention_table` (`type` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `event_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `live_pwd_ver_table` (`liveId` TEXT NOT NULL, `userId` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`liveId`, `userId`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `media_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `common_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `nrr_praise_table` (`id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `recently_used_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))")
          db.execSQL("CREATE TABLE IF NOT EXISTS `xa_recently_used_service_table` (`id` TEXT NOT NULL, `userId` TEXT, `miniProgramBean` TEXT, `serviceBean` TEXT, PRIMARY KEY(`id`))")
          // The master table holds the identity hash in one fixed-id row. INSERT OR REPLACE
          // overwrites that row rather than adding a second one, so a later open reads back
          // exactly the hash passed to RoomOpenHelper below.
          db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
          db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e290d0c11c9a22adf7845bf51b2aacb3')")
        }

        // Room calls this when it falls back to destructive migration. It drops the same ten
        // tables that createAllTables makes, leaves room_master_table in place, and then notifies
        // callbacks. A table added to createAllTables has to be added here too, or its old rows
        // would survive a destructive reset.
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
          db.execSQL("DROP TABLE IF EXISTS `reward_gift_record_table`")
          db.execSQL("DROP TABLE IF EXISTS `post_praise_table`")
          db.execSQL("DROP TABLE IF EXISTS `attention_table`")
          db.execSQL("DROP TABLE IF EXISTS `event_follow_table`")
          db.execSQL("DROP TABLE IF EXISTS `live_pwd_ver_table`")
          db.execSQL("DROP TABLE IF EXISTS `media_follow_table`")
          db.execSQL("DROP TABLE IF EXISTS `common_service_table`")
          db.execSQL("DROP TABLE IF EXISTS `nrr_praise_table`")
          db.execSQL("DROP TABLE IF EXISTS `recently_used_service_table`")
          db.execSQL("DROP TABLE IF EXISTS `xa_recently_used_service_table`")
          // The callback list may be null. In that case no callback is notified.
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback in _callbacks) {
              _callback.onDestructiveMigration(db)
            }
          }
        }

        // Runs after createAllTables on a new file, so each callback's onCreate already sees every
        // table.
        public override fun onCreate(db: SupportSQLiteDatabase) {
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback in _callbacks) {
              _callback.onCreate(db)
            }
          }
        }

        public override fun onOpen(db: SupportSQLiteDatabase) {
          // Stores the connection in the base class before anything else on this path uses it.
          mDatabase = db
          // Prepares invalidation tracking on this connection before user callbacks run, so the
          // tracker is ready by the time a callback's onOpen executes.
          internalInitInvalidationTracker(db)
          val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
          if (_callbacks != null) {
            for (_callback in _callbacks) {
              _callback.onOpen(db)
            }
          }
        }

        // Runs before any migration step and removes the sync triggers Room keeps for FTS tables.
        // This schema creates no FTS table.
        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
          dropFtsSyncTriggers(db)
        }

        // Nothing needs rebuilding after migration, because no views or FTS triggers are defined
        // here.
        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Runs after migrations, and when an existing file has no stored identity hash. For each
        // table it builds the expected TableInfo and compares it with what TableInfo.read finds in
        // the live file. Checking stops at the first mismatch, and the returned message names that
        // table and its entity class. Room turns a false result into an IllegalStateException, so
        // the app cannot open a file with a wrong layout.
        public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
          // Column arguments are name, SQL type, notNull and primary key position, where position
          // 0 means the column is outside the key. Example: giftId at 1 and userId at 2 mirror
          // PRIMARY KEY(giftId, userId). HashMap(6) is sized to the six columns.
          val _columnsRewardGiftRecordData: HashMap<String, TableInfo.Column> = HashMap(6)
          _columnsRewardGiftRecordData.put("giftId", TableInfo.Column("giftId", "TEXT", true, 1,
              null, TableInfo.CREATED_FROM_ENTITY))
          _columnsRewardGiftRecordData.put("userId", TableInfo.Column("userId", "TEXT", true, 2,
              null, TableInfo.CREATED_FROM_ENTITY))
          _columnsRewardGiftRecordData.put("recordNum", TableInfo.Column("recordNum", "INTEGER",
              true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsRewardGiftRecordData.put("countDownValue", TableInfo.Column("countDownValue",
              "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsRewardGiftRecordData.put("countDownTime", TableInfo.Column("countDownTime",
              "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
          // saveTime is the only nullable column in this table. Its notNull flag must stay false
          // because the CREATE statement leaves out NOT NULL.
          _columnsRewardGiftRecordData.put("saveTime", TableInfo.Column("saveTime", "TEXT", false,
              0, null, TableInfo.CREATED_FROM_ENTITY))
          // The empty sets state that the table has no foreign keys and no indices.
          val _foreignKeysRewardGiftRecordData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesRewardGiftRecordData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoRewardGiftRecordData: TableInfo = TableInfo("reward_gift_record_table",
              _columnsRewardGiftRecordData, _foreignKeysRewardGiftRecordData,
              _indicesRewardGiftRecordData)
          // Reads the actual columns, keys and indices of the named table from the open file.
          val _existingRewardGiftRecordData: TableInfo = TableInfo.read(db, "reward_gift_record_table")
          // equals compares name, columns, foreign keys and indices. A table missing from the file
          // reads back with no columns, so it fails here too.
          if (!_infoRewardGiftRecordData.equals(_existingRewardGiftRecordData)) {
            // The message gives the table name and entity class, then the expected and found
            // layouts on separate lines. trimIndent strips the raw string's margin.
            return RoomOpenHelper.ValidationResult(false,
                    """
                    reward_gift_record_table(com.dravator.basic.dao.db.entities.RewardGiftRecordData).
                     Expected:
                    """.trimIndent() + "\n" + _infoRewardGiftRecordData + "\n"
                    + " Found:\n" + _existingRewardGiftRecordData)
          }
          // post_praise_table follows the same pattern: id is the only key column at position 1,
          // and type is a required INTEGER.
          val _columnsPostPraiseData: HashMap<String, TableInfo.Column> = HashMap(2)
          _columnsPostPraiseData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsPostPraiseData.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysPostPraiseData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesPostPraiseData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoPostPraiseData: TableInfo = TableInfo("post_praise_table",
              _columnsPostPraiseData, _foreignKeysPostPraiseData, _indicesPostPraiseData)
          val _existingPostPraiseData: TableInfo = TableInfo.read(db, "post_praise_table")
          if (!_infoPostPraiseData.equals(_existingPostPraiseData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    post_praise_table(com.dravator.basic.dao.db.entities.PostPraiseData).
                     Expected:
                    """.trimIndent() + "\n" + _infoPostPraiseData + "\n"
                    + " Found:\n" + _existingPostPraiseData)
          }
          // Columns are keyed by name in the map, so listing type before id does not affect the
          // comparison.
          val _columnsAttentionData: HashMap<String, TableInfo.Column> = HashMap(2)
          _columnsAttentionData.put("type", TableInfo.Column("type", "INTEGER", true, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsAttentionData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysAttentionData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesAttentionData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoAttentionData: TableInfo = TableInfo("attention_table", _columnsAttentionData,
              _foreignKeysAttentionData, _indicesAttentionData)
          val _existingAttentionData: TableInfo = TableInfo.read(db, "attention_table")
          if (!_infoAttentionData.equals(_existingAttentionData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    attention_table(com.dravator.basic.dao.db.entities.AttentionData).
                     Expected:
                    """.trimIndent() + "\n" + _infoAttentionData + "\n"
                    + " Found:\n" + _existingAttentionData)
          }
          // A single-column table, with HashMap(1) sized to match.
          val _columnsEventFollowData: HashMap<String, TableInfo.Column> = HashMap(1)
          _columnsEventFollowData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysEventFollowData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesEventFollowData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoEventFollowData: TableInfo = TableInfo("event_follow_table",
              _columnsEventFollowData, _foreignKeysEventFollowData, _indicesEventFollowData)
          val _existingEventFollowData: TableInfo = TableInfo.read(db, "event_follow_table")
          if (!_infoEventFollowData.equals(_existingEventFollowData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    event_follow_table(com.dravator.basic.dao.db.entities.EventFollowData).
                     Expected:
                    """.trimIndent() + "\n" + _infoEventFollowData + "\n"
                    + " Found:\n" + _existingEventFollowData)
          }
          // The two-part key puts liveId at position 1 and userId at position 2, matching PRIMARY
          // KEY(liveId, userId). password must be non-null.
          val _columnsLivePwdVerData: HashMap<String, TableInfo.Column> = HashMap(3)
          _columnsLivePwdVerData.put("liveId", TableInfo.Column("liveId", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsLivePwdVerData.put("userId", TableInfo.Column("userId", "TEXT", true, 2, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsLivePwdVerData.put("password", TableInfo.Column("password", "TEXT", true, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysLivePwdVerData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesLivePwdVerData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoLivePwdVerData: TableInfo = TableInfo("live_pwd_ver_table",
              _columnsLivePwdVerData, _foreignKeysLivePwdVerData, _indicesLivePwdVerData)
          val _existingLivePwdVerData: TableInfo = TableInfo.read(db, "live_pwd_ver_table")
          if (!_infoLivePwdVerData.equals(_existingLivePwdVerData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    live_pwd_ver_table(com.dravator.basic.dao.db.entities.LivePwdVerData).
                     Expected:
                    """.trimIndent() + "\n" + _infoLivePwdVerData + "\n"
                    + " Found:\n" + _existingLivePwdVerData)
          }
          // The entity class in this message sits in a different package from the others. That
          // text only changes the error output, not the check.
          val _columnsMediaFollowData: HashMap<String, TableInfo.Column> = HashMap(1)
          _columnsMediaFollowData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysMediaFollowData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesMediaFollowData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoMediaFollowData: TableInfo = TableInfo("media_follow_table",
              _columnsMediaFollowData, _foreignKeysMediaFollowData, _indicesMediaFollowData)
          val _existingMediaFollowData: TableInfo = TableInfo.read(db, "media_follow_table")
          if (!_infoMediaFollowData.equals(_existingMediaFollowData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    media_follow_table(com.dravator.basic.dao.model.response.user.MediaFollowData).
                     Expected:
                    """.trimIndent() + "\n" + _infoMediaFollowData + "\n"
                    + " Found:\n" + _existingMediaFollowData)
          }
          // common_service_table is checked under the ServiceData entity name. serviceBean may be
          // null, as in its CREATE statement.
          val _columnsServiceData: HashMap<String, TableInfo.Column> = HashMap(2)
          _columnsServiceData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsServiceData.put("serviceBean", TableInfo.Column("serviceBean", "TEXT", false, 0,
              null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysServiceData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesServiceData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoServiceData: TableInfo = TableInfo("common_service_table", _columnsServiceData,
              _foreignKeysServiceData, _indicesServiceData)
          val _existingServiceData: TableInfo = TableInfo.read(db, "common_service_table")
          if (!_infoServiceData.equals(_existingServiceData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    common_service_table(com.dravator.basic.dao.db.entities.ServiceData).
                     Expected:
                    """.trimIndent() + "\n" + _infoServiceData + "\n"
                    + " Found:\n" + _existingServiceData)
          }
          // userId here is nullable, unlike the NOT NULL userId columns in
          // reward_gift_record_table and live_pwd_ver_table.
          val _columnsNRRPraiseData: HashMap<String, TableInfo.Column> = HashMap(2)
          _columnsNRRPraiseData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsNRRPraiseData.put("userId", TableInfo.Column("userId", "TEXT", false, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysNRRPraiseData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesNRRPraiseData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoNRRPraiseData: TableInfo = TableInfo("nrr_praise_table", _columnsNRRPraiseData,
              _foreignKeysNRRPraiseData, _indicesNRRPraiseData)
          val _existingNRRPraiseData: TableInfo = TableInfo.read(db, "nrr_praise_table")
          if (!_infoNRRPraiseData.equals(_existingNRRPraiseData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    nrr_praise_table(com.dravator.basic.dao.db.entities.NRRPraiseData).
                     Expected:
                    """.trimIndent() + "\n" + _infoNRRPraiseData + "\n"
                    + " Found:\n" + _existingNRRPraiseData)
          }
          // Same two columns as common_service_table, but held in a separate table with its own
          // entity.
          val _columnsRecentlyUsedServiceData: HashMap<String, TableInfo.Column> = HashMap(2)
          _columnsRecentlyUsedServiceData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsRecentlyUsedServiceData.put("serviceBean", TableInfo.Column("serviceBean", "TEXT",
              false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysRecentlyUsedServiceData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesRecentlyUsedServiceData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoRecentlyUsedServiceData: TableInfo = TableInfo("recently_used_service_table",
              _columnsRecentlyUsedServiceData, _foreignKeysRecentlyUsedServiceData,
              _indicesRecentlyUsedServiceData)
          val _existingRecentlyUsedServiceData: TableInfo = TableInfo.read(db, "recently_used_service_table")
          if (!_infoRecentlyUsedServiceData.equals(_existingRecentlyUsedServiceData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    recently_used_service_table(com.dravator.basic.dao.db.entities.RecentlyUsedServiceData).
                     Expected:
                    """.trimIndent() + "\n" + _infoRecentlyUsedServiceData + "\n"
                    + " Found:\n" + _existingRecentlyUsedServiceData)
          }
          // Four columns, of which only id is required. The map capacity of 4 matches the column
          // count.
          val _columnsXaRecentlyUsedServiceData: HashMap<String, TableInfo.Column> = HashMap(4)
          _columnsXaRecentlyUsedServiceData.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsXaRecentlyUsedServiceData.put("userId", TableInfo.Column("userId", "TEXT", false,
              0, null, TableInfo.CREATED_FROM_ENTITY))
          _columnsXaRecentlyUsedServiceData.put("miniProgramBean",
              TableInfo.Column("miniProgramBean", "TEXT", false, 0, null,
              TableInfo.CREATED_FROM_ENTITY))
          _columnsXaRecentlyUsedServiceData.put("serviceBean", TableInfo.Column("serviceBean",
              "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
          val _foreignKeysXaRecentlyUsedServiceData: HashSet<TableInfo.ForeignKey> = HashSet(0)
          val _indicesXaRecentlyUsedServiceData: HashSet<TableInfo.Index> = HashSet(0)
          val _infoXaRecentlyUsedServiceData: TableInfo =
              TableInfo("xa_recently_used_service_table", _columnsXaRecentlyUsedServiceData,
              _foreignKeysXaRecentlyUsedServiceData, _indicesXaRecentlyUsedServiceData)
          val _existingXaRecentlyUsedServiceData: TableInfo =
              TableInfo.read(db, "xa_recently_used_service_table")
          // Last table checked. A mismatch here means all nine earlier tables already passed.
          if (!_infoXaRecentlyUsedServiceData.equals(_existingXaRecentlyUsedServiceData)) {
            return RoomOpenHelper.ValidationResult(false,
                    """
                    xa_recently_used_service_table(com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData).
                     Expected:
                    """.trimIndent() + "\n" + _infoXaRecentlyUsedServiceData + "\n"
                    + " Found:\n" + _existingXaRecentlyUsedServiceData)
          }
          // Reached only after all ten comparisons pass. The null message goes with the success
          // flag.
          return RoomOpenHelper.ValidationResult(true, null)
        }
      }, "e290d0c11c9a22adf7845bf51b2aacb3", "bcd0ff72736ee70c67c7a3f0a266aa9f")))

  /**
   * The two empty maps mean no FTS shadow tables and no views. The trailing names are the tables
   * whose changes notify observers, and they match the ten tables created above.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap(0), HashMap(0), "reward_gift_record_table", "post_praise_table", "attention_table",
      "event_follow_table", "live_pwd_ver_table", "media_follow_table", "common_service_table",
      "nrr_praise_table", "recently_used_service_table", "xa_recently_used_service_table")

  /**
   * Empties every table while keeping the schema and the master row, then compacts the file.
   */
  public override fun clearAllTables() {
    // Throws when called on the main thread, so callers must run this on a background thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // Starting the transaction through the base class rather than on _db lets Room apply its own
      // transaction handling, including syncing the invalidation tracker.
      super.beginTransaction()
      // No foreign keys are declared, so the order of these deletes does not change the result.
      _db.execSQL("DELETE FROM `reward_gift_record_table`")
      _db.execSQL("DELETE FROM `post_praise_table`")
      _db.execSQL("DELETE FROM `attention_table`")
      _db.execSQL("DELETE FROM `event_follow_table`")
      _db.execSQL("DELETE FROM `live_pwd_ver_table`")
      _db.execSQL("DELETE FROM `media_follow_table`")
      _db.execSQL("DELETE FROM `common_service_table`")
      _db.execSQL("DELETE FROM `nrr_praise_table`")
      _db.execSQL("DELETE FROM `recently_used_service_table`")
      _db.execSQL("DELETE FROM `xa_recently_used_service_table`")
      // Without this mark, endTransaction rolls back. A DELETE that throws therefore leaves every
      // table as it was.
      super.setTransactionSuccessful()
    } finally {
      // Ends the transaction even on failure, so the connection is never left inside an open
      // transaction.
      super.endTransaction()
      // Forces a full WAL checkpoint so the deletions reach the main file before VACUUM. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. When the caller already held an outer transaction,
      // the rows are still deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Tells Room which type converter classes each DAO needs. Every list is empty, so the builder
   * has no provided converters to check for these ten DAOs.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(RewardGiftRecordDao::class.java, emptyList())
    _typeConvertersMap.put(PostPraiseDao::class.java, emptyList())
    _typeConvertersMap.put(AttentionDao::class.java, emptyList())
    _typeConvertersMap.put(EventFollowDao::class.java, emptyList())
    _typeConvertersMap.put(NrrPraiseDao::class.java, emptyList())
    _typeConvertersMap.put(MediaFollowDao::class.java, emptyList())
    _typeConvertersMap.put(LivePwdVerDao::class.java, emptyList())
    _typeConvertersMap.put(CommonServiceDao::class.java,
        emptyList())
    _typeConvertersMap.put(RecentlyUsedServiceDao::class.java,
        emptyList())
    _typeConvertersMap.put(XaRecentlyUsedServiceDao::class.java,
        emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec has to be registered on the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  /**
   * Contributes no automatic migrations. Any upgrade path to version 12 has to come from the
   * builder configuration.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the same lazily built instance on every call, typed as the concrete class.
   */
  public override fun postPraiseDao(): PostPraiseDao_Impl = postPraiseDaoImpl.value

  public override fun attentionDao(): AttentionDao_Impl = attentionDaoImpl.value

  public override fun nrrPraiseDao(): NrrPraiseDao_Impl = nrrPraiseDaoImpl.value

  public override fun mediaFollowDao(): MediaFollowDao_Impl = mediaFollowDaoImpl.value

  public override fun livePwdVerDao(): LivePwdVerDao_Impl = livePwdVerDaoImpl.value

  /**
   * On the first call this constructs CommonServiceDao_Impl with this database, and later calls
   * reuse that object.
   */
  public override fun commonServiceDao(): CommonServiceDao_Impl = commonServiceDaoImpl.value

  public override fun recentlyUsedServiceDao(): RecentlyUsedServiceDao_Impl = recentlyUsedServiceDaoImpl.value

  /**
   * Like the other getters, this forces its lazy field on first use only, and the resulting DAO
   * lives as long as this database instance.
   */
  public override fun xaRecentlyUsedServiceDao(): XaRecentlyUsedServiceDao_Impl = xaRecentlyUsedServiceDaoImpl.value
}
