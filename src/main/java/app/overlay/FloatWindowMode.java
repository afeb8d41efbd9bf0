/*
 * Integer move-type constants: MODE_FIXED windows cannot move; MODE_STATIC windows get no drag
 * listener.
 */
package app.overlay;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FloatWindowMode {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef{}

    public static final int MODE_FIXED = 0;
    public static final int MODE_STATIC = 1;
}
