/*
 * Holds an enabled flag and an OkHttpClient for loading http images with Glide, shared through a
 * lazily created singleton; httpClient stays null until it is set.
 */
package app.image;

import okhttp3.OkHttpClient;

/**
 * Glide 加载 Http 图片的客户端配置信息
 */
public class HttpConfig {


    /**
     * 是否启用
     */
    public boolean   enabled = true;

    /**
     * 用于加载 Http 图片的客户端
     */
    public OkHttpClient httpClient;

    /**
     * Returns the holder's single instance; objects made with the public constructor are separate
     * and are never returned here.
     */
    public static HttpConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    public HttpConfig() {

    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setHttpClient(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    /**
     * 内部静态类 保证线程安全
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once.
         */
        public static final HttpConfig INSTANCE = new HttpConfig();
        public static HttpConfig getInstance() {
            return INSTANCE;
        }
    }
}
