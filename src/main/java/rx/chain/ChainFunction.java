/*
 * A one-argument step that turns one value into another; ChainSubscriber applies these in
 * sequence.
 */
package rx.chain;

public interface ChainFunction<T, R> {
    R apply(T t);
}
