/*
 * init loads every route group from the two generated roots into ARouter, then copies each
 * provider route into ARouter's providers index under its interface names, and calls ARouter.init
 * only after both. The instance methods delegate to ARouter.getInstance; buildPostcard is build
 * and getService is navigation under other names.
 */
package router;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's entry to page routing: a thin wrapper over ARouter.
 */
public class RouterManager {

    private static final RouterManager INSTANCE = new RouterManager();

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        return INSTANCE;
    }

    public static ARouter getRouter() {
        return ARouter.getInstance();
    }

    public static void init(Application application) {
        // ARouter finds the route tables (its own and the build's, build/routes.py) by scanning dex files, which a
        // JVM host has not: hand each group to it before it starts, as its register plugin would.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Both roots load into one map keyed by group name before any group is handed over.
        new ARouter$$Root$$arouterapi().loadInto(groups);
        new ARouter$$Root$$app().loadInto(groups);
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            try {
                // Each group class is created through its no-argument constructor; any failure
                // stops start-up with an exception naming the group.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            } catch (Exception e) {
                throw new IllegalStateException("route group " + group.getKey(), e);
            }
        }
        // Runs after the loop, as it walks the route metadata in Warehouse.routes.
        registerProviders();
        ARouter.init(application);
    }

    /** A provider is found by its interface (navigation(Class)) in ARouter's providers index, which its scan would fill. */
    @SuppressWarnings("unchecked")
    private static void registerProviders() {
        try {
            // Warehouse's static fields are opened by reflection, so if their names differ, init
            // fails with the exception below.
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            Field routes = warehouse.getDeclaredField("routes");
            Field index = warehouse.getDeclaredField("providersIndex");
            routes.setAccessible(true);
            index.setAccessible(true);
            // get(null) reads the static map itself, so entries put into it land in ARouter's live
            // index.
            Map<String, RouteMeta> providers = (Map<String, RouteMeta>) index.get(null);
            for (RouteMeta meta : ((Map<String, RouteMeta>) routes.get(null)).values()) {
                if (meta.getType() == RouteType.PROVIDER) {
                    // Only interfaces the destination declares directly count; e.g. a provider
                    // class implementing a.FooService is keyed as "a.FooService" and found by
                    // navigation(FooService.class).
                    for (Class<?> type : meta.getDestination().getInterfaces()) {
                        providers.put(type.getName(), meta);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("providers index", e);
        }
    }

    public Postcard build(String path) {
        return ARouter.getInstance().build(path);
    }

    public Postcard buildPostcard(String path) {
        return build(path);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }

    public <T> T navigation(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public <T> T getService(Class<? extends T> service) {
        return navigation(service);
    }
}
