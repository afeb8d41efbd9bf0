package app.di2;

import androidx.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

/**
 * Optional settings handed to the DI graph by the app; each may be null.
 */
@Module
public class ConfigModule {

    public final NetworkModule.RxCacheConfigurator rxCacheConfigurator;

    public ConfigModule(NetworkModule.RxCacheConfigurator rxCacheConfigurator) {
        this.rxCacheConfigurator = rxCacheConfigurator;
    }

    @Provides
    @Nullable
    public NetworkModule.RxCacheConfigurator provideRxCacheConfigurator() {
        return rxCacheConfigurator;
    }
}
