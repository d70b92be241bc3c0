/*
 * Empty final ViewBinding type that declares no views or fields of its own.
 */
package unnamed;
import androidx.viewbinding.ViewBinding;

public final class StubBindingRoot implements ViewBinding {
}
