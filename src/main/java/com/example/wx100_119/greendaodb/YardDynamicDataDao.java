/*
 * Maps YardDynamicData objects to rows of YARD_DYNAMIC_DATA through greenDAO's AbstractDao. It
 * creates and drops the table, binds the four fields into statements by column position, rebuilds
 * objects from a cursor at matching offsets, and stores the generated key after insert. Only the
 * key may be NULL, so an insert needs a type, a time and content.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.YardDynamicData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "YARD_DYNAMIC_DATA".
*/
public class YardDynamicDataDao extends AbstractDao<YardDynamicData, Long> {

    public static final String TABLENAME = "YARD_DYNAMIC_DATA";

    /**
     * Properties of entity YardDynamicData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor offset, and the bind index is one higher. YardDynamicContent
         * at ordinal 3 binds at index 4.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property YardDynamicType = new Property(1, int.class, "yardDynamicType", false, "YARD_DYNAMIC_TYPE");
        public final static Property YardDynamicTime = new Property(2, long.class, "yardDynamicTime", false, "YARD_DYNAMIC_TIME");
        public final static Property YardDynamicContent = new Property(3, String.class, "yardDynamicContent", false, "YARD_DYNAMIC_CONTENT");
    }


    public YardDynamicDataDao(DaoConfig config) {
        super(config);
    }
    
    public YardDynamicDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order must agree with the Properties ordinals and the indexes in bindValues
        // and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"YARD_DYNAMIC_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YARD_DYNAMIC_TYPE\" INTEGER NOT NULL ," + // 1: yardDynamicType
                "\"YARD_DYNAMIC_TIME\" INTEGER NOT NULL ," + // 2: yardDynamicTime
                "\"YARD_DYNAMIC_CONTENT\" TEXT NOT NULL );"); // 3: yardDynamicContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"YARD_DYNAMIC_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, YardDynamicData entity) {
        // Clearing stops a previous entity's id from staying bound at index 1 when this entity's
        // id is null.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 NULL, so AUTOINCREMENT assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // yardDynamicType is an int widened for bindLong, and readEntity reads it back with
        // getInt.
        stmt.bindLong(2, entity.getYardDynamicType());
        stmt.bindLong(3, entity.getYardDynamicTime());
        stmt.bindString(4, entity.getYardDynamicContent());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, YardDynamicData entity) {
        // Same index layout as the DatabaseStatement overload, for a raw SQLiteStatement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getYardDynamicType());
        stmt.bindLong(3, entity.getYardDynamicTime());
        stmt.bindString(4, entity.getYardDynamicContent());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(YardDynamicData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(YardDynamicData entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public YardDynamicData readEntity(Cursor cursor, int offset) {
        // Only the key needs an isNull check, since getLong turns NULL into 0. The other three
        // columns are NOT NULL.
        YardDynamicData entity = new YardDynamicData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // yardDynamicType
            cursor.getLong(offset + 2), // yardDynamicTime
            cursor.getString(offset + 3) // yardDynamicContent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, YardDynamicData entity, int offset) {
        // Refills an existing instance with the same offsets as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYardDynamicType(cursor.getInt(offset + 1));
        entity.setYardDynamicTime(cursor.getLong(offset + 2));
        entity.setYardDynamicContent(cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(YardDynamicData entity, long rowId) {
        // Copies SQLite's assigned rowid into the entity, so it can be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
