/*
 * greenDAO mapping between CapsuleEntity and a five-column table: id, title, content, user name
 * and time. Properties ordinals, the CREATE TABLE column order, the 1-based bind indices and the
 * 0-based cursor offsets all describe the same order and must change together. The DAO is built by
 * DaoSession and reached through getCapsuleEntityDao.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.CapsuleEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CAPSULE_ENTITY".
 */
public class CapsuleEntityDao extends AbstractDao<CapsuleEntity, Long> {

    public static final String TABLENAME = "CAPSULE_ENTITY";

    /**
     * Properties of entity CapsuleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A nullable Long mapped to "_id", so a new entity can be inserted without an id and
         * receive the autoincrement row id.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        /**
         * A primitive long, which matches the NOT NULL column; time has no null state.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public CapsuleEntityDao(DaoConfig config) {
        super(config);
    }

    public CapsuleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is left untouched. DaoMaster.OpenHelper.onCreate passes
        // false because the database is new.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CAPSULE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"CONTENT\" TEXT NOT NULL ," + // 2: content
                "\"USER_NAME\" TEXT NOT NULL ," + // 3: userName
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CAPSULE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CapsuleEntity entity) {
        // Clearing first matters when Id is null: slot 1 stays unbound (NULL) instead of keeping
        // the previous entity's id, and SQLite then picks the next rowid.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The table declares title, content and userName NOT NULL, so each must be set before
        // insert or update.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContent());
        stmt.bindString(4, entity.getUserName());
        stmt.bindLong(5, entity.getTime());
    }

    /**
     * Same binding for the platform SQLiteStatement; keep both overloads in step when columns
     * change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CapsuleEntity entity) {
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContent());
        stmt.bindString(4, entity.getUserName());
        stmt.bindLong(5, entity.getTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets an entity start mid-row, as in a joined query. For example, with offset
        // 5 the id is read from column 5 and time from column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CapsuleEntity readEntity(Cursor cursor, int offset) {
        CapsuleEntity entity = new CapsuleEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getString(offset + 1), // title
            cursor.getString(offset + 2), // content
            cursor.getString(offset + 3), // userName
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CapsuleEntity entity, int offset) {
        // Refills an existing object in place, in the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
        entity.setUserName(cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CapsuleEntity entity, long rowId) {
        // Writes the new rowid back so the entity holds its key after insert; the first row in an
        // empty table gets 1.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CapsuleEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(CapsuleEntity entity) {
        // A non-null id marks the entity as already having a row key. Unlike getKey, a null entity
        // is not handled here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // True lets greenDAO run UPDATE statements for this entity.
        return true;
    }
    
}
