/*
 * Contract for turning a ComponentRegistrar into its list of components, with a shared
 * RegistrarProcessor constant.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentRegistrarProvider {

    RegistrarProcessor COMPONENT_CACHE = new RegistrarProcessor(5);

    List<k61<?>> getComponents(ComponentRegistrar registrar);

}
