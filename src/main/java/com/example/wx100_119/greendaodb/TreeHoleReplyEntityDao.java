/*
 * Maps TreeHoleReplyEntity objects to rows of TREE_HOLE_REPLY_ENTITY through greenDAO's
 * AbstractDao. Schema methods create and drop the table. bindValues writes fields into statements
 * by column position, and the readEntity and readKey methods read them back from a cursor at the
 * same offsets. updateKeyAfterInsert records the generated key.
 * _queryTreeHoleEntity_TreeHoleReplyEntityList returns every reply row with a given
 * TREE_HOLE_ENTITY_ID. It builds its query once and gives each calling thread its own copy.
 */
package com.example.wx100_119.greendaodb;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.example.wx100_119.data.TreeHoleReplyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "TREE_HOLE_REPLY_ENTITY".
*/
public class TreeHoleReplyEntityDao extends AbstractDao<TreeHoleReplyEntity, Long> {

    public static final String TABLENAME = "TREE_HOLE_REPLY_ENTITY";

    /**
     * Properties of entity TreeHoleReplyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal equals cursor offset, and bind index is ordinal plus one. Here the column order
         * differs from ReplyEntity: USER_NAME is ordinal 1 (index 2), and TREE_HOLE_ENTITY_ID is
         * ordinal 2 (index 3).
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property TreeHoleEntityId = new Property(2, Long.class, "TreeHoleEntityId", false, "TREE_HOLE_ENTITY_ID");
        public final static Property ReplyContent = new Property(3, String.class, "replyContent", false, "REPLY_CONTENT");
        public final static Property ReplyTime = new Property(4, long.class, "replyTime", false, "REPLY_TIME");
    }

    /**
     * Built on the first call to _queryTreeHoleEntity_TreeHoleReplyEntityList and kept for reuse
     * afterwards.
     */
    public Query<TreeHoleReplyEntity> treeHoleEntity_TreeHoleReplyEntityListQuery;

    public TreeHoleReplyEntityDao(DaoConfig config) {
        super(config);
    }

    public TreeHoleReplyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id is NOT NULL, so each insert must supply a user name, a parent
        // id, content and a time.
        db.execSQL("CREATE TABLE " + constraint + "\"TREE_HOLE_REPLY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: Id
                "\"USER_NAME\" TEXT NOT NULL ," + // 1: userName
                "\"TREE_HOLE_ENTITY_ID\" INTEGER NOT NULL ," + // 2: TreeHoleEntityId
                "\"REPLY_CONTENT\" TEXT NOT NULL ," + // 3: replyContent
                "\"REPLY_TIME\" INTEGER NOT NULL );"); // 4: replyTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TREE_HOLE_REPLY_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, TreeHoleReplyEntity entity) {
        // Clearing is needed because a reused statement keeps old bindings. Without it, a previous
        // entity's Id would remain at index 1 when this entity's Id is null.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        // When Id is null, index 1 stays NULL and AUTOINCREMENT assigns the key on insert.
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getUserName());
        stmt.bindLong(3, entity.getTreeHoleEntityId());
        stmt.bindString(4, entity.getReplyContent());
        stmt.bindLong(5, entity.getReplyTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TreeHoleReplyEntity entity) {
        // Same index layout as the DatabaseStatement overload, used when greenDAO binds a raw
        // SQLiteStatement.
        stmt.clearBindings();
 
        Long Id = entity.getId();
        if (Id != null) {
            stmt.bindLong(1, Id);
        }
        stmt.bindString(2, entity.getUserName());
        stmt.bindLong(3, entity.getTreeHoleEntityId());
        stmt.bindString(4, entity.getReplyContent());
        stmt.bindLong(5, entity.getReplyTime());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(TreeHoleReplyEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TreeHoleReplyEntity entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public TreeHoleReplyEntity readEntity(Cursor cursor, int offset) {
        // Only the key is null-checked, because Cursor.getLong would give 0 for NULL. The
        // remaining columns are NOT NULL. With offset 0, replyContent is read from column 3 and
        // replyTime from column 4.
        TreeHoleReplyEntity entity = new TreeHoleReplyEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
            cursor.getString(offset + 1), // userName
            cursor.getLong(offset + 2), // TreeHoleEntityId
            cursor.getString(offset + 3), // replyContent
            cursor.getLong(offset + 4) // replyTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TreeHoleReplyEntity entity, int offset) {
        // Overwrites every field of an existing instance using the same offsets as the constructor
        // form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.getString(offset + 1));
        entity.setTreeHoleEntityId(cursor.getLong(offset + 2));
        entity.setReplyContent(cursor.getString(offset + 3));
        entity.setReplyTime(cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(TreeHoleReplyEntity entity, long rowId) {
        // rowId is the key SQLite chose for the new row. Writing it into the entity lets hasKey
        // report true afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Internal query to resolve the "treeHoleReplyEntityList" to-many relationship of TreeHoleEntity. */
    public List<TreeHoleReplyEntity> _queryTreeHoleEntity_TreeHoleReplyEntityList(Long TreeHoleEntityId) {
        // Synchronizing on the DAO keeps two threads from both building the cached query. The
        // eq(null) condition only creates parameter slot 0.
        synchronized (this) {
            if (treeHoleEntity_TreeHoleReplyEntityListQuery == null) {
                QueryBuilder<TreeHoleReplyEntity> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TreeHoleEntityId.eq(null));
                treeHoleEntity_TreeHoleReplyEntityListQuery = queryBuilder.build();
            }
        }
        // The thread-local copy returned by forCurrentThread lets setParameter run without
        // affecting concurrent callers.
        Query<TreeHoleReplyEntity> query = treeHoleEntity_TreeHoleReplyEntityListQuery.forCurrentThread();
        query.setParameter(0, TreeHoleEntityId);
        // Yields an empty list when no reply references the given TREE_HOLE_ENTITY_ID.
        return query.list();
    }

}
