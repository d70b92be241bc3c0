/*
 * Abstract base combining a flowable list with reactive subscriber and item-source roles.
 */
package unnamed;

public abstract class BaseFeatureItem<T> extends FlowableCarList<T> implements ReactiveSubscriber, ItemSource<T> {
}
