package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.IslandDynamicReplyEntity;

import j.a.b.a;
import j.a.b.g_2;
import j.a.b.i.c_2;
import j.a.b.l.e_2;
import j.a.b.l.f_2;

import java.util.List;

/**
 * DAO for table "ISLAND_DYNAMIC_REPLY_ENTITY".
 */
public class IslandDynamicReplyEntityDao extends a<IslandDynamicReplyEntity, Long> {

    /**
     * Must match the table name written out literally in createTable and dropTable. Renaming one
     * without the others separates this DAO from its table.
     */
    public static final String TABLENAME = "ISLAND_DYNAMIC_REPLY_ENTITY";

    /**
     * Properties of entity IslandDynamicReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each first argument is the column's position. It equals the cursor offset used in
         * readEntity and is one less than the bind index. For example, ReplyTime is 7, so it is
         * read at offset + 7 and bound at index 8.
         */
        public final static g_2 Id = new g_2(0, Long.class, "Id", true, "_id");
        public final static g_2 IslandDynamicItemId = new g_2(1, Long.class, "IslandDynamicItemId", false,
                "ISLAND_DYNAMIC_ITEM_ID");
        public final static g_2 Comments_type = new g_2(2, int.class, "comments_type", false, "COMMENTS_TYPE");
        public final static g_2 Comments_id = new g_2(3, Long.class, "comments_id", false, "COMMENTS_ID");
        public final static g_2 To_user_id = new g_2(4, Long.class, "to_user_id", false, "TO_USER_ID");
        public final static g_2 ReplyUserName = new g_2(5, String.class, "replyUserName", false, "REPLY_USER_NAME");
        public final static g_2 ReplyContent = new g_2(6, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static g_2 ReplyTime = new g_2(7, long.class, "replyTime", false, "REPLY_TIME");
    }

    /**
     * Built on the first call to _queryIslandDynamicItem_DynamicReplyList and reused after that.
     */
    public e_2<IslandDynamicReplyEntity> islandDynamicItem_DynamicReplyListQuery;

    public IslandDynamicReplyEntityDao(j.a.b.k.a config) {
        super(config);
    }

    public IslandDynamicReplyEntityDao(j.a.b.k.a config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(j.a.b.i.a db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"ISLAND_DYNAMIC_REPLY_ENTITY\" (" +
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
    public static void dropTable(j.a.b.i.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ISLAND_DYNAMIC_REPLY_ENTITY\"";
        db.a(sql);
    }

    @Override
    public final void bindValues(c_2 stmt, IslandDynamicReplyEntity entity) {
        stmt.b();

        // When Id is null, index 1 stays unbound so SQLite fills _id through AUTOINCREMENT.
        // updateKeyAfterInsert then copies that row id back.
        Long Id = entity.getId();
        if (Id != null) {
            stmt.a(1, Id);
        }
        stmt.a(2, entity.getIslandDynamicItemId());
        stmt.a(3, entity.getComments_type());

        // Left unbound when null so COMMENTS_ID stores NULL. This and TO_USER_ID are the only
        // nullable columns besides _id.
        Long comments_id = entity.getComments_id();
        if (comments_id != null) {
            stmt.a(4, comments_id);
        }

        Long to_user_id = entity.getTo_user_id();
        if (to_user_id != null) {
            stmt.a(5, to_user_id);
        }
        stmt.a(6, entity.getReplyUserName());
        stmt.a(7, entity.getReplyContent());
        stmt.a(8, entity.getReplyTime());
    }

    /**
     * Must bind the same indices in the same order as the other bindValues overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, IslandDynamicReplyEntity entity) {
        // Clears the previous entity's values. Without this, an unbound nullable column would keep
        // the last row's value.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIslandDynamicItemId());
        stmt.bindLong(3, entity.getComments_type());

        Long comments_id = entity.getComments_id();
        if (comments_id != null) {
            stmt.bindLong(4, comments_id);
        }

        Long to_user_id = entity.getTo_user_id();
        if (to_user_id != null) {
            stmt.bindLong(5, to_user_id);
        }
        // bindString throws IllegalArgumentException on null, so replyUserName and replyContent
        // must be set before insert. Both columns are also NOT NULL.
        stmt.bindString(6, entity.getReplyUserName());
        stmt.bindString(7, entity.getReplyContent());
        stmt.bindLong(8, entity.getReplyTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public IslandDynamicReplyEntity readEntity(Cursor cursor, int offset) {
        // Only the key and the two nullable Long columns are checked with isNull. The other
        // columns are NOT NULL in the schema.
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
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIslandDynamicItemId(cursor.getLong(offset + 1));
        entity.setComments_type(cursor.getInt(offset + 2));
        entity.setComments_id(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTo_user_id(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setReplyUserName(cursor.getString(offset + 5));
        entity.setReplyContent(cursor.getString(offset + 6));
        entity.setReplyTime(cursor.getLong(offset + 7));
    }

    @Override
    public final Long updateKeyAfterInsert(IslandDynamicReplyEntity entity, long rowId) {
        // rowId is the value SQLite assigned to _id, because _id is INTEGER PRIMARY KEY.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(IslandDynamicReplyEntity entity) {
        // A null entity yields a null key instead of an exception. hasKey, by contrast, needs a
        // non-null entity.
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
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query for the replies that belong to one island dynamic item.
     */
    public List<IslandDynamicReplyEntity> _queryIslandDynamicItem_DynamicReplyList(Long IslandDynamicItemId) {
        // The shared query is created under the lock so that concurrent first callers build it
        // only once.
        synchronized (this) {
            if (islandDynamicItem_DynamicReplyListQuery == null) {
                f_2<IslandDynamicReplyEntity> queryBuilder = queryBuilder();
                // null is only a placeholder. The real item id is set as parameter 0 on each call.
                queryBuilder.a(Properties.IslandDynamicItemId.a(null));
                islandDynamicItem_DynamicReplyListQuery = queryBuilder.a();
            }
        }
        e_2<IslandDynamicReplyEntity> query = islandDynamicItem_DynamicReplyListQuery.b();
        // Parameter 0 is set on the object returned at the line above, not on the shared field.
        query.a_6(0, IslandDynamicItemId);
        return query.c();
    }

}
