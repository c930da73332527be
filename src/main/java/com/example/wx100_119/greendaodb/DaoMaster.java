/*
 * Schema entry point for all eleven entity tables: it creates or drops them, registers their DAO
 * classes, and builds sessions from the registered configs. OpenHelper creates the tables and
 * seeds them when a new database file is made. DevOpenHelper rebuilds everything when the version
 * changes.
 */
package com.example.wx100_119.greendaodb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;

import com.example.wx100_119.data.SeedData;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Handed to the open helper. Raising it makes SQLite call onUpgrade on existing databases,
     * which in DevOpenHelper erases all rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A new entity needs a line here, in dropAllTables, in the constructor's registrations and
        // in DaoSession.
        UserEntityDao.createTable(db, ifNotExists);
        YardDynamicDataDao.createTable(db, ifNotExists);
        ReplyEntityDao.createTable(db, ifNotExists);
        LetterEntityDao.createTable(db, ifNotExists);
        TreeHoleEntityDao.createTable(db, ifNotExists);
        TreeHoleReplyEntityDao.createTable(db, ifNotExists);
        MyTreeHoleEntityDao.createTable(db, ifNotExists);
        IslandEntityDao.createTable(db, ifNotExists);
        IslandDynamicItemDao.createTable(db, ifNotExists);
        IslandDynamicReplyEntityDao.createTable(db, ifNotExists);
        CapsuleEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserEntityDao.dropTable(db, ifExists);
        YardDynamicDataDao.dropTable(db, ifExists);
        ReplyEntityDao.dropTable(db, ifExists);
        LetterEntityDao.dropTable(db, ifExists);
        TreeHoleEntityDao.dropTable(db, ifExists);
        TreeHoleReplyEntityDao.dropTable(db, ifExists);
        MyTreeHoleEntityDao.dropTable(db, ifExists);
        IslandEntityDao.dropTable(db, ifExists);
        IslandDynamicItemDao.dropTable(db, ifExists);
        IslandDynamicReplyEntityDao.dropTable(db, ifExists);
        CapsuleEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass adds that DAO's DaoConfig to daoConfigMap. DaoSession looks every DAO
     * up there, so a missing registration leaves its lookup null.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserEntityDao.class);
        registerDaoClass(YardDynamicDataDao.class);
        registerDaoClass(ReplyEntityDao.class);
        registerDaoClass(LetterEntityDao.class);
        registerDaoClass(TreeHoleEntityDao.class);
        registerDaoClass(TreeHoleReplyEntityDao.class);
        registerDaoClass(MyTreeHoleEntityDao.class);
        registerDaoClass(IslandEntityDao.class);
        registerDaoClass(IslandDynamicItemDao.class);
        registerDaoClass(IslandDynamicReplyEntityDao.class);
        registerDaoClass(CapsuleEntityDao.class);
    }

    public DaoSession newSession() {
        // The Session scope gives back the same object when the same row is loaded twice in one
        // session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}, then fills
     * the new tables with the seed data.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // False is used because onCreate runs only for a brand-new file, so no table can exist
            // yet.
            createAllTables(db, false);
            // Seeds the db handed to onCreate through a fresh DaoMaster and session, so the seed
            // is inserted once per new database file. An exception from the insert propagates out
            // of onCreate.
            SeedData.insert(new DaoMaster(db).newSession());
        }
    }

    /** WARNING: Drops all tables on upgrade, so the stored rows are lost. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops every table with IF EXISTS, then onCreate recreates and reseeds them, so all
            // stored rows are replaced by the seed.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
