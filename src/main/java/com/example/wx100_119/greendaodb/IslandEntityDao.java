/*
 * Maps IslandEntity objects to and from rows of the ISLAND_ENTITY table on top of greenDAO's
 * AbstractDao. It uses the same path as the other DAOs: schema creation and drop, binding fields
 * to statement slots 1 to 9, rebuilding entities from a cursor at an offset, and writing the
 * generated row id back after an insert. It also keeps the DaoSession given to the two-argument
 * constructor and hands it to each entity greenDAO attaches, so loaded entities can reach the
 * session. ICON_PATH is the only nullable column besides the key.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.IslandEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ISLAND_ENTITY".
 */
public class IslandEntityDao extends AbstractDao<IslandEntity, Long> {

    /**
     * Must stay equal to the quoted table name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "ISLAND_ENTITY";

    /**
     * Properties of entity IslandEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * As in the other DAOs, a Property's index is its cursor column relative to the offset,
         * and that index plus one is its bind slot. IconPath, for example, has index 4, so it is
         * bound to slot 5 and read from column offset+4.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property IslandType = new Property(1, int.class, "islandType", false, "ISLAND_TYPE");
        public final static Property IconType = new Property(2, int.class, "iconType", false, "ICON_TYPE");
        public final static Property IconResId = new Property(3, int.class, "iconResId", false, "ICON_RES_ID");
        public final static Property IconPath = new Property(4, String.class, "iconPath", false, "ICON_PATH");
        public final static Property IslandTitle = new Property(5, String.class, "islandTitle", false, "ISLAND_TITLE");
        public final static Property IslandDesc = new Property(6, String.class, "islandDesc", false, "ISLAND_DESC");
        public final static Property IslandPersonCount = new Property(7, int.class, "islandPersonCount", false, "ISLAND_PERSON_COUNT");
        public final static Property ReturnTime = new Property(8, long.class, "returnTime", false, "RETURN_TIME");
    }

    /**
     * Set only by the two-argument constructor; after the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    public DaoSession daoSession;


    public IslandEntityDao(DaoConfig config) {
        super(config);
    }

    public IslandEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Stored so that attachEntity can give the same session to every entity this DAO attaches.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ICON_PATH has no NOT NULL, which matches the null checks on iconPath in bindValues and
        // readEntity; every other non-key column is required.
        db.execSQL("CREATE TABLE " + constraint + "\"ISLAND_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"ISLAND_TYPE\" INTEGER NOT NULL ," + // 1: islandType
                "\"ICON_TYPE\" INTEGER NOT NULL ," + // 2: iconType
                "\"ICON_RES_ID\" INTEGER NOT NULL ," + // 3: iconResId
                "\"ICON_PATH\" TEXT," + // 4: iconPath
                "\"ISLAND_TITLE\" TEXT NOT NULL ," + // 5: islandTitle
                "\"ISLAND_DESC\" TEXT NOT NULL ," + // 6: islandDesc
                "\"ISLAND_PERSON_COUNT\" INTEGER NOT NULL ," + // 7: islandPersonCount
                "\"RETURN_TIME\" INTEGER NOT NULL );"); // 8: returnTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ISLAND_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IslandEntity entity) {
        // The statement is reused across entities, so the bindings are cleared first; otherwise a
        // skipped slot, such as a null Id or a null iconPath, would keep the previous entity's
        // value.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            // If Id is null, slot 1 stays NULL and SQLite generates the row id.
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIslandType());
        // Slot 3 is the ICON_TYPE column and takes getStatus; readEntity writes that column back
        // through setStatus, so the two stay consistent.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getIconResId());
 
        String iconPath = entity.getIconPath();
        // If iconPath is null, slot 5 is left unbound and ICON_PATH is stored as NULL.
        if (iconPath != null) {
            stmt.bindString(5, iconPath);
        }
        stmt.bindString(6, entity.getIslandTitle());
        stmt.bindString(7, entity.getIslandDesc());
        stmt.bindLong(8, entity.getIslandPersonCount());
        stmt.bindLong(9, entity.getReturnTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IslandEntity entity) {
        // Same slot layout as the DatabaseStatement overload; the two must change together. Title
        // and description go through SQLiteStatement.bindString, which rejects null, so they must
        // be present.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindLong(2, entity.getIslandType());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getIconResId());
 
        String iconPath = entity.getIconPath();
        if (iconPath != null) {
            stmt.bindString(5, iconPath);
        }
        stmt.bindString(6, entity.getIslandTitle());
        stmt.bindString(7, entity.getIslandDesc());
        stmt.bindLong(8, entity.getIslandPersonCount());
        stmt.bindLong(9, entity.getReturnTime());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and returns null for a NULL _id instead of getLong's numeric
        // result.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IslandEntity readEntity(Cursor cursor, int offset) {
        // Columns are read at offset plus their Property index. Only the key and iconPath are
        // checked for NULL, because the other columns are NOT NULL.
        IslandEntity entity = new IslandEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getInt(offset + 1), // islandType
            cursor.getInt(offset + 2), // iconType
            cursor.getInt(offset + 3), // iconResId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconPath
            cursor.getString(offset + 5), // islandTitle
            cursor.getString(offset + 6), // islandDesc
            cursor.getInt(offset + 7), // islandPersonCount
            cursor.getLong(offset + 8) // returnTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IslandEntity entity, int offset) {
        // Refreshes an existing instance in place, in the same column order as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIslandType(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setIconResId(cursor.getInt(offset + 3));
        entity.setIconPath(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIslandTitle(cursor.getString(offset + 5));
        entity.setIslandDesc(cursor.getString(offset + 6));
        entity.setIslandPersonCount(cursor.getInt(offset + 7));
        entity.setReturnTime(cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(IslandEntity entity, long rowId) {
        // Stores SQLite's generated row id on the entity so later updates and deletes of this
        // instance find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IslandEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(IslandEntity entity) {
        // Dereferences entity without a check, so the caller must pass a non-null entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that update calls are allowed for this entity.
        return true;
    }
    
    @Override
    public final void attachEntity(IslandEntity entity) {
        // The base class's attach handling runs first, then the entity receives this DAO's
        // session.
        super.attachEntity(entity);
        entity.setSession(daoSession);
    }

}
