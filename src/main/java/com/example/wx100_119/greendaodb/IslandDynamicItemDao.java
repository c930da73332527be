/*
 * greenDAO mapping between IslandDynamicItem and a seven-column table whose ISLAND_ID links each
 * item to an island row. Besides binding and reading rows, it keeps the owning DaoSession,
 * attaches it to loaded entities, and lazily builds one reusable query for IslandEntity's
 * dynamicItemList relation. Properties ordinals, the CREATE TABLE column order, the 1-based bind
 * indices and the 0-based cursor offsets must stay in the same order.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.IslandDynamicItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "ISLAND_DYNAMIC_ITEM".
 */
public class IslandDynamicItemDao extends AbstractDao<IslandDynamicItem, Long> {

    public static final String TABLENAME = "ISLAND_DYNAMIC_ITEM";

    /**
     * Properties of entity IslandDynamicItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        /**
         * Holds the owning island's row id. It is the column the relation query filters on.
         */
        public final static Property IslandId = new Property(1, Long.class, "islandId", false, "ISLAND_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
        /**
         * LIKE_COUNT and REPLY_COUNT are stored as INTEGER; the int values are widened to long
         * when bound.
         */
        public final static Property LikeCount = new Property(5, int.class, "likeCount", false, "LIKE_COUNT");
        public final static Property ReplyCount = new Property(6, int.class, "replyCount", false, "REPLY_COUNT");
    }

    /**
     * Set only by the two-argument constructor, which DaoSession uses. After the one-argument
     * constructor it stays null.
     */
    public DaoSession daoSession;

    /**
     * Built once on first use and then shared; callers get per-thread copies through
     * forCurrentThread.
     */
    public Query<IslandDynamicItem> islandEntity_DynamicItemListQuery;

    public IslandDynamicItemDao(DaoConfig config) {
        super(config);
    }

    public IslandDynamicItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept so attachEntity can give each loaded or inserted entity this session.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left as is; DaoMaster's onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ISLAND_DYNAMIC_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"ISLAND_ID\" INTEGER NOT NULL ," + // 1: islandId
                "\"TITLE\" TEXT NOT NULL ," + // 2: title
                "\"CONTENT\" TEXT NOT NULL ," + // 3: content
                "\"TIME\" INTEGER NOT NULL ," + // 4: time
                "\"LIKE_COUNT\" INTEGER NOT NULL ," + // 5: likeCount
                "\"REPLY_COUNT\" INTEGER NOT NULL );"); // 6: replyCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ISLAND_DYNAMIC_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IslandDynamicItem entity) {
        // Clearing first keeps a null Id unbound, so SQLite assigns the next rowid instead of
        // reusing the previous entity's id.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // Slots 2 to 7 follow the CREATE TABLE order: islandId, title, content, time, likeCount,
        // replyCount. Title and content are NOT NULL columns.
        stmt.bindLong(2, entity.getIslandId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getContent());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getLikeCount());
        stmt.bindLong(7, entity.getReplyCount());
    }

    /**
     * Same binding for the platform SQLiteStatement; change both overloads together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IslandDynamicItem entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIslandId());
        stmt.bindString(3, entity.getTitle());
        stmt.bindString(4, entity.getContent());
        stmt.bindLong(5, entity.getTime());
        stmt.bindLong(6, entity.getLikeCount());
        stmt.bindLong(7, entity.getReplyCount());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts every column when the entity starts mid-row. For example, with offset
        // 3 the id is read from column 3 and replyCount from column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IslandDynamicItem readEntity(Cursor cursor, int offset) {
        // Arguments follow the table order 0 to 6. Only the id is checked for null, since the
        // other columns are NOT NULL.
        IslandDynamicItem entity = new IslandDynamicItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getLong(offset + 1), // islandId
            cursor.getString(offset + 2), // title
            cursor.getString(offset + 3), // content
            cursor.getLong(offset + 4), // time
            cursor.getInt(offset + 5), // likeCount
            cursor.getInt(offset + 6) // replyCount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IslandDynamicItem entity, int offset) {
        // Refills an existing object in place, in the same order as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIslandId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.getString(offset + 2));
        entity.setContent(cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
        entity.setLikeCount(cursor.getInt(offset + 5));
        entity.setReplyCount(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IslandDynamicItem entity, long rowId) {
        // Writes the rowid back so the entity holds its key once inserted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IslandDynamicItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IslandDynamicItem entity) {
        // A non-null id marks the entity as already keyed. Unlike getKey, a null entity is not
        // handled here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(IslandDynamicItem entity) {
        // The base class runs first, then the entity receives this DAO's session. With the
        // one-argument constructor that session is null.
        super.attachEntity(entity);
        entity.setSession(daoSession);
    }

    /** Internal query to resolve the "dynamicItemList" to-many relationship of IslandEntity. */
    public List<IslandDynamicItem> _queryIslandEntity_DynamicItemList(Long islandId) {
        // The lock covers only the lazy build, so two threads cannot both create the shared query.
        // Running it needs no lock because each thread gets its own copy.
        synchronized (this) {
            if (islandEntity_DynamicItemListQuery == null) {
                QueryBuilder<IslandDynamicItem> queryBuilder = queryBuilder();
                // eq(null) reserves the single parameter slot; the real island id is supplied per
                // call through setParameter(0, …).
                queryBuilder.where(Properties.IslandId.eq(null));
                islandEntity_DynamicItemListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter here
        // does not change a query running on another thread.
        Query<IslandDynamicItem> query = islandEntity_DynamicItemListQuery.forCurrentThread();
        // Index 0 is the only condition. For example, islandId 3 returns every item whose
        // ISLAND_ID is 3, and an empty list when there are none.
        query.setParameter(0, islandId);
        return query.list();
    }

}
