package typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import com.google.gson.stream.JsonReader;
import com.google.gson.reflect.TypeToken;

/**
 * <p>
 *Adapt a predefined type based on the runtime type.
 * </p>
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

  public final Gson gson;

  public final Type type;

  public final TypeAdapter<T> delegate;

  @SuppressWarnings("unchecked")
  public RuntimeTypeAdapter(
      Gson gson,
      TypeAdapter<T> delegate,
      Type type
  ) {
    this.gson = gson;
    this.delegate = delegate;
    this.type = type;
  }

  @Override
  public T read(JsonReader in) throws IOException {
    // Reading always uses the declared adapter, because the JSON carries no runtime type to choose
    // by.
    return delegate.read(in);
  }

  /**
   * <p>
   * Writes with the adapter for the value's runtime type, unless that one is
   * reflective and the declared one is not.
   * </p>
   */
  @Override
  public void write(JsonWriter out, T value) throws IOException {
    TypeAdapter adapter = delegate;
    Type type = this.type;
    // Only a non-null value whose declared type is Object, a type variable or a plain Class is
    // looked up by runtime class. Parameterized declared types always keep the delegate.
    if(value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class) ) {
      type = value.getClass();
    }
    // Identity check: when the runtime class equals the declared class, the delegate is reused
    // without a lookup.
    if(type != this.type) {
      adapter = gson.getAdapter(TypeToken.get(type));
      // A reflective runtime adapter gives way to a non-reflective declared one. A reflective
      // delegate is still replaced by the runtime one.
      if(adapter instanceof ReflectiveTypeAdapterFactory.Adapter) {
        if(!(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
          adapter = delegate;
        }
      }
    }
    adapter.write(out, value);
  }
}
