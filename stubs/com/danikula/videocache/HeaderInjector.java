// Replacement for AndroidVideoCache (com.danikula.videocache), which no registry serves here:
// supplies the request headers for an address.
package com.danikula.videocache;

import java.util.Map;

public interface HeaderInjector {
    Map<String, String> addHeaders(String url);
}
