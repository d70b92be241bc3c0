/*
 * Implemented by anything that can hand out its FunctionDelegate.
 */
package unnamed;

public interface FunctionDelegateProvider {
    FunctionDelegate<?> getFunctionDelegate();
}
