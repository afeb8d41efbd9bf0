package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.image.RequestBuilderFactory;

/**
 * What Glide's annotation processor writes for an app with a generated API (no processor runs in
 * this build): Glide finds this class by name at start and makes its RequestManagers with it, so
 * Glide.with(..) gives the app's {@link RequestBuilderFactory}.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return RequestBuilderFactory::new;
    }
}
