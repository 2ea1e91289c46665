/*
 * Declares one callback that receives a context and a GlideBuilder.
 */
package app.imageload;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface LegacyRegistrar {
    void registerLegacyComponents(Context context, GlideBuilder glide);
}
