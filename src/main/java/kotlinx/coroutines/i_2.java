/*
 * Static entry points for starting coroutines and running blocks in a context, each forwarding its
 * arguments to k_2 or j_2 with no logic of its own. f and g, the two that declare
 * InterruptedException, go to j_2 and the rest go to k_2. The names differ in places: d calls
 * k_2.e, e calls k_2.f and h calls k_2.g, so renames must keep this mapping.
 */
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {}, d1 = {"kotlinx/coroutines/j", "kotlinx/coroutines/k"}, d2 = {}, k = 4, mv = {1, 6, 0})
public final class i_2 {
    // b, e and g use a raw Function2 and untyped results and carry an int mask and a trailing
    // Object, passed through unchanged. Their typed counterparts are a, d and f.
    public static Deferred b(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object obj) {
        return k_2.b(coroutineScope, coroutineContext, coroutineStart, block, mask, obj);
    }

    // Takes a Continuation and returns Object, the JVM shape of a suspending call, and hands back
    // the result of k_2.c as is.
    @Nullable
    public static final <T> Object c(@NotNull CoroutineDispatcher coroutineDispatcher, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return k_2.c(coroutineDispatcher, block, continuation);
    }

    public static Job e(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int mask, Object obj) {
        return k_2.f(coroutineScope, coroutineContext, coroutineStart, block, mask, obj);
    }

    // Returns T directly instead of taking a Continuation, so it is not a suspending call. It
    // declares InterruptedException, which Java callers must catch or declare.
    public static final <T> T f(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return j_2.a(coroutineContext, block);
    }

    public static Object g(CoroutineContext coroutineContext, Function2 block, int mask, Object obj) throws InterruptedException {
        return j_2.b(coroutineContext, block, mask, obj);
    }

    @NotNull
    public static final <T> Deferred<T> a(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContext coroutineContext, @NotNull CoroutineStart coroutineStart, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return k_2.a(coroutineScope, coroutineContext, coroutineStart, block);
    }

    @NotNull
    public static final Job d(@NotNull CoroutineScope coroutineScope, @NotNull CoroutineContext coroutineContext, @NotNull CoroutineStart coroutineStart, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return k_2.e(coroutineScope, coroutineContext, coroutineStart, block);
    }

    @Nullable
    public static final <T> Object h(@NotNull CoroutineContext coroutineContext, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
        return k_2.g(coroutineContext, block, continuation);
    }
}
