/*
 * Maps ReplyEntity objects to rows of the REPLY_ENTITY SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema. bindValues writes an entity's fields
 * into a prepared statement by column position, and readEntity and readKey rebuild entities from a
 * cursor at those same positions. After an insert, updateKeyAfterInsert copies the generated row
 * id back into the entity. _queryLetterEntity_ReplyEntityList returns every reply whose
 * LETTER_ENTITY_ID equals a given value, reusing one lazily built query.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.ReplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class ReplyEntityDao extends AbstractDao<ReplyEntity, Long> {

    public static final String TABLENAME = "REPLY_ENTITY";

    /**
     * Properties of entity ReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which is also the cursor offset used in
         * readEntity. Statement bind indexes are one higher, so RelpyTime at ordinal 3 binds at
         * index 4. Only Id is flagged as the primary key, stored in _id.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property LetterEntityId = new Property(1, Long.class, "LetterEntityId", false, "LETTER_ENTITY_ID");
        public final static Property ReplyContent = new Property(2, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static Property RelpyTime = new Property(3, long.class, "relpyTime", false, "RELPY_TIME");
        public final static Property ReplyUserName = new Property(4, String.class, "replyUserName", false, "REPLY_USER_NAME");
    }

    /**
     * Holds the query used by _queryLetterEntity_ReplyEntityList. It is null until that method
     * first runs and is reused on every later call.
     */
    public Query<ReplyEntity> letterEntity_ReplyEntityListQuery;

    public ReplyEntityDao(DaoConfig config) {
        super(config);
    }

    public ReplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals and the indexes in bindValues and
        // readEntity. Only _id may be NULL, which lets SQLite assign it.
        db.execSQL("CREATE TABLE " + constraint + "\"REPLY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"LETTER_ENTITY_ID\" INTEGER NOT NULL ," + // 1: LetterEntityId
                "\"REPLY_CONTENT\" TEXT NOT NULL ," + // 2: replyContent
                "\"RELPY_TIME\" INTEGER NOT NULL ," + // 3: relpyTime
                "\"REPLY_USER_NAME\" TEXT NOT NULL );"); // 4: replyUserName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPLY_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ReplyEntity entity) {
        // The statement is reused across entities, so clearing it matters: without this, an Id
        // bound for the previous entity would stay bound when this entity's Id is null.
        stmt.clearBindings();

        Long Id = entity.getId();
        // A null Id leaves index 1 unbound, so NULL is inserted and AUTOINCREMENT picks the key.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getLetterEntityId());
        stmt.bindString(3, entity.getReplyContent());
        stmt.bindLong(4, entity.getRelpyTime());
        stmt.bindString(5, entity.getReplyUserName());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ReplyEntity entity) {
        // Same bindings as the DatabaseStatement variant, applied to a raw Android
        // SQLiteStatement. The two must stay in step.
        stmt.clearBindings();

        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getLetterEntityId());
        stmt.bindString(3, entity.getReplyContent());
        stmt.bindLong(4, entity.getRelpyTime());
        stmt.bindString(5, entity.getReplyUserName());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ReplyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReplyEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public ReplyEntity readEntity(Cursor cursor, int offset) {
        // The isNull check is needed because Cursor.getLong returns 0 for NULL, which would turn a
        // missing key into id 0. The other columns are NOT NULL and are read directly. With offset
        // 2, replyContent comes from cursor column 4.
        ReplyEntity entity = new ReplyEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.getLong(offset + 1), // LetterEntityId
                cursor.getString(offset + 2), // replyContent
                cursor.getLong(offset + 3), // relpyTime
                cursor.getString(offset + 4) // replyUserName
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReplyEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLetterEntityId(cursor.getLong(offset + 1));
        entity.setReplyContent(cursor.getString(offset + 2));
        entity.setRelpyTime(cursor.getLong(offset + 3));
        entity.setReplyUserName(cursor.getString(offset + 4));
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ReplyEntity entity, long rowId) {
        // rowId is the key SQLite assigned. For example, it is 7 after six inserts into an empty
        // table when no ids were set by hand.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** Internal query to resolve the "replyEntityList" to-many relationship of LetterEntity. */
    public List<ReplyEntity> _queryLetterEntity_ReplyEntityList(Long LetterEntityId) {
        // The lock makes sure only one thread builds the shared query. eq(null) only reserves
        // parameter position 0, which is filled per call below.
        synchronized (this) {
            if (letterEntity_ReplyEntityListQuery == null) {
                QueryBuilder<ReplyEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.LetterEntityId.eq(null));
                letterEntity_ReplyEntityListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // disturb the same query running on another thread.
        Query<ReplyEntity> query = letterEntity_ReplyEntityListQuery.forCurrentThread();
        query.setParameter(0, LetterEntityId);
        return query.list();
    }

}
