/*
 * Animates a point from an ElasticImage's current pivot to a target. Construction installs PointF
 * interpolation with accelerate-decelerate easing, and setElastic must bind an image before
 * animateTo reads its pivot.
 */
package anim.elastic;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ElasticAnimator extends ValueAnimator {

	public ElasticImage elastic;

	public ElasticAnimator() {
		setEvaluator(new PointFEvaluator());
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	public ElasticAnimator(final ElasticImage elastic) {
		this();
		setElastic(elastic);
	}

	public void setElastic(ElasticImage elastic) {
		this.elastic = elastic;
		if (this.elastic == null)
			throw new IllegalArgumentException("IMGElastic cannot be null.");
	}

	public void animateTo(float toX, float toY) {
		// The start value is the image's live pivot object, read at the moment of the call.
		setObjectValues(elastic.getPivot(), new PointF(toX, toY));
		start();
	}
}
