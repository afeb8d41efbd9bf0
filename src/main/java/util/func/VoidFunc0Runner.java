/*
 * Runs a VoidFunc0 for its effect, wrapping any Exception it throws in a RuntimeException.
 */
package util.func;

import cn.hutool.core.lang.func.VoidFunc0;

public final class VoidFunc0Runner {
    public static void callVoidFunc0(VoidFunc0 voidFunc0) {
        try {
            voidFunc0.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
