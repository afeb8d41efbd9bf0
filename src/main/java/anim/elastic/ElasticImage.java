/*
 * Holds a mutable pivot point plus a width and height, with plain accessors. Each instance creates
 * its pivot PointF once, and the setters change it in place, so anyone holding the result of
 * getPivot sees later changes.
 */
package anim.elastic;

import android.graphics.PointF;

public class ElasticImage {

	public PointF pivot;
	public float width;
	public float height;

	/**
	 * Width and height stay 0 unless set through the four-argument constructor or a setter.
	 */
	public ElasticImage() {
		pivot = new PointF();
	}

	public ElasticImage(final float pivotX, final float pivotY) {
		pivot = new PointF();
		pivot.set(pivotX, pivotY);
	}

	public ElasticImage(final float pivotX, final float pivotY, final float width, final float height) {
		pivot = new PointF();
		pivot.set(pivotX, pivotY);
		this.width = width;
		this.height = height;
	}

	/*
	 * GETTERS
	 */

	public float getHeight() {
		return height;
	}

	/**
	 * Returns the live pivot object, not a copy, and ElasticAnimator passes it as the animation
	 * start value.
	 */
	public PointF getPivot() {
		return pivot;
	}

	public float getWidth() {
		return width;
	}

	public float getPivotX() {
		return pivot.x;
	}

	public float getPivotY() {
		return pivot.y;
	}

	/*
	 * SETTERS
	 */

	public void setState(final float pivotX, final float pivotY, final float width,
	                     final float height) {
		pivot.set(pivotX, pivotY);
		this.width = width;
		this.height = height;
	}

	public void setHeight(final float height) {
		this.height = height;
	}

	public void setSize(final float width, final float height) {
		this.width = width;
		this.height = height;
	}

	public void setWidth(final float width) {
		this.width = width;
	}

	public void setPivotX(final float pivotX) {
		pivot.x = pivotX;
	}

	/**
	 * Updates the existing PointF rather than replacing it, so references handed out earlier stay
	 * valid.
	 */
	public void setPivot(float pivotX, float pivotY) {
		this.pivot.set(pivotX, pivotY);
	}

	public void setPivotY(final float pivotY) {
		pivot.y = pivotY;
	}

	@Override
	public String toString() {
		return "IMGElastic{" + "width=" + width + ", height=" + height + ", pivot=" + pivot + '}';
	}
}
