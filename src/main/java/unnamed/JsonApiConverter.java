/*
 * Serializes an outgoing payload with the JSON:API ResourceConverter into a body typed
 * application/vnd.api+json. A payload that is not already a TypeToken3 is wrapped in one, and the
 * writer is chosen by whether the data is Iterable.
 */
package unnamed;

import com.github.jasminb.jsonapi.ResourceConverter;

public final class JsonApiConverter implements Converter2 {
    public final Object converter;

    public JsonApiConverter(Object converter) {
        this.converter = converter;
    }

    @Override
    public final Object convert(Object object) {
        MediaType mediaType;
        TypeToken3 document;
        boolean isCollection;

        try {
            mediaType = MediaType.parse("application/vnd.api+json");
            if (object instanceof TypeToken3) {
                // For example, a List of resources goes to writeDocumentCollection and a single
                // resource to writeDocument; null data fails here with a NullPointerException,
                // rethrown wrapped.
                isCollection = Iterable.class.isAssignableFrom(((TypeToken3)object).data.getClass());
                document = (TypeToken3)object;
            } else {
                document = new TypeToken3(object);
                isCollection = Iterable.class.isAssignableFrom(object.getClass());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            ResourceConverter resourceConverter = (ResourceConverter) this.converter;
            return isCollection ? ResponseBodyMarker.create(mediaType, resourceConverter.writeDocumentCollection(document)) : ResponseBodyMarker.create(mediaType, resourceConverter.writeDocument(document));
        } catch (Exception e) {
            // Write errors leave unchecked, wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
