package com.evnevo.afs;

import android.content.Context;

import com.evnevo.afs.module.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.RefreshHeaderFactory;
import refresh.RefreshInitializer;

import app.core2.BaseApplication;

/**
 * The static block runs once when the class loads, before any SmartRefreshLayout is built, so
 * these defaults reach every instance that does not override them.
 */
public class AFSApplication extends BaseApplication {
    
    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshInitializer(RefreshInitializer.INSTANCE);
        //开始设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory.INSTANCE);
    }
    
    public static AFSApplication instance = null;
    public static boolean isInForeground;
    public boolean appReady = true;
    public int activityCount = 0;
    
    public MainActivity mainActivity;

    /** Set while MainActivity restarts itself (after a language change). */
    public static boolean isRecreating;

    /** True until the first main screen after the splash has started. */
    public static boolean openSplash = true;

    public static Context getContext() {
        return instance;
    }
    
}
