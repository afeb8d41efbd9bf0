package util.func;

import cn.hutool.core.lang.func.Func0;

import java.io.Serializable;

/**
 * Cache loader for LambdaUtil; callWithRuntimeException routes call through Func0Runner, so exceptions arrive wrapped.
 */
public final class SerializableFunc0 implements Func0, Serializable {
    public final Serializable serializable;

    public SerializableFunc0(Serializable serializable) {
        this.serializable = serializable;
    }

    @Override
    public Object callWithRuntimeException() {
        return Func0Runner.callFunc0(this);
    }

    @Override
    public final Object call() {
        // Resolves reflectively on each call; caching happens only in LambdaUtil.
        return LambdaUtil.lambdaOf(serializable);
    }
}
