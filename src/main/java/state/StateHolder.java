package state;

/**
 * Plain mutable holder for a string value and an enabled flag; the value starts null and the flag
 * false.
 */
public class StateHolder {
    public String value;
    public boolean enabled;

    public String getValue() {
        return value;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
