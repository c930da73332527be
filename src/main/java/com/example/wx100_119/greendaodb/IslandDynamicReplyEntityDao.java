/*
 * Maps IslandDynamicReplyEntity objects to and from rows of the ISLAND_DYNAMIC_REPLY_ENTITY SQLite
 * table on top of greenDAO's AbstractDao. createTable and dropTable manage the schema. The two
 * bindValues methods write an entity's fields into statement slots 1 to 8 in column order, and the
 * two readEntity methods rebuild an entity from a cursor starting at a given column offset. After
 * an insert, updateKeyAfterInsert copies the generated row id back into the entity so that getKey
 * and hasKey report it. _queryIslandDynamicItem_DynamicReplyList builds one shared query on
 * ISLAND_DYNAMIC_ITEM_ID the first time it runs and reuses it for every later parent id.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.IslandDynamicReplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "ISLAND_DYNAMIC_REPLY_ENTITY".
 */
public class IslandDynamicReplyEntityDao extends AbstractDao<IslandDynamicReplyEntity, Long> {

    /**
     * Must stay equal to the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "ISLAND_DYNAMIC_REPLY_ENTITY";

    /**
     * Properties of entity IslandDynamicReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column index: readEntity reads it at offset plus
         * that index, and bindValues binds it at that index plus one. For example, ReplyTime has
         * index 7, so it is read from cursor column offset+7 and bound to slot 8. Only Id is
         * flagged as the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property IslandDynamicItemId = new Property(1, Long.class, "IslandDynamicItemId", false,
                "ISLAND_DYNAMIC_ITEM_ID");
        /**
         * Declared as primitive int, so a row always yields a value here; readEntity reads it with
         * getInt and has no null branch.
         */
        public final static Property Comments_type = new Property(2, int.class, "comments_type", false, "COMMENTS_TYPE");
        public final static Property Comments_id = new Property(3, Long.class, "comments_id", false, "COMMENTS_ID");
        public final static Property To_user_id = new Property(4, Long.class, "to_user_id", false, "TO_USER_ID");
        public final static Property ReplyUserName = new Property(5, String.class, "replyUserName", false, "REPLY_USER_NAME");
        public final static Property ReplyContent = new Property(6, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static Property ReplyTime = new Property(7, long.class, "replyTime", false, "REPLY_TIME");
    }

    /**
     * Stays null until the first call of _queryIslandDynamicItem_DynamicReplyList and is then
     * reused by every call; that method guards the first build with synchronized(this).
     */
    public Query<IslandDynamicReplyEntity> islandDynamicItem_DynamicReplyListQuery;

    public IslandDynamicReplyEntityDao(DaoConfig config) {
        super(config);
    }

    public IslandDynamicReplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, running this against an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The NOT NULL columns match the values bindValues binds on every call; COMMENTS_ID and
        // TO_USER_ID are the only nullable non-key columns and are bound only when present.
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"ISLAND_DYNAMIC_REPLY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"ISLAND_DYNAMIC_ITEM_ID\" INTEGER NOT NULL ," + // 1: IslandDynamicItemId
                "\"COMMENTS_TYPE\" INTEGER NOT NULL ," + // 2: comments_type
                "\"COMMENTS_ID\" INTEGER," + // 3: comments_id
                "\"TO_USER_ID\" INTEGER," + // 4: to_user_id
                "\"REPLY_USER_NAME\" TEXT NOT NULL ," + // 5: replyUserName
                "\"REPLY_CONTENT\" TEXT NOT NULL ," + // 6: replyContent
                "\"REPLY_TIME\" INTEGER NOT NULL );"); // 7: replyTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ISLAND_DYNAMIC_REPLY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IslandDynamicReplyEntity entity) {
        // The statement is reused from one entity to the next, so the bindings must be cleared
        // first. Otherwise a slot skipped below, such as a null Id or a null parent reply id,
        // would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long Id = entity.getId();
        // If Id is null, slot 1 stays NULL and SQLite assigns a new row id on insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The slots follow the column order from createTable: getDynamicId fills
        // ISLAND_DYNAMIC_ITEM_ID, and getLikeCount fills COMMENTS_TYPE in slot 3.
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getLikeCount());

        // If this value is null, slot 4 is left unbound and COMMENTS_ID is stored as NULL; the
        // same applies to slot 5 just below.
        Long comments_id = entity.getParentReplyId();
        if (comments_id != null) {
            stmt.bindLong(4, comments_id);
        }

        Long to_user_id = entity.getToUserId();
        if (to_user_id != null) {
            stmt.bindLong(5, to_user_id);
        }
        // User name, content and time are bound on every call to match their NOT NULL columns.
        stmt.bindString(6, entity.getUserName());
        stmt.bindString(7, entity.getContent());
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IslandDynamicReplyEntity entity) {
        // Same slot layout as the DatabaseStatement overload, here for a raw Android statement;
        // the two must change together or the two insert paths would write different columns.
        // Android's SQLiteStatement.bindString rejects null, so getUserName and getContent must
        // return non-null values here.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getDynamicId());
        stmt.bindLong(3, entity.getLikeCount());

        Long comments_id = entity.getParentReplyId();
        if (comments_id != null) {
            stmt.bindLong(4, comments_id);
        }

        Long to_user_id = entity.getToUserId();
        if (to_user_id != null) {
            stmt.bindLong(5, to_user_id);
        }
        stmt.bindString(6, entity.getUserName());
        stmt.bindString(7, entity.getContent());
        stmt.bindLong(8, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The isNull check returns null for a NULL _id instead of the
        // number getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public IslandDynamicReplyEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the row start partway through a cursor. With offset 3, for example, Id
        // is read from column 3 and replyTime from column 10. Only the key, comments_id and
        // to_user_id are checked for NULL, because only those columns are nullable.
        IslandDynamicReplyEntity entity = new IslandDynamicReplyEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.getLong(offset + 1), // IslandDynamicItemId
                cursor.getInt(offset + 2), // comments_type
                cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // comments_id
                cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // to_user_id
                cursor.getString(offset + 5), // replyUserName
                cursor.getString(offset + 6), // replyContent
                cursor.getLong(offset + 7) // replyTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, IslandDynamicReplyEntity entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDynamicId(cursor.getLong(offset + 1));
        entity.setLikeCount(cursor.getInt(offset + 2));
        entity.setParentReplyId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setToUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setUserName(cursor.getString(offset + 5));
        entity.setContent(cursor.getString(offset + 6));
        entity.setTime(cursor.getLong(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(IslandDynamicReplyEntity entity, long rowId) {
        // rowId is the id SQLite generated for the insert; storing it makes later updates and
        // deletes of this same instance target that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IslandDynamicReplyEntity entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(IslandDynamicReplyEntity entity) {
        // Unlike getKey, this dereferences entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that update calls are allowed for this entity.
        return true;
    }

    /**
     * Internal query for the replies that belong to one island dynamic item.
     */
    public List<IslandDynamicReplyEntity> _queryIslandDynamicItem_DynamicReplyList(Long IslandDynamicItemId) {
        // The lock only covers the one-time build, so two threads cannot each build and assign the
        // shared query. Later calls pass the null check and skip the build.
        synchronized (this) {
            if (islandDynamicItem_DynamicReplyListQuery == null) {
                QueryBuilder<IslandDynamicReplyEntity> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real parent id is supplied on every call
                // by setParameter below.
                queryBuilder.where(Properties.IslandDynamicItemId.eq(null));
                islandDynamicItem_DynamicReplyListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting the parameter does
        // not change a query another thread is running.
        Query<IslandDynamicReplyEntity> query = islandDynamicItem_DynamicReplyListQuery.forCurrentThread();
        // For a parent id of 42, this runs the query as ISLAND_DYNAMIC_ITEM_ID = 42.
        query.setParameter(0, IslandDynamicItemId);
        // Runs the query right away; if no reply matches, the result is an empty list.
        return query.list();
    }

}
