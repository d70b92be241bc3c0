/*
 * Script-callable hash over the first argument, using an optional second argument that names a
 * MessageDigest algorithm and an optional third that says whether the text is plain text or
 * base16. It returns the hex form of the digest as a StringValue2. Undefined input yields
 * undefined, and an unknown format or algorithm raises RuntimeException.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashFunction extends Function3 {
    @Override
    public final ScriptValue apply(
        final Context2 cx,
        final ScriptValue... args) {

        final int argc = args.length;
        // At least one argument is required; a call with none fails this check.
        Preconditions2.checkArgument( argc > 0 );

        if ( args[ 0 ] == UndefinedValue.UNDEFINED ) {
            //Can't hash undefined value
            return UndefinedValue.UNDEFINED;
        }

        final String textToHash = ValueConverter.toStringValue( args[ 0 ] );
        String algorithm = "MD5";
        // An undefined second or third argument counts as absent, so the default is kept.
        if ( argc > 1 && args[ 1 ] != UndefinedValue.UNDEFINED ) {
            algorithm = ValueConverter.toStringValue( args[ 1 ] );
        }

        String inputFormat = "text";
        if ( argc > 2
            && args[ 2 ] != UndefinedValue.UNDEFINED ) {
            inputFormat = ValueConverter.toStringValue( args[ 2 ] );
        }
        byte[] input;
        if ( "text".equals( inputFormat ) ) {
            // Plain text is encoded with the platform default charset used by String.getBytes.
            input = textToHash.getBytes();
        } else if ( "base16".equals( inputFormat ) ) {
            // In base16 mode the text is read as hex, so the digest covers the decoded bytes
            // rather than the characters.
            input = CommonUtils3.hexToBytes( textToHash );
        } else {
            throw new RuntimeException( "Hash: Unknown input format: " + inputFormat );
        }
        try {
            final Object sharedValue = StringValue2.shared;
            final MessageDigest digest = MessageDigest.getInstance( algorithm );
            digest.update( input );
            // For example, hashing "abc" with the default MD5 gives a 16-byte digest, which toHex
            // turns into the returned string.
            return new StringValue2( CommonUtils3.toHex( digest.digest() ) );
        } catch ( NoSuchAlgorithmException e ) {
            throw new RuntimeException( "Hash: Unknown algorithm: " + algorithm, e );
        }
    }
}
