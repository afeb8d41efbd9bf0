package com.dravator.basic.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dravator.basic.common.http.logic.ALogicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Test helper: binds a presenter to ALogicService as Android would, runs one request and returns the
 * view's handle* calls (method name, then its arguments).
 */
public final class LogicServiceRun {

    private LogicServiceRun() {
    }

    /** Does what Android does when the app binds ALogicService: creates it and hands its binder to the caller. */
    public static void hostLogicService() {
        Application app = RuntimeEnvironment.getApplication();
        ALogicService service = Robolectric.buildService(ALogicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                service.onBind(new Intent(app, ALogicService.class)));
    }

    /** ARouter starts pages from the Application it was first started with (an earlier test's in this JVM): points it at this one. */
    public static void hostRouter() throws ReflectiveOperationException {
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
    }

    public static <V, P extends BasePresenter<?>> List<Object[]> viewCalls(Class<V> viewType,
            BiFunction<Context, V, P> create, Consumer<P> request) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        hostLogicService();
        List<Object[]> calls = new ArrayList<>();
        V view = viewType.cast(Proxy.newProxyInstance(viewType.getClassLoader(), new Class<?>[]{viewType},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("handle")) {
                        Object[] call = new Object[1 + (args == null ? 0 : args.length)];
                        call[0] = method.getName();
                        if (args != null) {
                            System.arraycopy(args, 0, call, 1, args.length);
                        }
                        calls.add(call);
                    }
                    return null;
                }));
        P presenter = create.apply(app, view);
        request.accept(presenter);
        waitFor(() -> calls.isEmpty() ? null : calls);
        assertEquals(1, calls.size());
        assertTrue(presenter.requestingList == null || presenter.requestingList.isEmpty());
        return calls;
    }

    /** Idles the main looper and sleeps (the app's work runs on real threads) until check gives a value; fails after 15 s. */
    public static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        T found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            found = check.get();
            if (found == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull(found);
        return found;
    }
}
