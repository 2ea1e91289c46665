/*
 * Turns a class name into a GlideModule in three steps: it loads the class, calls the no-argument
 * constructor reflectively, then checks the type. Every failure surfaces as an unchecked
 * exception.
 */
package app.imageload;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/** Loads a single {@link GlideModule} implementation by its class name. */
@Deprecated
public final class GlideModuleLoader
{
    public static GlideModule loadModule(
            String className) {

        Class<?> clazz;

        try {
            // An unknown name becomes an IllegalArgumentException, with the ClassNotFoundException
            // as its cause.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;

        try {
            // Needs a no-argument constructor. It is not made accessible here, so a private
            // constructor fails with IllegalAccessException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();

        } catch (InstantiationException e) {
            // fail always throws, so the throw after it never runs. It only lets module count as
            // definitely assigned after the try block.
            fail(clazz, e);
            throw new RuntimeException();

        } catch (IllegalAccessException e) {
            fail(clazz, e);
            throw new RuntimeException();

        } catch (NoSuchMethodException e) {
            fail(clazz, e);
            throw new RuntimeException();

        } catch (InvocationTargetException e) {
            fail(clazz, e);
            throw new RuntimeException();
        }

        final GlideModule result;

        if (module instanceof GlideModule) {
            result = (GlideModule) module;
        } else {
            // A class that loads and constructs but does not implement GlideModule is rejected
            // here, and the message includes the created object.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }

        return result;
    }

    public static void fail(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
