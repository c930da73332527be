/*
 * Lazily builds one greenDAO session over the SQLite database named "100_119-db" and hands it to
 * callers through a static accessor.
 */
package com.example.wx100_119.data;

import android.database.sqlite.SQLiteDatabase;

import com.example.wx100_119.base.BaseApplication;
import com.example.wx100_119.greendaodb.DaoMaster;
import com.example.wx100_119.greendaodb.DaoSession;

public class DataManager {
    private static DataManager INSTANCE;

    private DaoSession daoSession;

    private DataManager(){
        // Opens the database through the application object, so BaseApplication must already be
        // set before the first getINSTANCE call.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.getINSTANCE(),"100_119-db", null);
        SQLiteDatabase database = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    //单例数据管理对象
    public static DataManager getINSTANCE(){
        // The manager and its session are created on the first call only; later calls reuse them.
        if(INSTANCE==null){
            INSTANCE = new DataManager();
        }
        return INSTANCE;
    }

    public DaoSession getDaoSession(){
        return daoSession;
    }
}
