package order;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;

/**
 * Runs actions one after another on a single background thread; each result (or error) goes to
 * its callback on the main thread.
 */
public class OrderQueue {

    public interface Action {
        Object run(Object input) throws Exception;
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressWarnings("unchecked")
    public void execute(Action action, Object input, ResultCallback callback) {
        executor.execute(() -> {
            try {
                Object result = action.run(input);
                if (callback != null) {
                    mainHandler.post(() -> callback.onNext2(result));
                }
            } catch (Exception e) {
                if (callback != null) {
                    mainHandler.post(() -> callback.onError2(e));
                }
            }
        });
    }
}
