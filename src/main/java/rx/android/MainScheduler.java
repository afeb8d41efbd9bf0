package rx.android;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.Scheduler;

public final class MainScheduler {

  /**
   * MainHolder is a nested class, so its Handler on the main looper is created only when the
   * callable first reads MainHolder.MAIN_THREAD.
   */
  public static final Scheduler MAIN_THREAD =
      RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override public Scheduler call() throws Exception {
          return MainHolder.MAIN_THREAD;
        }
      });

  public MainScheduler() {
    // Always throws; this type only offers static factories.
    throw new AssertionError("No instances.");
  }

  /**
   * A {@link Scheduler} which executes actions on the  {@linkplain Looper#getMainLooper() main
   * thread}.
   */
  public static Scheduler mainThread() {
    return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD);
  }

  /**
   * A {@link Scheduler} which executes actions on {@code looper}.
   */
  public static Scheduler from(Looper looper) {
    return fromAsync(looper, false);
  }

  /**
   * A {@link Scheduler} which executes actions on {@code looper}.
   *
   * @param async If true, the scheduler sends its messages as asynchronous messages.
   */
  @SuppressLint("NewApi")
  public static Scheduler fromAsync(Looper looper, boolean async) {
    // Rejects a null looper up front rather than failing later inside Handler.
    if (looper == null) throw new NullPointerException("looper == null");
    int sdk = Build.VERSION.SDK_INT;
    // Below API 22 the async call is tried once on a throwaway Message. A NoSuchMethodError
    // downgrades the scheduler to synchronous messages.
    if (async && sdk < 22) {
      // Confirm that we are not misrepresenting the ability of this device to perform async
      // insertion with messages.
      Message message = Message.obtain();
      try {
        message.setAsynchronous(true);
      } catch (NoSuchMethodError e) {
        async = false;
      }
      // The probe message was never sent, so it goes back to the pool.
      message.recycle();
    }
    return new HandlerScheduler(new Handler(looper), async);
  }

  public static final class MainHolder {
    public static final Scheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()),
        false);
  }
}
