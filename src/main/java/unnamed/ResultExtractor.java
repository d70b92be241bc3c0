/*
 * Maps a ResultState to the value of its isSuccess().
 */
package unnamed;

public final class ResultExtractor implements BitmapMapper {
    @Override
    public final Object apply(Object obj) {
        return ((ResultState) obj).isSuccess();
    }
}
