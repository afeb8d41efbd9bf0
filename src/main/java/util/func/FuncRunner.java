/*
 * Runs a Func with the given arguments, wrapping any Exception it throws in a RuntimeException.
 */
package util.func;

import cn.hutool.core.lang.func.Func;

public final class FuncRunner<P, R> {
    public static Object callFunc(Func func, Object... objArr) {
        try {
            return func.call(objArr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
