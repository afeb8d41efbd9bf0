/*
 * Holds the night-mode flag as a singleton. It is loaded once from preferences under the key
 * "night" and written back on every change.
 */
package app.util;

public class NightModeManager {

    public static final String NIGHT_KEY = "night";

    public boolean isNight = PreferenceUtils.getBoolean(AppContextHolder.getContext(), "night");

    public static NightModeManager getInstance() {
        return NightModeManager.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static NightModeManager getInstance(){
            return NightModeManager.SingletonHolder.INSTANCE;
        }
        /**
         * Built on first access to this holder class, so AppContextHolder must have a context by
         * then.
         */
        public static final NightModeManager INSTANCE = new NightModeManager();
    }
    public NightModeManager() {
    }

    public boolean isNightMode() {
        return isNight;
    }

    public void setNightMode(boolean isNight) {
        this.isNight = isNight;
        PreferenceUtils.putBoolean2(AppContextHolder.getContext(), "night", isNight);
    }
}
