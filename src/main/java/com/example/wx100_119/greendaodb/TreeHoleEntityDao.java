/*
 * Maps TreeHoleEntity objects to rows of the TREE_HOLE_ENTITY table through greenDAO's
 * AbstractDao. It creates and drops the table, binds entity fields into statements by column
 * position, rebuilds entities from a cursor at matching offsets, and writes the generated key back
 * after an insert. It differs from the other DAOs in two ways: the title column may be NULL, and
 * the DAO keeps the DaoSession it was built with and hands it to each entity passed to
 * attachEntity.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.TreeHoleEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TREE_HOLE_ENTITY".
*/
public class TreeHoleEntityDao extends AbstractDao<TreeHoleEntity, Long> {

    public static final String TABLENAME = "TREE_HOLE_ENTITY";

    /**
     * Properties of entity TreeHoleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals double as cursor offsets, and bind indexes are one higher. TreeHoleTitle at
         * ordinal 1 is therefore bound at index 2 and read at offset + 1.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property TreeHoleTitle = new Property(1, String.class, "TreeHoleTitle", false, "TREE_HOLE_TITLE");
        public final static Property TreeHoleContent = new Property(2, String.class, "TreeHoleContent", false, "TREE_HOLE_CONTENT");
        public final static Property UserName = new Property(3, String.class, "userName", false, "USER_NAME");
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    /**
     * Set only by the two-argument constructor. If the one-argument constructor is used, it stays
     * null and attachEntity hands null to entities.
     */
    public DaoSession daoSession;


    public TreeHoleEntityDao(DaoConfig config) {
        super(config);
    }
    
    public TreeHoleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TREE_HOLE_TITLE is the only column besides _id without NOT NULL, so a title may be
        // absent.
        db.execSQL("CREATE TABLE " + constraint + "\"TREE_HOLE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"TREE_HOLE_TITLE\" TEXT," + // 1: TreeHoleTitle
                "\"TREE_HOLE_CONTENT\" TEXT NOT NULL ," + // 2: TreeHoleContent
                "\"USER_NAME\" TEXT NOT NULL ," + // 3: userName
                "\"TIME\" INTEGER NOT NULL );"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TREE_HOLE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TreeHoleEntity entity) {
        // Clearing first is required because the statement is reused. Otherwise a key or title
        // bound for the previous entity would survive into a row where these values are null.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String TreeHoleTitle = entity.getTitle();
        // A null title skips the bind, so index 2 stays cleared and NULL is stored. Content and
        // user name have no such guard because their columns reject NULL.
        if (TreeHoleTitle != null) {
            stmt.bindString(2, TreeHoleTitle);
        }
        stmt.bindString(3, entity.getContent());
        stmt.bindString(4, entity.getUserName());
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TreeHoleEntity entity) {
        // Mirrors the DatabaseStatement variant for a raw SQLiteStatement. Both must bind the same
        // indexes.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
 
        String TreeHoleTitle = entity.getTitle();
        if (TreeHoleTitle != null) {
            stmt.bindString(2, TreeHoleTitle);
        }
        stmt.bindString(3, entity.getContent());
        stmt.bindString(4, entity.getUserName());
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public final void attachEntity(TreeHoleEntity entity) {
        // Gives each entity attached by this DAO the stored session, so the entity holds the
        // session it came through.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TreeHoleEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TreeHoleEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public TreeHoleEntity readEntity(Cursor cursor, int offset) {
        // Both the key and the title are checked with isNull before reading, matching the two
        // nullable columns. getLong on a NULL key would yield 0 rather than null.
        TreeHoleEntity entity = new TreeHoleEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TreeHoleTitle
            cursor.getString(offset + 2), // TreeHoleContent
            cursor.getString(offset + 3), // userName
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TreeHoleEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The title goes through the same null check as in the constructor form, so a NULL title
        // becomes null, not whatever the cursor returns for NULL text.
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
        entity.setUserName(cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TreeHoleEntity entity, long rowId) {
        // Stores SQLite's assigned rowid as the entity's Id, so later updates and deletes address
        // the new row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
