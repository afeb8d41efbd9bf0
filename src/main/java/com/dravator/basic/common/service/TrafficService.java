/*
 * Declares an ARouter provider for traffic features: opening screens, city-based queries, route
 * and travel suggestions, and generic lifecycle and memory callbacks. Every method returns void,
 * so query results can reach callers only through the implementation's own side effects. The
 * interface enforces no call order; start, stop, pause, resume and release are plain methods.
 */
package com.dravator.basic.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TrafficService extends IProvider {
    
    void openTrafficHome();
    
    void openTrafficByCity(String cityCode);
    
    void getTrafficByCityId(String cityId);
    
    void refreshTrafficData();
    
    void downloadTrafficMap(String cityCode);
    
    void getWarningData();
    
    void showNetworkError();
    
    void getRealTimeTraffic(String cityCode, String roadType);
    
    void getTrafficStatistics(String cityCode, String timeRange);
    
    void getTravelSuggestions(String startPoint, String endPoint, String travelMode);
    
    void getOptimalRoute(String startPoint, String endPoint, String preference);

    void start();

    void stop();

    void pause();

    void resume();

    void release();

    void reset();

    void clear();

    void show();

    void hide();

    void enable();

    void disable();

    void sync();

    void flush();

    void onLowMemory();

    void onTrimMemory(int level);

    void setUserId(String userId);

}
