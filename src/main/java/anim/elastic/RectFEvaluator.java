/*
 * Linearly interpolates each edge of a RectF for a ValueAnimator. With a shared RectF supplied, it
 * overwrites and returns that one object, so a caller keeping an earlier result sees it change.
 */
package anim.elastic;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

public class RectFEvaluator implements TypeEvaluator<RectF> {

	public RectF reusableRect;

	public RectFEvaluator() {
	}

	/** Use this constructor if you want to re-use a reference to a RectF. */
	public RectFEvaluator(RectF sharedRectToUse) {
		this.reusableRect = sharedRectToUse;
	}

	@Override
	public RectF evaluate(float fraction, RectF startValue, RectF endValue) {

		// Edges move independently: left going from 0 to 100 at fraction 0.5 gives 50, while the
		// other edges follow their own start and end.
		float left = startValue.left + ((endValue.left - startValue.left) * fraction);
		float top = startValue.top + ((endValue.top - startValue.top) * fraction);
		float right = startValue.right + ((endValue.right - startValue.right) * fraction);
		float bottom = startValue.bottom + ((endValue.bottom - startValue.bottom) * fraction);

		if (null == reusableRect) {
			return new RectF(left, top, right, bottom);
		} else {
			reusableRect.set(left, top, right, bottom);
			return reusableRect;
		}
	}
}
