/*
 * Supplies app settings and a factory that builds the request sender for a host.
 */
package app.json;

import app.http.command.HttpRequestSender;
import app.cache.CacheManager;

public interface ClientConfig {
    //应用配置
    CacheManager getSettings();
    //创建网络访问服务
    HttpRequestSender createApi(String hostUrl);
}
