/*
 * Dagger module that builds the networking stack: an OkHttpClient, a Retrofit, an RxCache, an
 * RxErrorHandler and the HTTP settings object. The OkHttpClient comes from a shared builder with
 * fixed timeouts and interceptors. Retrofit sits on that client with RxJava 2 call adapters and
 * Gson conversion, and RxCache is stored on disk under an RxCache subfolder. Each optional
 * configurator, when bound, receives the Application and the relevant builder. For OkHttp it runs
 * after this module's own settings; for Retrofit it runs before the call adapter and converter are
 * added. All providers are singletons, so each object is shared per component.
 */
package app.di2;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.dravator.xinhuasdk.http.RequestInterceptor;
import com.dravator.xinhuasdk.utils.PrefUtils;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.interceptor.InterceptorListener;
import app.image.HttpConfig;
import dagger.Module;
import dagger.Provides;
import app.persistence.DiskPersistence;
import app.rxcache.RxCache;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;

@Module
public class NetworkModule {

    /**
     * Used for both the connect and read timeouts in provideOkHttpClient; the write timeout stays
     * at the builder's default.
     */
    public static final int TIMEOUT_SECONDS = 10;

    @Provides
    @Singleton
    public RxErrorHandler provideRxErrorHandler(Application application, ResponseErrorListener listener) {
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErrorListener(listener)
                .build();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Application application,
            @Nullable OkHttpConfigurator configurator,
            okhttp3.OkHttpClient.Builder builder,
            Interceptor interceptor,
            @Nullable List<Interceptor> interceptors, @Nullable InterceptorListener listener) {
        // These run before the configurator, so a configurator can still override the timeouts.
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Network interceptors run once a connection is open, after all application interceptors.
        // The request interceptor runs ahead of Stetho because it is added first.
        builder.addNetworkInterceptor(interceptor);
        builder.addNetworkInterceptor(new StethoInterceptor());
        if (listener != null) {
            // Application interceptors run in the order added. This listener wrapper, which lets
            // the listener replace the request before it proceeds, comes ahead of every
            // interceptor from the injected list.
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    return chain.proceed(listener.filterRequest(chain, chain.request()));
                }
            });
        }

        if (interceptors != null) {
            for (Interceptor interceptor1 : interceptors) {
                builder.addInterceptor(interceptor1);
            }
        }
        if (configurator != null) {
            configurator.configure(application, builder);
        }
        return builder.build();
    }

    @Provides
    @Singleton
    public okhttp3.OkHttpClient.Builder provideOkHttpClientBuilder() {
        // Singleton, so provideOkHttpClient mutates the same builder that any other injector of
        // OkHttpClient.Builder receives.
        return new okhttp3.OkHttpClient.Builder();
    }

    @Provides
    @Singleton
    public HttpConfig provideClientSettings(Application application,
            @Nullable AppConfigurator configurator) {
        // Configures whatever HttpConfig.getInstance returns and hands back that same object,
        // adjusted in place when a configurator is bound.
        HttpConfig settings = HttpConfig.getInstance();
        if (configurator != null) {
            configurator.configure(application, settings);
        }
        return settings;
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Application application,
                                   @Nullable RetrofitConfigurator configurator,
                                   Retrofit.Builder builder,
                                   OkHttpClient client,
                                   HttpUrl httpUrl,
                                   Gson gson) {
        // Base URL and client are set before the configurator, so it can replace them.
        builder.baseUrl(httpUrl)
                .client(client);
        if (configurator != null) {
            configurator.configure(application, builder);
        }
        // Added after the configurator, so converter factories the configurator adds are consulted
        // before Gson, since Retrofit tries converter factories in the order they were added.
        builder
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(){
        return new Retrofit.Builder();
    }

    @Provides
    @Singleton
    public RxCache provideRxCache(Application application,
            @Nullable RxCacheConfigurator configurator,
            @Named("RxCacheDirectory") File cacheDirectory) {
        RxCache.Builder builder = new RxCache.Builder();
        if (configurator != null) {
            configurator.configure(application, builder);
        }
        // Configurator options are applied first. persistence then sets the directory and a
        // DiskPersistence and returns the finished RxCache.
        return builder.persistence(cacheDirectory, new DiskPersistence());
    }

    @Provides
    @Named("RxCacheDirectory")
    @Singleton
    public File provideRxCacheDirectory(File cacheDir) {
        // An injected cacheDir yields cacheDir/RxCache, which is passed through
        // PrefUtils.makeDirs.
        return PrefUtils
                .makeDirs(new File(cacheDir, "RxCache"));
    }

    @Provides
    @Singleton
    public Interceptor provideRequestInterceptor(RequestInterceptor requestInterceptor) {
        // Republishes the RequestInterceptor as the Interceptor that provideOkHttpClient adds as a
        // network interceptor.
        return requestInterceptor;
    }

    public interface AppConfigurator {
        void configure(Context context, HttpConfig httpConfig);
    }

    public interface RxCacheConfigurator {

        void configure(Context context, RxCache.Builder cacheBuilder);

    }

    public interface OkHttpConfigurator {

        void configure(Context context, okhttp3.OkHttpClient.Builder okHttpClientBuilder);
    }

    public interface RetrofitConfigurator {

        void configure(Context context, Retrofit.Builder retrofitBuilder);
    }

}
