/*
 * Map that forwards every Map operation to the map returned by delegate(). All methods are final,
 * so a subclass only chooses the backing map. keySet, values and entrySet return the delegate's
 * own views, so changes made through them reach the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ForwardingMap<K, V> extends ForwardingObject implements Map<K, V> {
   @Override
   public final void clear() {
      this.delegate().clear();
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.delegate().containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.delegate().containsValue(value);
   }

   @Override
   public final Set<Map.Entry<K, V>> entrySet() {
      return this.delegate().entrySet();
   }

   @Override
   public final boolean equals(Object object) {
      // An identity check comes first; otherwise equality, like hashCode, comes from the delegate,
      // which keeps the two consistent with each other.
      return object == this || this.delegate().equals(object);
   }

   @Override
   public final V get(Object key) {
      return this.delegate().get(key);
   }

   @Override
   public final int hashCode() {
      return this.delegate().hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.delegate().isEmpty();
   }

   @Override
   public final Set<K> keySet() {
      return this.delegate().keySet();
   }

   @Override
   public final V put(K key, V value) {
      return this.delegate().put(key, value);
   }

   @Override
   public final void putAll(Map<? extends K, ? extends V> map) {
      this.delegate().putAll(map);
   }

   @Override
   public final V remove(Object key) {
      return this.delegate().remove(key);
   }

   @Override
   public final int size() {
      return this.delegate().size();
   }

   @Override
   public final Collection<V> values() {
      return this.delegate().values();
   }

   /**
    * Each forwarding method calls this again, so every operation acts on whatever map it returns
    * at that moment.
    */
   public abstract Map<K, V> delegate();
}
