/*
 * A Gson factory that returns one shared adapter when the requested raw class is identical to
 * either of two stored classes, and null otherwise.
 */
package typeadapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.reflect.TypeToken;

/**
 * <p>
 *Type adapter factory implementation.
 * </p>
 */
public final class TypePairFactory implements TypeAdapterFactory {

  public final Class firstType;

  public final Class secondType;

  public final TypeAdapter adapter;

  public TypePairFactory(Class firstType, Class secondType, TypeAdapter adapter) {
    this.firstType = firstType;
    this.secondType = secondType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    Class rawType = typeToken.getRawType();
    // Only exact class identity counts: for the pair Integer and Long, a request for Number or
    // Short gets null.
    return rawType == firstType || rawType == secondType ? (TypeAdapter<T>) adapter : null;
  }

  @Override
  public String toString() {
    // Lists the classes in constructor order, first then second.
    return "Factory[type=" + firstType.getName() + "+" + secondType.getName()
        + ",adapter=" + adapter + "]";
  }

}
