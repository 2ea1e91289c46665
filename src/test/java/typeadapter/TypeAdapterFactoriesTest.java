/*
 * Each factory is registered in turn on a fresh Gson together with TAG, and the test checks which
 * declared and runtime types it serves. The cases are the exact class only, either of two classes,
 * a class and its subtypes with a check on the type read, and RuntimeTypeAdapter choosing between
 * the declared adapter and the one for the runtime class. Base and Sub form a two-level hierarchy.
 * TAG makes a served type visible as a quoted tag string instead of a field object.
 */
package typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.junit.Test;

import java.io.IOException;

public class TypeAdapterFactoriesTest {

    static class Base { int a = 1; }

    static class Sub extends Base { int b = 2; }

    /** Writes "tag:<simple class name>" and reads it back as that class. */
    static final TypeAdapter<Object> TAG = new TypeAdapter<Object>() {
        @Override public void write(JsonWriter out, Object value) throws IOException {
            out.value("tag:" + value.getClass().getSimpleName());
        }

        @Override public Object read(JsonReader in) throws IOException {
            // Only the tag's ending matters: any string not ending in Sub reads as a new Base.
            return in.nextString().endsWith("Sub") ? new Sub() : new Base();
        }
    };

    private static Gson gson(TypeAdapterFactory factory) {
        // A fresh Gson on every call, so each test sees only its one factory on top of Gson's
        // built-in adapters.
        return new GsonBuilder().registerTypeAdapterFactory(factory).create();
    }

    @Test
    public void exactFactoryMatchesOnlyItsClass() {
        Gson gson = gson(new ExactTypeFactory(Base.class, TAG));
        assertEquals("\"tag:Base\"", gson.toJson(new Base()));
        assertEquals(Base.class, gson.fromJson("\"tag:Base\"", Base.class).getClass());
        // Sub is not served by the exact factory, so Gson's reflective adapter writes it, with the
        // subclass field b ahead of the inherited a.
        assertEquals("{\"b\":2,\"a\":1}", gson.toJson(new Sub()));
    }

    @Test
    public void pairFactoriesMatchBothClasses() {
        for (TypeAdapterFactory f : new TypeAdapterFactory[]{
                new TypePairFactory(Base.class, Sub.class, TAG), new EitherTypeFactory(Base.class, Sub.class, TAG)}) {
            Gson gson = gson(f);
            assertEquals("\"tag:Base\"", gson.toJson(new Base()));
            assertEquals("\"tag:Sub\"", gson.toJson(new Sub()));
            // String is neither class, so the factory declines it and Gson's built-in string
            // adapter writes a plain "x".
            assertEquals("\"x\"", gson.toJson("x"));
        }
    }

    @Test
    public void hierarchyFactoryServesSubtypesAndChecksReadType() {
        Gson gson = gson(new HierarchyTypeFactory(Base.class, TAG));
        assertEquals("\"tag:Sub\"", gson.toJson(new Sub()));
        // Declared as Base, the tag names Sub, and the hierarchy factory hands back the Sub that
        // TAG built.
        assertTrue(gson.fromJson("\"tag:Sub\"", Base.class) instanceof Sub);
        // Reading as Sub gets a Base from TAG, which is not a Sub, so the factory's type check
        // ends in JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"tag:Base\"", Sub.class));
    }

    @Test
    public void runtimeAdapterWritesByRuntimeType() throws IOException {
        Gson gson = new Gson();
        // The declared adapter is Gson's reflective one for Base; writing a Sub switches to the
        // runtime class, so field b appears.
        RuntimeTypeAdapter<Base> reflective = new RuntimeTypeAdapter<>(gson, gson.getAdapter(Base.class), Base.class);
        assertEquals("{\"b\":2,\"a\":1}", reflective.toJson(new Sub()));
        // The result is typed Base, and Base has no b field, so only a = 5 is checked.
        assertEquals(5, reflective.fromJson("{\"a\":5,\"b\":7}").a);
        // A reflective runtime adapter gives way to a custom declared one.
        @SuppressWarnings("unchecked")
        RuntimeTypeAdapter<Base> custom = new RuntimeTypeAdapter<>(gson, (TypeAdapter<Base>) (TypeAdapter<?>) TAG, Base.class);
        // The tag still says Sub because TAG itself writes the value's runtime class name.
        assertEquals("\"tag:Sub\"", custom.toJson(new Sub()));
    }
}
