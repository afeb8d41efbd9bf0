/*
 * Supplies the projection strategy for the custom model type MODE_VR: a vertically oriented
 * multi-fish-eye projection built with a fixed 0.745 value. Every other model type gets null.
 */
package belvetra;

import com.asha.vrlib.common.MDDirection;

import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.strategy.projection.MultiFishEyeProjection;

public class VrDisplayConfig implements IMDProjectionFactory {
    public static final int MODE_VR = 9611;

    @Override
    public AbsProjectionStrategy createStrategy(int modelType) {
        switch (modelType) {
            case MODE_VR:
                return new MultiFishEyeProjection(0.745f, MDDirection.VERTICAL);
        }
        return null;
    }
}
