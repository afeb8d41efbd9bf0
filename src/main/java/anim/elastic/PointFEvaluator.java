/*
 * Linearly interpolates between two PointF values for a ValueAnimator, optionally writing into one
 * shared PointF instead of allocating a new one per frame.
 */
package anim.elastic;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator<PointF> {

	public PointF reusablePoint;

	public PointFEvaluator() {
	}

	/** Use this constructor if you want to re-use a reference to a PointF. */
	public PointFEvaluator(PointF sharedPointFToUse) {
		this.reusablePoint = sharedPointFToUse;
	}

	@Override
	public PointF evaluate(float fraction, PointF startValue, PointF endValue) {

		// Example: start x 10, end x 30 and fraction 0.25 give 10 + 20 * 0.25 = 15.
		float x = startValue.x + ((endValue.x - startValue.x) * fraction);
		float y = startValue.y + ((endValue.y - startValue.y) * fraction);

		if (null != reusablePoint) {
			reusablePoint.set(x, y);
			return reusablePoint;
		} else {
			return new PointF(x, y);
		}
	}
}
