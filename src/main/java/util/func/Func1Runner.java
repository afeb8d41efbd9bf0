package util.func;

import cn.hutool.core.lang.func.Func1;

public final class Func1Runner<P, R> {
    /**
     * Exceptions from call are wrapped in RuntimeException; Errors propagate unchanged.
     */
    public static Object callFunc1(Func1 func1, Object obj) {
        try {
            return func1.call(obj);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
