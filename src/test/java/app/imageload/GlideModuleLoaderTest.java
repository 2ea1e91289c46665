/*
 * Checks that GlideModuleLoader turns a class name into a module instance. An unknown name, a
 * class that is not a GlideModule, and the bare GlideModuleBase are all rejected.
 */
package app.imageload;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GlideModuleLoaderTest {

    /**
     * This is public and static with a no-argument constructor, so the loader can create it from
     * its binary name, which contains a '$'.
     */
    public static class Module extends GlideModuleBase implements GlideModule { }

    @Test
    public void loadsModuleByNameOrFails() {
        assertTrue(GlideModuleLoader.loadModule(Module.class.getName()) instanceof Module);
        assertThrows(IllegalArgumentException.class, () -> GlideModuleLoader.loadModule("no.such.Module"));
        // Both of these classes exist but the loader still refuses them; the test requires only
        // some RuntimeException, not a particular subtype.
        assertThrows(RuntimeException.class, () -> GlideModuleLoader.loadModule(String.class.getName()));
        assertThrows(RuntimeException.class, () -> GlideModuleLoader.loadModule(GlideModuleBase.class.getName()));
    }
}
