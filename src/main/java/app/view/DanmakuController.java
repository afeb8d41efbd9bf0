/*
 * Wraps a danmaku rendering engine for a host view, wiring it to a data source and a sampler that
 * supplies layout factors. The owning view forwards item changes, drawing and lifecycle calls
 * here. The first canvas passed to initLayout fixes the engine's settings and size. After destroy
 * the engine reference is null, and only resume, setVisible and setPlaying check for that.
 */
package app.view;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import danmaku.engine.DanmakuEngineImpl;
import app.picker.PickerItem;
import app.playback.ItemList;
import render.ItemRenderer;
import effects.sampling.FactorSampler;
import effects.sampling.RandomFactorSampler;
import source.DanmakuDataSource;

public final class DanmakuController {
    public DanmakuEngineImpl renderer;
    public DanmakuDataSource dataSource;
    public FactorSampler config;
    public boolean initialized = false;

    /**
     * The view must also be an ItemList, since it is cast to one for the engine. The data source
     * is handed to the engine as its style.
     */
    public DanmakuController(View v) {

        if (config == null) {
            config = new RandomFactorSampler();
        }

        if (renderer == null) {
            renderer = new DanmakuEngineImpl(v.getContext(), (ItemList) v);
        }

        if (dataSource == null) {
            dataSource = new DanmakuDataSource(v.getContext());
        }

        renderer.setStyle(dataSource);

    }

    public void setItem(int position, PickerItem item) {
        renderer.insertItem(position, item);
    }

    public void addEntry(ItemRenderer entry, int type) {
        renderer.appendItem(entry, type);
    }

    public void draw(Canvas canvas) {
        renderer.draw(canvas);
    }

    public void destroy() {
        if (renderer != null) {
            renderer.stop();
            renderer = null;
        }

        if (dataSource != null) {
            dataSource.release();
        }
    }


    public void start() {
        renderer.start();
    }

    public void resume() {
        if (renderer != null) {
            renderer.resume();
        }
    }

    public void setVisible(boolean isVisible) {
        if (renderer != null) {
            renderer.setLayerVisible(isVisible);
        }
    }

    public void setPlaying(boolean isPlaying) {
        if (renderer != null) {
            renderer.setLayerEnabled(isPlaying);
        }
    }

    /**
     * 根据画布尺寸配置弹幕，只执行一次
     */
    public void initLayout(Canvas canvas) {
        // Canvas width becomes the sampler's base before the sampler goes to the engine. For
        // example, a 1080 by 600 canvas sets base 1080 and resizes the engine to 1080 by 600.
        // Later canvases change nothing.
        if (!initialized) {
            config.setBase(canvas.getWidth());
            renderer.setSettings(config);
            renderer.resize(canvas.getWidth(), canvas.getHeight());
            initialized = true;
        }
    }

    public boolean isInitialized() {
        return initialized;
    }


    /**
     * 设置数据源
     */
    public void setData(List<PickerItem> data) {
        renderer.addItems(data);
    }

    public void stop() {
        renderer.stop();
    }

    /**
     * A null config is ignored. A new config only reaches the engine if set before the first
     * initLayout, because setSettings is called there just once.
     */
    public void setConfig(final FactorSampler config) {
        if (config != null) {
            this.config = config;
        }
    }
}
