package app.imageload;

import android.content.Context;

import app.glide.ImageLoader;

import com.bumptech.glide.Registry;

@Deprecated
public interface RegistryModule {
    /**
     * Hook for adding components to the Registry of the given loader.
     */
    void registerComponents(Context context, ImageLoader glide, Registry registry);
}
