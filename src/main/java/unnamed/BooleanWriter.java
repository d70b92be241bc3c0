/*
 * Mapper that casts the object to Boolean and adds it to the output, which must be a MapperOutput.
 */
package unnamed;

import java.io.IOException;

public final class BooleanWriter implements TypedMapper {
    @Override
    public final void write(Object object, Object mapperOutput) throws IOException {
        Boolean value = (Boolean) object;
        ((MapperOutput) mapperOutput).add(value);
    }
}
