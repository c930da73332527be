/*
 * Maps LetterEntity objects to and from rows of the LETTER_ENTITY table on top of greenDAO's
 * AbstractDao. createTable and dropTable manage the schema, bindValues writes the five fields into
 * statement slots 1 to 5, and readEntity rebuilds or refreshes an entity from a cursor at a column
 * offset. After an insert, the generated row id is copied back into the entity. Each entity
 * greenDAO attaches also receives the DaoSession stored by the two-argument constructor.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.LetterEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LETTER_ENTITY".
 */
public class LetterEntityDao extends AbstractDao<LetterEntity, Long> {

    /**
     * Must stay equal to the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "LETTER_ENTITY";

    /**
     * Properties of entity LetterEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property index equals the cursor column relative to the offset, and index plus one is
         * the bind slot; for example, MailTitle has index 4 and is bound to slot 5.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property PublishTime = new Property(2, long.class, "publishTime", false, "PUBLISH_TIME");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property MailTitle = new Property(4, String.class, "mailTitle", false, "MAIL_TITLE");
    }

    /**
     * Null when the one-argument constructor was used; attachEntity passes whatever is stored
     * here.
     */
    public DaoSession daoSession;


    public LetterEntityDao(DaoConfig config) {
        super(config);
    }

    public LetterEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except the key is NOT NULL, so bindValues binds them all without null
        // checks.
        db.execSQL("CREATE TABLE " + constraint + "\"LETTER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT NOT NULL ," + // 1: content
                "\"PUBLISH_TIME\" INTEGER NOT NULL ," + // 2: publishTime
                "\"USER_NAME\" TEXT NOT NULL ," + // 3: userName
                "\"MAIL_TITLE\" TEXT NOT NULL );"); // 4: mailTitle
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LETTER_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LetterEntity entity) {
        // The bindings are cleared because the statement is reused; a null id would otherwise keep
        // the previous entity's key instead of leaving slot 1 NULL for SQLite to fill.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Content, user name and mail title are bound unconditionally; the SQLiteStatement
        // overload below rejects null strings, so these must be set before insert.
        stmt.bindString(2, entity.getContent());
        stmt.bindLong(3, entity.getPublishTime());
        stmt.bindString(4, entity.getUserName());
        stmt.bindString(5, entity.getMailTitle());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LetterEntity entity) {
        // Must keep the same slot order as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContent());
        stmt.bindLong(3, entity.getPublishTime());
        stmt.bindString(4, entity.getUserName());
        stmt.bindString(5, entity.getMailTitle());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of getLong's numeric result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LetterEntity readEntity(Cursor cursor, int offset) {
        // Only the key has a NULL check, because the other four columns are NOT NULL. With offset
        // 2, for example, mailTitle is read from column 6.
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
        // Refreshes an existing instance in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContent(cursor.getString(offset + 1));
        entity.setPublishTime(cursor.getLong(offset + 2));
        entity.setUserName(cursor.getString(offset + 3));
        entity.setMailTitle(cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(LetterEntity entity, long rowId) {
        // Copies SQLite's generated row id onto the entity so later updates and deletes of it
        // target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LetterEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(LetterEntity entity) {
        // No null check here, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(LetterEntity entity) {
        // Base attach handling runs first; then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

}
