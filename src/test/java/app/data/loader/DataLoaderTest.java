/*
 * Checks that a DataLoader running a ConcurrentTask passes the task's outcome to the task's
 * ResultCallback. A thrown exception reaches onError2 as the same instance, and a returned value
 * reaches onNext2 between onStart2 and onComplete3. Each test polls at most 100 times, sleeping 20
 * ms and then running the main looper's pending work, so callbacks queued on the main thread are
 * delivered before the assertion.
 */
package app.data.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import callback.ResultCallback;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {

    @Test
    public void exceptionWithoutCauseReachesCallback() throws InterruptedException {
        // The exact instance is kept so assertSame can show that the callback got this object
        // itself, not a wrapper around it.
        RuntimeException thrown = new RuntimeException("x");
        AtomicReference<Throwable> received = new AtomicReference<>();
        new DataLoader<Object>().load(new ConcurrentTask<Object>(new ResultCallback<Object>() {
            public void onNext2(Object o) { }
            public void onError2(Throwable e) { received.set(e); }
            public void onComplete3() { }
            public void onStart2() { }
        }) {
            public Object call() {
                throw thrown;
            }
        });
        // Stops as soon as any error has arrived, or after about 2 s (100 × 20 ms) if none does.
        for (int i = 0; i < 100 && received.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertSame(thrown, received.get());
    }

    @Test
    public void callbackStartsBeforeResultAndCompletesAfterIt() throws InterruptedException {
        // A synchronized list, because the callbacks could append from a thread other than the
        // test's.
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        new DataLoader<Object>().load(new ConcurrentTask<Object>(new ResultCallback<Object>() {
            public void onNext2(Object o) { calls.add("next " + o); }
            public void onError2(Throwable e) { calls.add("error"); }
            public void onComplete3() { calls.add("complete"); }
            public void onStart2() { calls.add("start"); }
        }) {
            public Object call() {
                return "news";
            }
        });
        // Waits until three calls are recorded, the count a start, one value and a completion add
        // up to.
        for (int i = 0; i < 100 && calls.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // List equality checks both the order and that no "error" entry crept in.
        assertEquals(Arrays.asList("start", "next news", "complete"), calls);
    }
}
