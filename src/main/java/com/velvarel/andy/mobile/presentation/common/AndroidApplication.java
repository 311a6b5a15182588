/*
 * Application object that runs once per process and holds app-wide state: the dependency-injection
 * component, the floating action button position, the current user and an online flag. onCreate
 * builds the component, sets the default button position, initialises the image and map libraries
 * and then starts the background service. setUser and setIsOnline keep the online flag in step
 * with the user's login field; setIsOnline also saves that field through the user object.
 */
package com.velvarel.andy.mobile.presentation.common;

import android.content.Intent;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.velvarel.andy.mobile.data.dao.User;
import com.velvarel.andy.mobile.data.net.ScreenUtil;
import com.velvarel.andy.mobile.presentation.common.di.components.ApplicationComponent;
import com.velvarel.andy.mobile.presentation.common.di.components.DaggerApplicationComponent;
import com.velvarel.andy.mobile.presentation.common.di.modules.ApplicationModule;
import com.velvarel.andy.mobile.presentation.common.service.MainService;
import com.velvarel.andy.mobile.presentation.common.util.ImagePipelineConfigFactory;

public class AndroidApplication extends MultiDexApplication {

    private static final String TAG = MainService.class.getSimpleName();

    /**
     * Built in onCreate and returned by getApplicationComponent, so callers get a usable component
     * only after onCreate has run.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Button position in screen units, seeded in onCreate from the screen size and freely
     * overwritten through the setters.
     */
    private Float fabX;
    private Float fabY;

    private User user;
    /**
     * Starts false and stays false until setUser or setIsOnline changes it.
     */
    private boolean isOnline = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // The component is built first, so it already exists when the libraries and the service
        // below start.
        initializeInjector();

        //初始化FAB位置
        fabX = ScreenUtil.getScreenWidth(this) / 12.0f;
        // On a 1080 by 1920 screen this gives fabX = 1080 / 12 = 90 and fabY = 1920 * 4 / 5 =
        // 1536.
        fabY = (ScreenUtil.getScreenHeight(this) * 4) / 5.0f;

        //初始化图片显示组件
        Fresco.initialize(this, ImagePipelineConfigFactory.getImagePipelineConfig(this));
        // Fresco must be initialised before any of its image views are used, and the Baidu map SDK
        // must be initialised before any map is used.
        SDKInitializer.initialize(this);

        //执行后台服务
        startMainService();
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Setting the app's own package makes the action-only intent resolve only to a service inside
     * this app, which Android 5 and later require for startService.
     */
    private void startMainService() {
        Intent intent = new Intent();
        intent.setAction("com.velvarel.andy.mobile.LOAD_TOKEN");
        intent.setPackage(getPackageName());
        startService(intent);
    }

    public User getUser_2() {
        return this.user;
    }

    /**
     * The user must not be null, because its login field is read at once to set the online flag.
     */
    public void setUser(User user) {
        this.user = user;
        this.isOnline = user.getIs_login();
    }

    public boolean isOnline() {
        Log.i(TAG, "[isOnline] isOnline = " + this.isOnline);
        return this.isOnline;
    }

    /**
     * The flag always changes in memory, but it is written back to the user and saved only when a
     * user has been set.
     */
    public void setIsOnline(boolean isOnline) {
        Log.i(TAG, "[setIsOnline] isOnline = " + isOnline);
        this.isOnline = isOnline;
        if(user != null) {
            user.setIs_login(isOnline);
            user.update();
        }
    }

    public Float getFabX() {
        return fabX;
    }

    public void setFabX(Float fabX) {
        this.fabX = fabX;
    }

    public Float getFabY() {
        return fabY;
    }

    public void setFabY(Float fabY) {
        this.fabY = fabY;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
