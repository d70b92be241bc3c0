/*
 * Adapts a Mapper to ThrowingFunction: apply maps the input synchronously and wraps the result in
 * an already completed future.
 */
package unnamed;

public final class ResponseMapper implements ThrowingFunction<Object, Object> {

    public final Mapper mapper;

    public ResponseMapper(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final CacheSource<Object> apply(Object object) {
        return FutureHelpers.completedFuture(this.mapper.apply(object));
    }
}
