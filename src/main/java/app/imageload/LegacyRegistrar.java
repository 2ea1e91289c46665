package app.imageload;

import android.content.Context;

import app.glide.ImageLoaderBuilder;

/**
 * Hook that receives the ImageLoaderBuilder for changes made on the builder.
 */
@Deprecated
public interface LegacyRegistrar {
    void registerLegacyComponents(Context context, ImageLoaderBuilder glide);
}
