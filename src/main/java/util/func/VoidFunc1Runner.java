package util.func;

import cn.hutool.core.lang.func.VoidFunc1;

public final class VoidFunc1Runner<P> {
    public static void callVoidFunc1(VoidFunc1 voidFunc1, Object obj) {
        try {
            // Exceptions from call are wrapped in RuntimeException; Errors propagate unchanged.
            voidFunc1.call(obj);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
