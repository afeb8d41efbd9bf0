/*
 * Installs itself as the process-wide handler for uncaught exceptions, shows a long toast and then
 * ends the process. init must run first, because it stores the context the toast uses and keeps
 * the previously installed handler.
 */
package app.crash;

import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.dravator.xinhuasdk.R;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHandler";
    public static CrashHandler INSTANCE = new CrashHandler();

    public Context context;

    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context ctx) {
        context = ctx;
        // 获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置该CrashHandler为系统默认的
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // Every non-null throwable counts as handled, so the saved handler is reached only for a
        // null throwable; a null throwable with no saved handler still falls through to the kill
        // below.
        if (!handleException(ex) && defaultHandler != null) {
            // 如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(t, ex);
        } else {
            try {
                // The three-second pause gives the toast thread time to show its message before
                // the process is killed.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, "error : ", e);
            }
            // 退出程序
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    /**
     * 自定义错误捕获
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public final boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread() {
            @Override
            public void run() {
                // A toast needs a Looper on the thread that shows it, so this new thread prepares
                // one and then loops until the process is killed.
                Looper.prepare();
                Toast.makeText(context, R.string.make_mistakes, Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }
}
