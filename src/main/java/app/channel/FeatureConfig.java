/*
 * Resolves named settings as strings and converts them to booleans or ints for the other classes
 * in this package.
 */
package app.channel;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.util.AppContextHolder;

/**
 * 白标配置的开关与取值：先看系统属性 app.feature.名称，再看 assets/app_features.properties，
 * 都没有时用调用处给出的默认值。
 */
final class FeatureConfig {

    private static final String ASSET = "app_features.properties";
    private static final String PROPERTY_PREFIX = "app.feature.";
    private static Properties properties;

    private FeatureConfig() {
    }

    /**
     * The asset is read at most once. The result stays for all later calls, even when it is an
     * empty set because there was no context or no file.
     */
    private static synchronized Properties load() {
        if (properties == null) {
            properties = new Properties();
            Context context = AppContextHolder.getContext();
            if (context != null) {
                try (InputStream in = context.getAssets().open(ASSET)) {
                    properties.load(in);
                } catch (IOException ignored) {
                    // 没有配置文件时全部用默认值
                }
            }
        }
        return properties;
    }

    static String value(String name, String def) {
        // A system property overrides the asset. Only a value that was found is trimmed; the
        // default is returned as given.
        String value = System.getProperty(PROPERTY_PREFIX + name);
        if (value == null) {
            value = load().getProperty(name);
        }
        return value == null ? def : value.trim();
    }

    static boolean flag(String name, boolean def) {
        // Only the text true, in any case, gives true. A configured yes therefore turns off even a
        // switch whose default is true.
        return Boolean.parseBoolean(value(name, String.valueOf(def)));
    }

    static int number(String name, int def) {
        try {
            // A value that is not an integer, such as 1.5, returns the default.
            return Integer.parseInt(value(name, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
