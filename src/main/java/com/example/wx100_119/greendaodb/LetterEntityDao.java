package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.store.data.letter.LetterEntity;

import j.a.b.a;
import j.a.b.g_2;
import j.a.b.i.c_2;

/**
 * DAO for table "LETTER_ENTITY".
 */
public class LetterEntityDao extends a<LetterEntity, Long> {

    /**
     * Must match the literal table name in createTable and dropTable.
     */
    public static final String TABLENAME = "LETTER_ENTITY";

    /**
     * Properties of entity LetterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position. MailTitle is 4, so it is read at offset + 4
         * and bound at index 5.
         */
        public final static g_2 Id = new g_2(0, Long.class, "id", true, "_id");
        public final static g_2 Content = new g_2(1, String.class, "content", false, "CONTENT");
        public final static g_2 PublishTime = new g_2(2, long.class, "publishTime", false, "PUBLISH_TIME");
        public final static g_2 UserName = new g_2(3, String.class, "userName", false, "USER_NAME");
        public final static g_2 MailTitle = new g_2(4, String.class, "mailTitle", false, "MAIL_TITLE");
    }

    /**
     * Set only by the two-argument constructor. Otherwise attachEntity hands null to each entity.
     */
    public DaoSession daoSession;


    public LetterEntityDao(j.a.b.k.a config) {
        super(config);
    }

    public LetterEntityDao(j.a.b.k.a config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(j.a.b.i.a db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so content, userName and mailTitle must be set
        // before insert.
        db.a("CREATE TABLE " + constraint + "\"LETTER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT NOT NULL ," + // 1: content
                "\"PUBLISH_TIME\" INTEGER NOT NULL ," + // 2: publishTime
                "\"USER_NAME\" TEXT NOT NULL ," + // 3: userName
                "\"MAIL_TITLE\" TEXT NOT NULL );"); // 4: mailTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(j.a.b.i.a db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LETTER_ENTITY\"";
        db.a(sql);
    }

    @Override
    public final void bindValues(c_2 stmt, LetterEntity entity) {
        stmt.b();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.getContent());
        stmt.a(3, entity.getPublishTime());
        stmt.a(4, entity.getUserName());
        stmt.a(5, entity.getMailTitle());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LetterEntity entity) {
        // Removes the previous entity's bindings so an unbound id does not reuse the last row's
        // key.
        stmt.clearBindings();
 
        // A null id stays unbound so SQLite assigns _id, which updateKeyAfterInsert later copies
        // back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // bindString throws IllegalArgumentException for null, matching the NOT NULL text columns.
        stmt.bindString(2, entity.getContent());
        stmt.bindLong(3, entity.getPublishTime());
        stmt.bindString(4, entity.getUserName());
        stmt.bindString(5, entity.getMailTitle());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LetterEntity readEntity(Cursor cursor, int offset) {
        LetterEntity entity = new LetterEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // content
            cursor.getLong(offset + 2), // publishTime
            cursor.getString(offset + 3), // userName
            cursor.getString(offset + 4) // mailTitle
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LetterEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setPublishTime(cursor.getLong(offset + 2));
        entity.setUserName(cursor.getString(offset + 3));
        entity.setMailTitle(cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LetterEntity entity, long rowId) {
        // rowId is the _id SQLite assigned. Writing it back lets later updates and deletes find
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LetterEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LetterEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(LetterEntity entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

}
