/*
 * Four int mode constants from 0 to 3, plus a source-retained annotation type with no members.
 */
package app.ui.flow;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FlowConstants {

    int MODE_NONE = 0;
    int MODE_LEFT = 1;
    int MODE_TOP = 2;
    int MODE_RIGHT = 3;


    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnlyMarker {

    }

}
