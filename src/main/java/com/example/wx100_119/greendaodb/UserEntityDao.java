/*
 * Maps UserEntity objects to rows of the USER_ENTITY table through greenDAO's AbstractDao. It
 * creates and drops the table and binds six fields into statements by column position. It reads
 * those fields back from a cursor at matching offsets and copies the generated key into the entity
 * after insert. Only the key and the icon path may be NULL. The two int fields are stored in
 * INTEGER columns and come back through getInt.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.UserEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_ENTITY".
*/
public class UserEntityDao extends AbstractDao<UserEntity, Long> {

    public static final String TABLENAME = "USER_ENTITY";

    /**
     * Properties of entity UserEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals are cursor offsets and bind indexes minus one. IconPath at ordinal 3 is
         * therefore bound at index 4 and read at offset + 3.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property IconType = new Property(1, int.class, "iconType", false, "ICON_TYPE");
        public final static Property IconResId = new Property(2, int.class, "iconResId", false, "ICON_RES_ID");
        public final static Property IconPath = new Property(3, String.class, "iconPath", false, "ICON_PATH");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property UserDesc = new Property(5, String.class, "userDesc", false, "USER_DESC");
    }


    public UserEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UserEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ICON_PATH is the one data column without NOT NULL, so a user may have no icon path while
        // ICON_TYPE and ICON_RES_ID are always present.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"ICON_TYPE\" INTEGER NOT NULL ," + // 1: iconType
                "\"ICON_RES_ID\" INTEGER NOT NULL ," + // 2: iconResId
                "\"ICON_PATH\" TEXT," + // 3: iconPath
                "\"USER_NAME\" TEXT NOT NULL ," + // 4: userName
                "\"USER_DESC\" TEXT NOT NULL );"); // 5: userDesc
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, UserEntity entity) {
        // The statement is reused across entities. Clearing keeps a previous Id or icon path from
        // staying bound when this entity leaves them null.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // The int values widen to long for bindLong, and readEntity narrows them back with getInt.
        stmt.bindLong(2, entity.getIconType());
        stmt.bindLong(3, entity.getIconResId());
 
        String iconPath = entity.getIconPath();
        // A null path skips the bind, so index 4 stays cleared and NULL is stored.
        if (iconPath != null) {
            stmt.bindString(4, iconPath);
        }
        stmt.bindString(5, entity.getUserName());
        stmt.bindString(6, entity.getUserDesc());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserEntity entity) {
        // Same bindings as the DatabaseStatement overload, applied to a raw SQLiteStatement. Keep
        // the two identical.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIconType());
        stmt.bindLong(3, entity.getIconResId());
 
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(4, iconPath);
        }
        stmt.bindString(5, entity.getUserName());
        stmt.bindString(6, entity.getUserDesc());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(UserEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public UserEntity readEntity(Cursor cursor, int offset) {
        // The key and iconPath are checked with isNull, matching the nullable columns. getLong on
        // a NULL key would otherwise give 0. The remaining four columns are NOT NULL and read
        // directly.
        UserEntity entity = new UserEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // iconType
            cursor.getInt(offset + 2), // iconResId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconPath
            cursor.getString(offset + 4), // userName
            cursor.getString(offset + 5) // userDesc
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserEntity entity, int offset) {
        // Refills an existing instance with the same offsets as the constructor form. With offset
        // 1, userName comes from column 5.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIconType(cursor.getInt(offset + 1));
        entity.setIconResId(cursor.getInt(offset + 2));
        entity.setIconPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.getString(offset + 4));
        entity.setUserDesc(cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserEntity entity, long rowId) {
        // Stores the rowid SQLite assigned, so the entity's Id matches its new row and hasKey
        // returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL key column rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
