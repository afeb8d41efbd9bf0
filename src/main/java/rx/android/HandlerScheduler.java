package rx.android;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;
  public final boolean async;

  public HandlerScheduler(Handler handler, boolean async) {
    this.handler = handler;

    this.async = async;
  }

  @Override public Scheduler.Worker createWorker() {
    return new HandlerWorker(handler, async);
  }

  @SuppressLint("NewApi") // Async will only be true when the API is available to call.
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (run == null) throw new NullPointerException("run == null");
    if (unit == null) throw new NullPointerException("unit == null");

    run = RxJavaPlugins.onSchedule(run);

    ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);
    Message message = Message.obtain(handler, scheduled);
    // Asynchronous messages are not held back by sync barriers in the looper's queue.
    if (async) {
      message.setAsynchronous(true);
    }
    // TimeUnit.toMillis truncates, so 1500 microseconds becomes a 1 ms delay.
    handler.sendMessageDelayed(message, unit.toMillis(delay));

    return scheduled;
  }

  /**
   * Every message this worker posts carries the worker as its token, so dispose() can drop all
   * pending tasks in one call.
   */
  public static final class HandlerWorker extends Worker {
    public final Handler handler;
    public final boolean async;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler, boolean async) {
      this.handler = handler;
      this.async = async;
    }

    @SuppressLint("NewApi") // Async will only be true when the API is available to call.
    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      // Once disposed, no message is posted and a placeholder Disposable is returned.
      if (disposed) {
        return Disposables.disposed();
      }

      run = RxJavaPlugins.onSchedule(run);

      ScheduledRunnable scheduled = new ScheduledRunnable(handler, run);

      Message message = Message.obtain(handler, scheduled);
      // Tag the message with this worker so dispose() can remove it.
      message.obj = this;
      if (async) {
        message.setAsynchronous(true);
      }

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return Disposables.disposed();
      }

      return scheduled;
    }

    @Override public void dispose() {
      disposed = true;
      // Removes only messages whose obj is this worker, leaving other users of the same Handler
      // untouched.
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }

  public static final class ScheduledRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;

    public volatile boolean disposed; // Tracked solely for isDisposed().

    public ScheduledRunnable(Handler handler, Runnable delegate) {
      this.handler = handler;
      this.delegate = delegate;
    }

    /**
     * Any Throwable from the task goes to RxJavaPlugins.onError instead of escaping into the looper.
     */
    @Override public void run() {
      try {
        delegate.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }

    @Override public void dispose() {
      // Removal comes before the flag is set. A task that has already started still runs to
      // completion.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
