/*
 * Caches one Retrofit service per interface class. The first request creates it through
 * RetrofitManager, and later requests return the same object.
 */
package app.service;

import com.dravator.basic.common.http.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Creates each Retrofit service interface once through RetrofitManager and keeps it.
 */
public class RequestServiceImpl implements RequestService {

    private final Map<Class<?>, Object> services = new HashMap<>();

    @Inject
    public RequestServiceImpl() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = RetrofitManager.getInstance().createService(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}
