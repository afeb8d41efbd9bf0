/*
 * Runs a loop that keeps calling start() on the ItemList, held through a weak reference, while the
 * renderer has danmakus and is not paused. Otherwise it sleeps 100 ms between checks. The loop
 * ends when release clears running and renderer and interrupts any sleep.
 */
package app.barrage;

import android.graphics.Canvas;

import app.playback.ItemList;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Drawing loop thread
 */
public class DrawThread extends Thread {

    public static final int FRAME_INTERVAL_MS = 100;
    public boolean running, paused = false;
    public DanmakuRenderer renderer;
    public volatile WeakReference<ItemList> callbackRef;
    public ReentrantLock lock = new ReentrantLock();


    public DrawThread(DanmakuRenderer render, ItemList callback) {
        this.renderer = render;
        this.callbackRef = new WeakReference<ItemList>(callback);
        running = true;
    }

    @Override
    public void run() {
        super.run();
        while (running) {
            // The field is read into a local once per pass, so release clearing it partway through
            // cannot make the checks below read null.
            DanmakuRenderer current = renderer;
            if (current == null) {
                break;
            }
            if (current.isIdle() || paused) {
                try {
                    Thread.sleep(FRAME_INTERVAL_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                // This branch has no sleep, so start() is called again right away on each pass
                // while there is work. Once the ItemList has been collected, nothing is called.
                lock.lock();
                try {
                    if (callbackRef != null && callbackRef.get() != null) {
                        callbackRef.get().start();
                    }
                } finally {
                    lock.unlock();
                }
            }
        }
    }

    public void draw(Canvas canvas) {
        if (renderer != null) {
            renderer.draw(canvas);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resumeDraw() {
        paused = false;
    }


    public void release() {
        running = false;
        callbackRef.clear();
        interrupt();
        renderer = null;
    }


}
