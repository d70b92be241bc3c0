/*
 * Response converter that reads the body's byte stream through the JSON:API mapper, calling l when
 * many is true and k otherwise, both with the target type.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class JsonApiConverter2<T> implements Converter2 {
   public final Boolean many;
   public final com.github.jasminb.jsonapi.a_2 mapper;
   public final Class<?> type;

   public JsonApiConverter2(com.github.jasminb.jsonapi.a_2 mapper, Class<?> type, boolean many) {
      this.type = type;
      this.many = Boolean.valueOf(many);
      this.mapper = mapper;
   }

   @Override
   public final Object convert(Object value) {
      // The input must be a ResponseBody, or this throws ClassCastException.
      ResponseBody body = (ResponseBody)value;
      // Unboxing cannot fail here, because the constructor boxes a primitive boolean.
      boolean many = this.many;
      Class<?> type = this.type;
      com.github.jasminb.jsonapi.a_2 mapper = this.mapper;
      Object result;
      // The stream is passed to the mapper and is not closed in this method.
      if (many) {
         result = mapper.l(body.byteStream(), type);
      } else {
         result = mapper.k(body.byteStream(), type);
      }

      return result;
   }
}
