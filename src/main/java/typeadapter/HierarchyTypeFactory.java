/*
 * A Gson factory that serves one adapter for a base class and all its subtypes, wrapping it for
 * each requested type. Writing delegates directly to the adapter. Reading delegates too, then
 * checks that the result is an instance of the requested raw type.
 */
package typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import com.google.gson.stream.JsonReader;
import com.google.gson.reflect.TypeToken;

/**
 * <p>
 *Type adapter factory implementation.
 * </p>
 *
 */
public final class HierarchyTypeFactory implements TypeAdapterFactory {

  public final Class baseType;

  public final TypeAdapter adapter;

  public HierarchyTypeFactory(Class baseType, TypeAdapter adapter) {
    this.baseType = baseType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class rawType = typeToken.getRawType();
    // Types outside the hierarchy get null, so Gson falls through to later factories.
    if(!baseType.isAssignableFrom(rawType)) {
      return null;
    }

    // A new wrapper is built on each create call because read needs this call's rawType.
    return (TypeAdapter<T>) new TypeAdapter<Object>() {
      @Override public void write(JsonWriter out, Object value) throws IOException {
        adapter.write(out, value);
      }

      @Override public Object read(JsonReader in) throws IOException {
        Object delegate = adapter.read(in);
        // Example: with baseType Number and a request for Integer, a Long read from the adapter
        // throws JsonSyntaxException, while a null result passes through.
        if(delegate != null && !rawType.isInstance(delegate)) {
          throw new JsonSyntaxException("Expected a " + rawType.getName() + " but was " + delegate.getClass().getName());
        }
        return delegate;
      }
    };
  }

  @Override
  public String toString() {
    return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
  }

}
