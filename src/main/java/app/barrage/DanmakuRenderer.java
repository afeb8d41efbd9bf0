/*
 * Holds the danmaku items handed over by the dispatcher and draws them on a Canvas through an
 * ItemRenderer chosen by each item's layer: key 1 maps to ScrollLeftRenderer and key 2 to
 * ScrollRightRenderer. initChunks must run before drawing, since each drawn item looks up chunks
 * by its position. drawList handles only the first 30 items per call, removes disabled ones from
 * the list and draws only locked ones. prepareAll and releaseAll push a hidden or suspended flag
 * to every painter.
 */
package app.barrage;

import android.content.Context;
import android.graphics.Canvas;

import app.picker.PickerItem;

import danmaku.engine.RenderViewport;

import effects.sampling.FactorSampler;

import render.ItemRenderer;
import render.ScrollLeftRenderer;
import render.ScrollRightRenderer;

import app.image2.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Canvas Renderer
 */
public final class DanmakuRenderer {

    public static final int MAX_BATCH_SIZE = 30;// 每次播放的分片数量
    public static final int CHUNK_WIDTH_DP = 40;

    public Context context;
    public HashMap<Integer, ItemRenderer> painters = new HashMap<>();
    public volatile ArrayList<PickerItem> danmakus = new ArrayList<>();
    public boolean drawing;
    public FactorSampler config;
    public RenderViewport[] chunks;

    public DanmakuRenderer(Context context) {
        this.context = context.getApplicationContext();
        initPainters();
        // Runs after initPainters, so both built-in painters start unhidden.
        prepareAll(false);
    }

    /**
     * Null renderers are ignored. Keys 1 and 2 are already taken after construction, so
     * registering either one throws.
     */
    public void registerPainter(ItemRenderer renderer, int key) {
        if (renderer == null)
            return;
        if (painters.containsKey(key)) {
            throw new IllegalArgumentException("Already has the key of painter");
        } else {
            painters.put(key, renderer);
        }
    }

    public void initChunks(int currentTime, int viewWidth) {
        int chunkWidth = ResourceUtils.dpToPx(context, CHUNK_WIDTH_DP);
        int count = viewWidth / chunkWidth;
        chunks = new RenderViewport[count];
        for (int i = 0; i < count; i++) {
            RenderViewport chunk = new RenderViewport();
            chunk.currentTime = currentTime;
            chunk.viewWidth = chunkWidth;
            chunk.viewHeight = chunkWidth * i;
            chunks[i] = chunk;
        }
    }

    public void draw(Canvas canvas) {
        drawList(danmakus, canvas);
    }


    /**
     * The loop bound is recomputed on each pass because removal shrinks the list, and i-- rechecks
     * the slot the next item shifted into. For example, with 32 items and item 0 disabled, the
     * list drops to 31 and index 0 is read again. An empty list returns with drawing still true
     * until isIdle sees no items. Each enabled item needs a layer that has a painter and a
     * position inside chunks.
     */
    public final synchronized void drawList(ArrayList<PickerItem> list, Canvas canvas) {
        drawing = true;
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < (list.size() > MAX_BATCH_SIZE ? MAX_BATCH_SIZE : list.size()); i++) {

            PickerItem data = list.get(i);

            if (data.isEnabled()) {
                ItemRenderer renderer = getPainter(data);
                RenderViewport chunk = chunks[data.getPosition()];
                chunk.placeItem(data);
                if (data.isLocked()) {
                    drawItem(data, renderer, canvas, chunk);
                }
            } else {
                list.remove(i);
                i--;
            }
        }
        drawing = false;
    }

    public final ItemRenderer getPainter(PickerItem data) {
        int key = data.getLayer();
        return painters.get(key);
    }


    public void prepareAll(boolean pause) {
        for (Integer key : painters.keySet()) {
            ItemRenderer renderer = painters.get(key);
            renderer.setHidden(pause);
        }
    }

    public void releaseAll(boolean pause) {
        for (Integer key : painters.keySet()) {
            ItemRenderer renderer = painters.get(key);
            renderer.setSuspended(pause);
        }
    }


    public final void initPainters() {
        ScrollLeftRenderer leftRenderer = new ScrollLeftRenderer();
        ScrollRightRenderer rightRenderer = new ScrollRightRenderer();
        painters.put(2, rightRenderer);
        painters.put(1, leftRenderer);
    }


    /**
     * 没有弹幕时判断为空闲
     */
    public boolean isIdle() {
        boolean idle = (danmakus == null || danmakus.size() == 0);
        if (idle) {
            drawing = false;
        }
        return idle;
    }

    public final void drawItem(PickerItem data, ItemRenderer renderer, Canvas canvas,
                               RenderViewport chunk) {

        renderer.draw(canvas, data, chunk);
    }

    public void addDanmakus(ArrayList<PickerItem> list) {
        if (list != null && list.size() > 0) {
            danmakus.addAll(list);
        }
    }


    /**
     * Math.random() is in [0, 1), so the result is 15 to 34 inclusive.
     */
    public final int randomOffset() {
        return (int) ((Math.random() * 20) + 15);
    }


    public void setConfig(FactorSampler config) {
        this.config = config;
    }

}
