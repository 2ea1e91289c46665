/*
 * Gives both registration callbacks empty bodies. A subclass overrides only the callback it needs,
 * and the other does nothing when called.
 */
package app.imageload;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements LegacyRegistrar, RegistryModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Default empty impl.
    }

    @Override
    public void registerLegacyComponents(Context context, GlideBuilder glide) {
        // Default empty impl.
    }

}
