/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package fr.cynenex.scanmycar.lcdv.exception;

public class LcdvRulesResolverServiceException extends RuntimeException {
    public LcdvRulesResolverServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
