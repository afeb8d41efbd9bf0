/*
 * Implements AppComponent by wiring one cached provider per binding out of AppModule, HttpModule
 * and DataModule, and returns the ones the interface asks for. Builder collects the modules, the
 * constructor hands them to initialize, and initialize wraps each factory in DoubleCheck so the
 * first get() builds the object and later calls return that same object. Providers feed into each
 * other: the OkHttpClient, Gson and Retrofit chain and the cache file, cache directory and
 * ApiService branch meet in the ConfigFactory that AppConfig is built from. inject(AppDelegate) is
 * the only member-injection entry and supplies the ActivityLifecycleCallbacks.
 */
package app.di;

import android.app.Application;

import app.api.ApiService;
import app.delegate.ActivityLifecycleInjector;
import app.delegate.AppDelegate;
import app.integration.ActivityLifecycleCallbacks;
import app.integration.ActivityLifecycleCallbacksFactory;
import app.channel.AppConfig;
import app.integration.ConfigFactory;
import app.integration.ConfigFactoryModule;
import image.loader.ImageLoader;
import app.integration.ImageLoaderFactory;
import app.interceptor.InterceptorListener;
import app.module.ApiConfigFactory;
import app.module.ApiServiceFactory;
import app.di2.ApplicationFactory;
import app.di2.AppModule;
import app.module.AppSettings;
import app.module.BaseUrlFactory;
import app.module.CacheConfigFactory;
import app.module.CacheDirFactory;
import app.module.CacheFileFactory;
import app.di2.ClientConfigFactory;
import app.module.ConverterFactory;
import app.module.DataModule;
import app.module.ErrorHandlerFactory;
import app.module.ErrorListenerFactory;
import app.module.ExtrasFactory;
import app.di2.GsonFactory;
import app.module.HttpModule;
import app.di2.InterceptorFactory;
import app.module.InterceptorListenerFactory;
import app.module.InterceptorsFactory;
import app.module.LogLevelFactory;
import app.di2.OkHttpBuilderFactory;
import app.di2.OkHttpClientFactory;
import app.module.PluginConfigFactory;
import app.module.RetrofitFactory;

import com.google.gson.Gson;
import com.dravator.xinhuasdk.http.RequestInterceptor;
import com.dravator.xinhuasdk.http.RequestInterceptorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {

    /**
     * These fields are filled only by initialize, so each is null before it runs. Several of them,
     * such as retrofitProvider, apiServiceProvider, dispatcherProvider and loggerProvider, are
     * reached only through other providers or inject, never through an accessor.
     */
    public Provider<Application> applicationProvider;
    public Provider<Gson> gsonProvider;
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<RxErrorHandler> errorHandlerProvider;
    public Provider<Map<String, Object>> extrasProvider;
    public Provider<AppConfig> appConfigProvider;
    /**
     * There are two File bindings. cacheFileProvider is what cacheFile() returns. cacheDirProvider
     * is derived from it through HttpModule and only feeds apiServiceProvider.
     */
    public Provider<File> cacheFileProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<ActivityLifecycleCallbacks> loggerProvider;
    public Provider<HttpModule.PluginConfig> pluginConfigProvider;
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<HttpModule.ClientConfig> clientConfigProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<List<Interceptor>> interceptorsProvider;
    public Provider<Interceptor> interceptorProvider;
    public Provider<RequestInterceptor> requestInterceptorProvider;
    public Provider<RequestInterceptor.Level> logLevelProvider;
    public Provider<InterceptorListener> converterProvider;
    public Provider<ConfigFactory> dispatcherProvider;
    public Provider<ApiService> apiServiceProvider;
    public Provider<ResponseErrorListener> errorListenerProvider;
    public Provider<HttpUrl> baseUrlProvider;
    public Provider<AppModule.ApiConfig> apiConfigProvider;
    public Provider<HttpModule.CacheConfig> cacheConfigProvider;
    public Provider<File> cacheDirProvider;

    /**
     * The null checks and the HttpModule default live only in Builder.build(), so calling this
     * constructor directly passes the modules through exactly as given.
     */
    public DaggerAppComponent(AppModule appModuleParam, HttpModule httpModuleParam, DataModule dataModuleParam) {
        initialize(appModuleParam, httpModuleParam, dataModuleParam);

    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AppDelegate appDelegate) {
        injectAppDelegate(appDelegate);
    }

    /**
     * Each accessor reads a DoubleCheck provider, so repeated calls return one shared instance for
     * the life of this component. The dependency providers were handed to the factory in
     * initialize and are not touched here.
     */
    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClientProvider.get();
    }

    @Override
    public RxErrorHandler errorHandler() {
        return errorHandlerProvider.get();
    }

    @Override
    public File cacheFile() {
        return cacheFileProvider.get();
    }

    @Override
    public AppConfig appConfig() {
        return appConfigProvider.get();
    }

    @Override
    public Map<String, Object> extras() {
        return extrasProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    @Override
    public Application application() {
        return applicationProvider.get();
    }

    @Override
    public Gson gson() {
        return gsonProvider.get();
    }

    /**
     * Assignment order matters because each factory receives the current value of the fields
     * passed to it. Every provider is therefore assigned before any later line that takes it as an
     * argument. For example, creating requestInterceptorProvider before converterProvider and
     * logLevelProvider would hand null into RequestInterceptorFactory.
     */
    public final void initialize(final AppModule appModuleParam, final HttpModule httpModuleParam, final DataModule dataModuleParam) {

        // DoubleCheck defers each binding until its first get() and then returns the cached
        // object, which gives the @Singleton behaviour; the creation happens once even when
        // threads call get() at the same time.
        this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(appModuleParam));
        this.pluginConfigProvider = DoubleCheck.provider(PluginConfigFactory.create(dataModuleParam));
        this.retrofitBuilderProvider = DoubleCheck.provider(ConverterFactory.create(httpModuleParam));
        this.clientConfigProvider = DoubleCheck.provider(ClientConfigFactory.create(dataModuleParam));
        this.okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(httpModuleParam));
        this.converterProvider = DoubleCheck.provider(InterceptorListenerFactory.create(dataModuleParam));
        this.logLevelProvider = DoubleCheck.provider(LogLevelFactory.create(dataModuleParam));
        // converterProvider supplies the InterceptorListener binding. It feeds both this request
        // interceptor and the OkHttpClient factory below.
        this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptorFactory.create(converterProvider, logLevelProvider));
        this.interceptorProvider = DoubleCheck.provider(InterceptorFactory.create(httpModuleParam, requestInterceptorProvider));
        this.interceptorsProvider = DoubleCheck.provider(InterceptorsFactory.create(dataModuleParam));
        // The client combines the single Interceptor built from the request interceptor with the
        // separate interceptor list from DataModule, so both of those fields must already be set.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(httpModuleParam, applicationProvider, clientConfigProvider, okHttpBuilderProvider, interceptorProvider, interceptorsProvider, converterProvider));
        this.baseUrlProvider = DoubleCheck.provider(BaseUrlFactory.create(dataModuleParam));
        this.apiConfigProvider = DoubleCheck.provider(ApiConfigFactory.create(dataModuleParam));
        // Gson depends on apiConfigProvider, which is why ApiConfig is assigned just before it.
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(appModuleParam, applicationProvider, apiConfigProvider));
        // Retrofit receives the same okHttpClientProvider that okHttpClient() reads, so Retrofit
        // calls run on the very client instance the component exposes.
        this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(httpModuleParam, applicationProvider, pluginConfigProvider, retrofitBuilderProvider, okHttpClientProvider, baseUrlProvider, gsonProvider));
        this.cacheConfigProvider = DoubleCheck.provider(CacheConfigFactory.create(dataModuleParam));
        this.cacheFileProvider = DoubleCheck.provider(CacheFileFactory.create(dataModuleParam, applicationProvider));
        this.cacheDirProvider = DoubleCheck.provider(CacheDirFactory.create(httpModuleParam, cacheFileProvider));
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(httpModuleParam, applicationProvider, cacheConfigProvider, cacheDirProvider));
        // ConfigFactory joins the Retrofit branch and the ApiService branch, and AppConfig on the
        // next line is built from it. That puts AppConfig at the end of the networking chain.
        this.dispatcherProvider = DoubleCheck.provider(ConfigFactoryModule.create(retrofitProvider, apiServiceProvider, applicationProvider));
        this.appConfigProvider = DoubleCheck.provider(AppSettings.create(appModuleParam, dispatcherProvider));
        this.errorListenerProvider = DoubleCheck.provider(ErrorListenerFactory.create(dataModuleParam));
        // The error handler combines the application with DataModule's ResponseErrorListener.
        this.errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(httpModuleParam, applicationProvider, errorListenerProvider));
        this.imageLoaderProvider = DoubleCheck.provider(ImageLoaderFactory.create(applicationProvider));
        this.extrasProvider = DoubleCheck.provider(ExtrasFactory.create(appModuleParam));
        // This comes last because it needs imageLoaderProvider and extrasProvider.
        // injectAppDelegate is its only reader.
        this.loggerProvider = DoubleCheck.provider(ActivityLifecycleCallbacksFactory.create(imageLoaderProvider, applicationProvider, extrasProvider));
    }

    /**
     * Hands the cached ActivityLifecycleCallbacks to the delegate through
     * ActivityLifecycleInjector and returns the same instance. Injecting several delegates gives
     * them all one callbacks object.
     */
    public final AppDelegate injectAppDelegate(AppDelegate instance) {
        ActivityLifecycleInjector.injectActivityLifecycle(instance, loggerProvider.get());
        return instance;
    }

    public static final class Builder {
        public AppModule appModule;
        public HttpModule httpModule;
        public DataModule dataModule;

        public Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder httpModule(HttpModule httpModule) {
            this.httpModule = Preconditions.checkNotNull(httpModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * appModule and dataModule are required, and checkBuilderRequirement throws
         * IllegalStateException when either was never set. httpModule alone falls back to a
         * no-argument HttpModule. The setters already reject null, so a missing module here means
         * its setter was never called.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (httpModule == null) {
                this.httpModule = new HttpModule();
            }
            Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
            return new DaggerAppComponent(appModule, httpModule, dataModule);
        }
    }
}
