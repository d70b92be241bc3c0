package unnamed;

import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** Refines serialization based on the actual runtime type of the value. */
public final class RuntimeTypeDelegatingAdapter<T> extends JsonTypeAdapter<T> {

  public final JsonMapper gson;
  public final JsonTypeAdapter<T> delegate;
  public final Type declaredType;

  public RuntimeTypeDelegatingAdapter(JsonMapper gson, JsonTypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  @Override
  public final T read(JsonReader3 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
    // Reading always uses the declared-type delegate; the runtime type matters only when writing.
    return delegate.read(in);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonOutputWriter out, T value) throws IOException {
    // don't forget to check for null!
    Type runtimeType =
        value != null && (declaredType instanceof Class || declaredType instanceof TypeVariable)
            ? value.getClass()
            : declaredType;
    // Null values, and declared types that are neither a Class nor a TypeVariable, keep the
    // declared type, so the delegate is used unchanged.
    JsonTypeAdapter chosen = delegate;
    // Reference comparison: when value.getClass() is the declared Class itself, no second adapter
    // is looked up.
    if (runtimeType != declaredType) {
      JsonTypeAdapter runtimeTypeAdapter = gson.getAdapter(new TypeCapture<>(runtimeType));
      if (runtimeTypeAdapter instanceof ReflectiveAdapterFactory.ReflectiveAdapter) {
        // The runtime type only has a reflective adapter: look through the wrappers of the
        // declared type's adapter to see whether that one is reflective as well
        JsonTypeAdapter contextualized = delegate;
        // Unwraps nested wrappers; a wrapper whose delegate() returns itself ends the loop instead
        // of spinning forever.
        while (contextualized instanceof WrapperAdapter) {
          final JsonTypeAdapter toNest = ((WrapperAdapter) contextualized).delegate();
          if (toNest != contextualized) {
            contextualized = toNest;
          } else {
            break;
          }
        }
        if (contextualized instanceof ReflectiveAdapterFactory.ReflectiveAdapter) {
          // both are reflective, so the one for the runtime type sees more fields
          chosen = runtimeTypeAdapter;
        } else {
          // a custom adapter was registered for the declared type, keep it
          chosen = delegate;
        }
      } else {
        // a custom adapter was registered for the runtime type
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(out, value);
  }
}
