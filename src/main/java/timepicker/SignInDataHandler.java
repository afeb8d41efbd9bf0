package timepicker;

/**
 * Texts of the hour range wheels: index i is hour i in the "%s:00" form setTimeRange uses, so the
 * start and end positions it sets show its start and end texts.
 */
public class SignInDataHandler {

    public static final String[] hourLabels = new String[25];

    static {
        for (int i = 0; i < hourLabels.length; i++) {
            hourLabels[i] = String.format("%s:00", i);
        }
    }
}
