/*
 * Recovers the SerializedLambda behind a serializable lambda and derives a property name from its
 * implementation method. resolveLambda looks the lambda's class name up in a shared cache. On a
 * miss, SerializableFunc0 calls lambdaOf, which reflectively invokes writeReplace, so lambdas of
 * one generated class share an entry.
 */
package util.func;

import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.lang.func.Func1;

import cn.hutool.core.util.ReflectUtil;

import java.io.Serializable;
import java.lang.invoke.SerializedLambda;

import cn.hutool.core.util.StrUtil;

public class LambdaUtil {
    public static final SimpleCache<String, SerializedLambda> serializedLambdaCache = new SimpleCache<>();

    public static SerializedLambda resolveLambda(Serializable serializable) {
        return serializedLambdaCache.get(serializable.getClass().getName(), new SerializableFunc0(serializable));
    }

    public static <T> SerializedLambda resolveFunc(Func1<T, ?> func1) {
        return resolveLambda(func1);
    }

    public static SerializedLambda lambdaOf(Serializable serializable) {
        try {
            return readSerializedLambda(serializable);
        } catch (Throwable th2) {
            // rethrow never returns; the throw here only marks the path as ending, and the
            // original throwable, checked or not, escapes lambdaOf undeclared.
            throw rethrow(th2);
        }
    }

    // Calls the writeReplace method that serializable lambdas carry
    public static SerializedLambda readSerializedLambda(Serializable serializable) throws Exception {
        return (SerializedLambda) ReflectUtil.invoke(serializable, "writeReplace");
    }

    public static <T> String getImplMethodName2(Func1<T, ?> func1) {
        return resolveFunc(func1).getImplMethodName();
    }

    /**
     * For a method reference to getUserName the result is userName, to setAge it is age, and to
     * isActive it is active; any other method name is rejected.
     */
    public static <T> String getFieldName(Func1<T, ?> func1) throws IllegalArgumentException {
        String implMethodName2 = getImplMethodName2(func1);
        if (implMethodName2.startsWith("get") || implMethodName2.startsWith("set")) {
            return StrUtil.removePreAndLowerFirst(implMethodName2, 3);
        }
        if (implMethodName2.startsWith("is")) {
            return StrUtil.removePreAndLowerFirst(implMethodName2, 2);
        }
        throw new IllegalArgumentException("Invalid Getter or Setter name: " + implMethodName2);
    }

    // Throws the given throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
