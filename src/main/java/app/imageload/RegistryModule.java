/*
 * Declares one callback that receives the context, the Glide instance and its Registry.
 */
package app.imageload;

import android.content.Context;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

@Deprecated
public interface RegistryModule {
    void registerComponents(Context context, Glide glide, Registry registry);
}
