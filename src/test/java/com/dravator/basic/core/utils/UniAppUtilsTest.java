package com.dravator.basic.core.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.LocalDataManager;
import app.user2.UserManager;

/** Job 79: a mini-program page (the order-pay page) opened by a reader who is not logged in asks for a login first. */
@RunWith(RobolectricTestRunner.class)
public class UniAppUtilsTest {

    @Test
    public void miniProgramAsksForLoginFirst() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts pages from the Application it was first started with (an earlier test's in this JVM): point it at this one
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, app);
        new LocalDataManager(app).saveUserInfo(null);
        UserManager.getInstance().reloadUserInfo();
        UniAppUtils.INSTANCE.openMiniAppWithParams(app, "__UNI__B130001", "pages/scan-result/order-pay?orderNum=T1001");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("com.dravator.basic.me.activity.LoginByPhoneActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
