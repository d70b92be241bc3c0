package fr.cynenex.scanmycar.couchbase.exception;

/**
 * Thrown when the vehicle store (CouchbaseController) cannot be opened.
 */
public class CouchbaseExceptionController extends Exception {

    private final CouchbaseExceptionType type;

    public CouchbaseExceptionController(CouchbaseExceptionType type) {
        super(type.getMessage());
        this.type = type;
    }

    public CouchbaseExceptionType getType() {
        return type;
    }
}
