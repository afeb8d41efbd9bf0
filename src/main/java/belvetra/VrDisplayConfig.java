package belvetra;

import com.asha.vrlib.common.MDDirection;

import projection.FixedProjection;
import projection.Projection;
import projection.ProjectionProvider;

/**
 * Supplies the projection for a model type; only MODE_VR is handled.
 */
public class VrDisplayConfig implements ProjectionProvider {
    public static final int MODE_VR = 9611;

    @Override
    public Projection createDisplayParams(int modelType) {
        switch (modelType) {
            case MODE_VR:
                return new FixedProjection(0.745f, MDDirection.VERTICAL);
        }
        // Any model type other than MODE_VR returns null, so callers must handle it.
        return null;
    }
}
