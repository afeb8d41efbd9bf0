/*
 * Dagger module supplying application-wide singletons: the Application given to its constructor, a
 * shared string-keyed object map, a Gson instance and the RequestService binding. Gson and the
 * service are built from other bindings the component supplies, and each is created once per
 * component.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import dagger.Module;
import dagger.Provides;
import app.service.RequestService;
import app.service.RequestServiceImpl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

import javax.inject.Singleton;

@Module
public class AppModule {
    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Map<String, Object> provideCacheMap() {
        // ArrayMap keeps small maps compact. This one instance is shared by everything that
        // injects Map<String, Object>.
        return new ArrayMap<>();
    }

    @Provides
    @Singleton
    public Gson provideGson(Application application, @Nullable GsonConfigurator configurator) {
        GsonBuilder builder = new GsonBuilder();
        // The configurator is optional; without one, a default Gson is built.
        if (configurator != null) {
            configurator.configure(application, builder);
        }
        return builder.create();
    }

    @Provides
    @Singleton
    public RequestService provideRequestService(RequestServiceImpl requestService) {
        // Binds the injected RequestServiceImpl to the RequestService interface.
        return requestService;
    }

    public interface GsonConfigurator {

        void configure(Context context, GsonBuilder builder);

    }
}
