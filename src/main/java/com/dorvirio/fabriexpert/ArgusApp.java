/*
 * Sets up process-wide services when the app starts and exposes them through a static instance.
 * MultiDex is installed in attachBaseContext, before anything else runs. onCreate then initializes
 * MMKV, the utility class, the pixel sizes of 1dp and 10dp, a greenDAO session on
 * "fabric_expert.db" and the crash handler. Other code reads DP1, DP10 and getSession() only after
 * onCreate has run.
 */
package com.dorvirio.fabriexpert;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDex;

import com.dorvirio.fabriexpert.greendao.DaoMaster;
import com.dorvirio.fabriexpert.greendao.DaoSession;
import com.dorvirio.fabriexpert.utils.CrashHandler;
import com.dorvirio.fabriexpert.utils.DensityUtil;
import com.dorvirio.fabriexpert.utils.Utils;
import com.tencent.mmkv.MMKV;

public class ArgusApp extends Application {
    /**
     * Set in onCreate, so getInstance returns null before that point.
     */
    private static ArgusApp mArgusApp;//Application 实现单例模式

    private DaoSession daoSession;
    public static int DP1;
    public static int DP10;


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        mArgusApp = this;
        Utils.init(this);//初始化工具类
        DP1 = DensityUtil.dp2px(getApplicationContext(), 1f);
        // Scaled from DP1 rather than converted from 10dp directly: if dp2px gives 3, DP10 is 30.
        DP10 = DP1 * 10;
        initGreenDao();
        // 奔溃监听
        CrashHandler.getInstance().init(this);//异常捕获
    }

    /**
     * @return ArgusApp 返回单例对象
     **/
    public static ArgusApp getInstance() {
        return mArgusApp;
    }

    public DaoSession getSession() {
        return daoSession;
    }

    private void initGreenDao() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "fabric_expert.db");
        // 该类有对数据库的操作方法
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }
}
