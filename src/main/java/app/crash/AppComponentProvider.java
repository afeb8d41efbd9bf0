/*
 * Contract for any object that can supply an AppComponent when asked.
 */
package app.crash;

import app.di.AppComponent;

/**
 * 提供者接口
 */
public interface AppComponentProvider {
    AppComponent getAppComponent();
}
