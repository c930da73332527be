package com.example.wx100_119.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application: the context every singleton reaches through getINSTANCE, and the logged-in
 * user's id and name once LoginActivity has run.
 */
public class BaseApplication extends Application {

    private static BaseApplication INSTANCE;

    public static long userId;
    public static String userName;

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        ARouter.init(this);
    }

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    public static Context getContext() {
        return INSTANCE;
    }
}
