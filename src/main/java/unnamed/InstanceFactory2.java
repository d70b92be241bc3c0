/*
 * Factory interface whose newInstance call returns a CreatedInstance.
 */
package unnamed;

public interface InstanceFactory2 {
    CreatedInstance newInstance();
}
