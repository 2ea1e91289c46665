/*
 * Joins both registration callback interfaces into one deprecated module type.
 */
package app.imageload;

@Deprecated
public interface GlideModule extends RegistryModule, LegacyRegistrar {}
