/*
 * Keeps one process-wide static list of CarouselColorStateEvent listeners. dispatchEvent invokes
 * each listener in the order it was added, and does nothing before the first add or replace. The
 * list is created lazily and cleared rather than discarded. Adding the same function twice makes
 * it run twice per event.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.events.CarouselColorStateEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EventBusUtils {
    public static List<Function1<CarouselColorStateEvent, Unit>> listeners;

    public static void addListener(Function1<CarouselColorStateEvent, Unit> listener){
        if(listeners==null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }

    public static void clearListeners(){
        if (listeners!=null)
            listeners.clear();
    }

    public static void dispatchEvent(CarouselColorStateEvent event){
        if (listeners!=null){
            // The loop walks the live ArrayList, so a listener must not call addListener,
            // clearListeners or replaceListener from inside invoke, or the iteration fails.
            for (Function1<CarouselColorStateEvent, Unit> eventListener : listeners) {
                eventListener.invoke(event);
            }
        }
    }

    /**
     * Leaves exactly one listener registered, whatever was registered before.
     */
    public static void replaceListener(Function1<CarouselColorStateEvent, Unit> listener){
        if(listeners==null)
            listeners = new ArrayList<>();
        else
            listeners.clear();
        listeners.add(listener);
    }
}
