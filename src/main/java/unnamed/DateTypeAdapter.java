/*
 * Writes a Date as a quoted string: the Date's toString text goes through the context's escaper
 * between two double quotes appended directly.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public final class DateTypeAdapter implements TypeAdapter< Date > {
    @Override
    public final void write( Object param, StringBuilder formatter, WriterContext context )
        throws IOException {

        final Date value = (Date)param;
        formatter.append( '"' );
        final String text = value.toString();
        WriterContext defaultContext = WriterDefaults.DEFAULT;
        if ( text != null ) {
            context.escaper.write( formatter, text );
        }
        formatter.append( '"' );
    }
}
