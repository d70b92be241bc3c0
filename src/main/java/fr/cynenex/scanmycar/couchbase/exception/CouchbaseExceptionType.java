package fr.cynenex.scanmycar.couchbase.exception;

/**
 * Why the vehicle store could not be reached.
 */
public enum CouchbaseExceptionType {
    CONTEXT_MAY_NOT_BE_NULL("The context may not be null");

    private final String message;

    CouchbaseExceptionType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
