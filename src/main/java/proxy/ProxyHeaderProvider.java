/*
 * Supplies the video cache proxy with extra request headers. Every URL receives the same shared
 * static map, so entries put into headers apply to all later proxied requests.
 */
package proxy;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

import com.danikula.videocache.HeaderInjector;

public class ProxyHeaderProvider implements HeaderInjector {

    public static final Map<String, String> headers = new HashMap<>();

    @Override
    public Map<String, String> addHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + headers.size());
        return headers;
    }
}
