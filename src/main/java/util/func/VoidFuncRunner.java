/*
 * Runs a VoidFunc with the given arguments, wrapping any Exception it throws in a
 * RuntimeException.
 */
package util.func;

import cn.hutool.core.lang.func.VoidFunc;

public final class VoidFuncRunner<P> {
    public static void callVoidFunc(VoidFunc voidFunc, Object... objArr) {
        try {
            voidFunc.call(objArr);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
