/*
 * Facade whose constructor builds a renderer, a queue, a draw thread and a dispatcher, and which
 * forwards each call to one of them. Items reach the dispatcher, which is wired to both the queue
 * and the renderer. The draw thread works from the renderer and the given item list. start runs
 * once until stop, which releases the thread and the dispatcher and drops the renderer.
 */
package danmaku.engine;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import app.barrage.DanmakuDispatcher;
import app.barrage.DanmakuQueue;
import app.barrage.DanmakuRenderer;
import app.barrage.DrawThread;
import app.picker.PickerItem;
import app.playback.ItemList;
import danmaku.style.DanmakuStyle;
import effects.sampling.FactorSampler;
import render.ItemRenderer;

public class DanmakuEngineImpl implements DanmakuEngine {

    public DrawThread drawer;
    public DanmakuRenderer layer;
    public DanmakuQueue painter;
    public DanmakuDispatcher scheduler;
    /**
     * Guards start, so the draw thread and the handler are started only once between stops.
     */
    public boolean started;

    @Override
    public void setLayerEnabled(boolean enable) {
        layer.prepareAll(enable);
    }

    @Override
    public void addItems(List<PickerItem> models) {
        scheduler.enqueue(models);
    }

    @Override
    public void insertItem(int trackId, PickerItem model) {
        scheduler.insertToNext(trackId, model);
    }

    @Override
    public void setSettings(FactorSampler source) {
        layer.setConfig(source);
    }

    /**
     * The parameter shadows the painter field, so the given renderer goes to the layer and not to
     * the queue.
     */
    public void appendItem(ItemRenderer painter, int priority) {
        layer.registerPainter(painter, priority);
    }

    public void resume() {
        drawer.resume();
    }

    public void draw(Canvas canvas) {
        drawer.draw(canvas);
    }

    public DanmakuEngineImpl(Context context, ItemList downloader) {
        layer = new DanmakuRenderer(context);
        painter = new DanmakuQueue(context);
        drawer = new DrawThread(layer, downloader);
        scheduler = new DanmakuDispatcher(painter, layer);
    }

    @Override
    public void setStyle(DanmakuStyle style) {
        painter.setAllocator(style);
    }

    public void stop() {
        started = false;
        drawer.release();

        scheduler.release();
        // After this, every method that forwards to layer throws a NullPointerException, so this
        // instance cannot serve those calls again.
        layer = null;
    }

    @Override
    public void start() {
        if (!started) {
            started = true;
            drawer.start();
            scheduler.createHandler();
        }
    }

    @Override
    public void setLayerVisible(boolean visible) {
        layer.releaseAll(visible);
    }

    @Override
    public void resize(int width, int height) {
        // The queue and the renderer get the same size, the queue first.
        painter.initChunks(width, height);
        layer.initChunks(width, height);
    }

    public void pause() {
        drawer.pause();
    }
}
