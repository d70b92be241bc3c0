/*
 * Looks up a Couchbase Lite document by id, and separately forwards the s8 call to a4.a. The get
 * path validates the id, then fetches the C4Document. It returns a StoredDocument when flag value
 * 1 is not set on that document. It returns null when the flag is set or when the lookup fails
 * with CouchbaseLite error code 7, and rethrows any other failure unchecked.
 */
package unnamed;

import com.solraren.android.sdk.a4;
import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.LiteCoreException;
import com.couchbase.lite.internal.core.C4Constants;
import com.couchbase.lite.internal.core.C4Document;

public final class DocumentLoader implements com.solraren.android.sdk.s8, ValueTask
{
    public final Object database;
    public final Object documentId;

    @Override
    public final Object a( final Object instance )
    {
        // The stored database and documentId become the first two arguments, cast to the types
        // a4.a expects, with the incoming instance as the third.
        return a4.a( ( com.solraren.android.sdk.md ) database, ( com.solraren.android.sdk.dd ) documentId,
                ( com.solraren.android.sdk.x4 ) instance );
    }

    public DocumentLoader( final Object database, final Object documentId )
    {
        this.database = database;
        this.documentId = documentId;
    }

    @Override
    public final Object get()
    {
        try {
            final com.couchbase.lite.a_2 db = ( com.couchbase.lite.a_2 ) database;
            final String id = ( String ) documentId;
            // getClass makes a null database fail with NullPointerException before the id is
            // checked.
            db.getClass();
            int checkMode = InternalChecks.mode;
            // Null and empty ids are both rejected before the database is touched.
            if ( id == null || id.isEmpty() ) {
                throw new IllegalArgumentException( "id".concat( " must not be empty" ) );
            }
            try {
                C4Document document;
                try {
                    document = db.p( id );
                } catch ( LiteCoreException e ) {
                    // LiteCoreException is converted so the catch below can read its domain and
                    // code.
                    throw CouchbaseLiteException.a( e );
                }
                if ( !C4Constants.hasFlags( ( Integer ) document.n( 0, new com.couchbase.lite.internal.core.a_2() ), 1 ) ) {
                    return new StoredDocument( db, id, document, false );
                }
            } catch ( CouchbaseLiteException e ) {
                // only code 7 in the CouchbaseLite domain is swallowed and yields null
                if ( !"CouchbaseLite".equals( e.c() ) || e.b() != 7 ) {
                    throw e;
                }
            }
            return null;
        } catch ( Throwable thrown ) {
            // Everything caught here, including the IllegalArgumentException and non-matching
            // CouchbaseLiteException, propagates unchanged even though get declares no checked
            // exceptions.
            throw sneakyThrow( thrown );
        }
    }

    // rethrows a checked exception without declaring it
    private static < T extends Throwable > RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        throw ( T ) thrown;
    }
}
