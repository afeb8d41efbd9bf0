/*
 * Process-wide on/off flag held by one lazily created instance. The volatile field and a second
 * null check inside the lock stop concurrent first calls from creating two instances. The flag
 * starts false.
 */
package prefs;

public class ToggleState {
    public volatile static ToggleState instance = null;

    public boolean enabled ;

    public static ToggleState getInstance() {
        if (instance==null){
            synchronized (ToggleState.class){
                if (instance==null){
                    instance = new ToggleState();
                }
            }
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
