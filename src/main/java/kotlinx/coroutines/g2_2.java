/*
 * Static entry points for Job and CoroutineContext helpers with no logic of their own. Every
 * method passes its arguments unchanged to i2_2, except x and w, which go to h2_2. The delegate
 * names do not always match the local ones: y, z, A, B and C call i2_2.w, x, y, z and A. Members
 * deprecated at level HIDDEN stay in the class for existing binary callers, but Kotlin source
 * cannot refer to them.
 */
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.DeprecationLevel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {}, d1 = {"kotlinx/coroutines/h2", "kotlinx/coroutines/i2"}, d2 = {}, k = 4, mv = {1, 6, 0})
public final class g2_2 {
    // Its deprecation message says it is kept for binary compatibility. It is hidden from Kotlin
    // source and forwards to i2_2.b.
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @kotlin.jvm.JvmName(name = "Job")
    public static final Job b(Job job) {
        return i2_2.b(job);
    }

    public static Job d(Job job, int mask, Object obj) {
        return i2_2.d(job, mask, obj);
    }

    // The CancellationException may be null, as annotated, and is passed to i2_2.f as is.
    public static final void f(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cancellationException) {
        i2_2.f(coroutineContext, cancellationException);
    }

    public static final void g(@NotNull Job job, @NotNull String message, @Nullable Throwable cause) {
        i2_2.g(job, message, cause);
    }

    public static void j(Job job, String message, Throwable cause, int mask, Object obj) {
        i2_2.j(job, message, cause, mask, obj);
    }

    // Takes a Continuation and returns Object, which is the JVM shape of a Kotlin suspending
    // function. Whatever i2_2.l returns is handed back without inspection.
    @Nullable
    public static final Object l(@NotNull Job job, @NotNull Continuation<? super Unit> continuation) {
        return i2_2.l(job, continuation);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void m(CoroutineContext coroutineContext) {
        i2_2.m(coroutineContext);
    }

    public static final void o(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cancellationException) {
        i2_2.o(coroutineContext, cancellationException);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void q(Job job, Throwable cause) {
        i2_2.q(job, cause);
    }

    public static final void r(@NotNull Job job, @Nullable CancellationException cancellationException) {
        i2_2.r(job, cancellationException);
    }

    public static void u(Job job, Throwable cause, int mask, Object obj) {
        i2_2.u(job, cause, mask, obj);
    }

    public static void v(Job job, CancellationException cancellationException, int mask, Object obj) {
        i2_2.v(job, cancellationException, mask, obj);
    }

    // Marked InternalCoroutinesApi. It is one of the two methods that go to h2_2 rather than i2_2,
    // and it returns the DisposableHandle that h2_2.b produces.
    @InternalCoroutinesApi
    @NotNull
    public static final DisposableHandle x(@NotNull Job job, @NotNull Future<?> future) {
        return h2_2.b(job, future);
    }

    // Forwards to i2_2.w. The delegate name differs, so keep this mapping when either side is
    // renamed.
    @NotNull
    public static final DisposableHandle y(@NotNull Job job, @NotNull DisposableHandle handle) {
        return i2_2.w(job, handle);
    }

    public static final void z(@NotNull CoroutineContext coroutineContext) {
        i2_2.x(coroutineContext);
    }

    public static final void A(@NotNull Job job) {
        i2_2.y(job);
    }

    // B turns a CoroutineContext into a non-null Job by way of i2_2.z.
    @NotNull
    public static final Job B(@NotNull CoroutineContext coroutineContext) {
        return i2_2.z(coroutineContext);
    }

    // C returns the boolean from i2_2.A for the context unchanged.
    public static final boolean C(@NotNull CoroutineContext coroutineContext) {
        return i2_2.A(coroutineContext);
    }

    // Here parent may be null. c takes the same parent plus the mask and Object and goes to i2_2.c
    // instead.
    @NotNull
    public static final CompletableJob a(@Nullable Job parent) {
        return i2_2.a(parent);
    }

    public static CompletableJob c(Job parent, int mask, Object obj) {
        return i2_2.c(parent, mask, obj);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void e(CoroutineContext coroutineContext) {
        i2_2.e(coroutineContext);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final boolean h(CoroutineContext coroutineContext, Throwable cause) {
        return i2_2.h(coroutineContext, cause);
    }

    // Like every other method here with a trailing int mask and Object, i adds nothing to them
    // before forwarding.
    public static void i(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object obj) {
        i2_2.i(coroutineContext, cancellationException, mask, obj);
    }

    public static boolean k(CoroutineContext coroutineContext, Throwable cause, int mask, Object obj) {
        return i2_2.k(coroutineContext, cause, mask, obj);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void n(CoroutineContext coroutineContext, Throwable cause) {
        i2_2.n(coroutineContext, cause);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void p(Job job) {
        i2_2.p(job);
    }

    public static void s(CoroutineContext coroutineContext, Throwable cause, int mask, Object obj) {
        i2_2.s(coroutineContext, cause, mask, obj);
    }

    public static void t(CoroutineContext coroutineContext, CancellationException cancellationException, int mask, Object obj) {
        i2_2.t(coroutineContext, cancellationException, mask, obj);
    }

    // w is the only method that takes a CancellableContinuation, and it goes to h2_2.a together
    // with the Future.
    public static final void w(@NotNull CancellableContinuation<?> continuation, @NotNull Future<?> future) {
        h2_2.a(continuation, future);
    }
}
