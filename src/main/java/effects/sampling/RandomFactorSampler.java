/*
 * Draws a uniform factor between the min and max bounds, divides it by SCALE and multiplies the
 * result by the base set through setBase.
 */
package effects.sampling;

public final class RandomFactorSampler implements FactorSampler {

    public static final int SCALE = 1000;
    public float base;
    public static float MIN_FACTOR = 3.5f;
    public static float MAX_FACTOR = 8.5f;

    @Override
    public float nextScaled() {
        double factor = Math.random();
        factor = factor * (MIN_FACTOR - MAX_FACTOR) + MAX_FACTOR; // (MIN, MAX]
        // With base 2000 and a draw of 5.0, 5.0 / 1000 * 2000 gives 10.0; until setBase is called
        // the base stays 0, so every result is 0.
        factor /= SCALE;
        return (float) factor * base;
    }

    @Override
    public void setBase(int base) {
        this.base = base;
    }

    @Override
    public float getMinFactor() {
        return MIN_FACTOR;
    }

    @Override
    public float getMaxFactor() {
        return MAX_FACTOR;
    }
}
