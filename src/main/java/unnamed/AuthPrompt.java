/*
 * Declares no members of its own; ECDSASigner passes a new instance with its user-authentication
 * exception.
 */
package unnamed;

public final class AuthPrompt implements CompletableSigning {
}
