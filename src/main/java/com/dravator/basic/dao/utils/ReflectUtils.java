package com.dravator.basic.dao.utils;

import android.content.Context;

import com.dravator.basic.dao.presenter.BasePresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the presenter a screen names as its type argument (BaseActivity&lt;P&gt;, BasePresenterFragment&lt;P&gt;)
 * and its (Context, view) constructor.
 */
public class ReflectUtils {

    /**
     * The (Context, view) constructor of the first BasePresenter type argument found walking up from
     * clazz, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> Constructor<T> reflectConstructor(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    // a screen that names the abstract BasePresenter makes its own presenter
                    if (Modifier.isAbstract(((Class<?>) arg).getModifiers())) {
                        return null;
                    }
                    for (Constructor<?> constructor : ((Class<?>) arg).getConstructors()) {
                        Class<?>[] params = constructor.getParameterTypes();
                        if (params.length == 2 && params[0].isAssignableFrom(Context.class)) {
                            return (Constructor<T>) constructor;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }
}
