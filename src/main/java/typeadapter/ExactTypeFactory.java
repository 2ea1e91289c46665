/*
 * A Gson factory that returns its adapter only when the requested raw class is exactly the stored
 * class, and null otherwise so Gson moves on.
 */
package typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

public final class ExactTypeFactory implements TypeAdapterFactory {

  public final Class type;

  public final TypeAdapter adapter;

  public ExactTypeFactory(Class type, TypeAdapter adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Subclasses do not match: a factory for Number returns null for Integer.
    return typeToken.getRawType() == type ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    return "Factory[type=" + type.getName() + ",adapter=" + adapter + "]";
  }

}
