package app.di;

import android.app.Application;

import app.delegate.AppDelegate;
import app.channel.AppConfig;
import image.loader.ImageLoader;
import app.di2.AppModule;
import app.di2.ConfigModule;
import app.di2.NetworkModule;

import com.google.gson.Gson;

import dagger.Component;

import java.io.File;
import java.util.Map;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * Scoped singleton, so every binding that the generated component wraps in DoubleCheck is created once
 * and shared for the life of this component.
 */
@Singleton
@Component(modules = {
        AppModule.class
        , NetworkModule.class,
        ConfigModule.class
})
public interface AppComponent {
    //用于注入Application
    void inject(AppDelegate delegate);

    // Exposed so code outside the graph can reuse the same singleton instances instead of building
    // its own.
    Gson gson();

    Application application();

    ImageLoader imageLoader();

    RxErrorHandler errorHandler();

    OkHttpClient okHttpClient();

    Map<String, Object> extras();

    AppConfig appConfig();

    File cacheFile();

}
