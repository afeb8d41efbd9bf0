/*
 * Runs a Func0 and rethrows any checked or runtime Exception wrapped in a RuntimeException.
 */
package util.func;

import cn.hutool.core.lang.func.Func0;

public final class Func0Runner<R> {
    public static Object callFunc0(Func0 func0) {
        try {
            return func0.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
