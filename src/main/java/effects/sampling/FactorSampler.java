/*
 * Contract for a sampler that scales random factors by a settable base.
 */
package effects.sampling;

public interface FactorSampler {

    float nextScaled();

    void setBase(int base);

    float getMinFactor();

    float getMaxFactor();
}
