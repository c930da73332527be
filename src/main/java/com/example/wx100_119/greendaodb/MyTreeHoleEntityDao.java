/*
 * Maps MyTreeHoleEntity objects to and from rows of the three-column MY_TREE_HOLE_ENTITY table on
 * top of greenDAO's AbstractDao. createTable and dropTable manage the schema, bindValues writes
 * the key, title and content into slots 1 to 3, and readEntity rebuilds or refreshes an entity
 * from a cursor at a column offset. updateKeyAfterInsert copies the generated row id back into the
 * entity. Unlike the other entity DAOs here that keep a session, it neither stores the DaoSession
 * nor overrides attachEntity.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.MyTreeHoleEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_TREE_HOLE_ENTITY".
 */
public class MyTreeHoleEntityDao extends AbstractDao<MyTreeHoleEntity, Long> {

    /**
     * Must stay equal to the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "MY_TREE_HOLE_ENTITY";

    /**
     * Properties of entity MyTreeHoleEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property index is the cursor column relative to the offset, and index plus one is the
         * bind slot; Content, for example, has index 2, so it is bound to slot 3.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }


    public MyTreeHoleEntityDao(DaoConfig config) {
        super(config);
    }

    public MyTreeHoleEntityDao(DaoConfig config, DaoSession daoSession) {
        // The session goes only to the base class; this DAO keeps no reference of its own.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Title and content are NOT NULL, so bindValues binds both without null checks; only _id
        // may be left NULL for SQLite to generate.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_TREE_HOLE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"TITLE\" TEXT NOT NULL ," + // 1: title
                "\"CONTENT\" TEXT NOT NULL );"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_TREE_HOLE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MyTreeHoleEntity entity) {
        // The bindings are cleared because the statement is reused; without this, a null Id would
        // keep the previous entity's key instead of leaving slot 1 NULL.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        // Both strings are bound unconditionally; the SQLiteStatement overload below rejects null,
        // so the title and content must be set before insert.
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContent());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MyTreeHoleEntity entity) {
        // Must keep the same slot order as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getTitle());
        stmt.bindString(3, entity.getContent());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id instead of getLong's numeric result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MyTreeHoleEntity readEntity(Cursor cursor, int offset) {
        // With offset 5, for example, the columns are read from 5, 6 and 7; only the key is
        // checked for NULL.
        MyTreeHoleEntity entity = new MyTreeHoleEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getString(offset + 1), // title
            cursor.getString(offset + 2) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MyTreeHoleEntity entity, int offset) {
        // Refreshes an existing instance in place, in the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        entity.setContent(cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MyTreeHoleEntity entity, long rowId) {
        // Copies SQLite's generated row id onto the entity so later updates and deletes of it
        // target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MyTreeHoleEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MyTreeHoleEntity entity) {
        // No null check here, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that update calls are allowed for this entity.
        return true;
    }
    
}
