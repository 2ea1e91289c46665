package app.imageload;

import android.content.Context;

import app.glide.ImageLoader;
import app.glide.ImageLoaderBuilder;

import com.bumptech.glide.Registry;

/**
 * Both registration hooks are no-ops, so a subclass overrides only the one it needs.
 */
public abstract class GlideModuleBase implements LegacyRegistrar, RegistryModule {
    @Override
    public void registerComponents(Context context, ImageLoader glide, Registry registry) {
        // Default empty impl.
    }

    @Override
    public void registerLegacyComponents(Context context, ImageLoaderBuilder glide) {
        // Default empty impl.
    }

}
