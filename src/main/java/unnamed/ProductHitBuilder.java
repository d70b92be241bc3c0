/*
 * Collects products, promotions and impressions grouped by list name, merges them into another
 * builder, and renders them as a map string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductHitBuilder extends BaseMapValue {
   public final ArrayList products = new ArrayList();
   public final ArrayList promotions = new ArrayList();
   public final HashMap impressions = new HashMap();

   /**
    * Merging appends rather than replaces, so merging the same source twice duplicates entries.
    * Null impressions are skipped, and a null list name becomes "".
    */
   @Override
   public final void mergeInto(BaseMapValue targetValue) {
      final ProductHitBuilder target = (ProductHitBuilder)targetValue;
      target.products.addAll(this.products);
      target.promotions.addAll(this.promotions);
      for (Map.Entry entry : (Set<Map.Entry>) this.impressions.entrySet()) {
         String key = (String) entry.getKey();
         for (StringMapBuilder impression : (List<StringMapBuilder>) entry.getValue()) {
            if (impression != null) {
               String listKey;
               if (key != null) {
                  listKey = key;
               } else {
                  listKey = "";
               }
               // A target list is created only for a kept impression, so a group holding only
               // nulls adds no key. For example, {null:[a, null]} merged into an empty target
               // gives {"":[a]}.
               if (!target.impressions.containsKey(listKey)) {
                  target.impressions.put(listKey, new ArrayList());
               }
               ((List) target.impressions.get(listKey)).add(impression);
            }
         }
      }
   }

   @Override
   public final String toString() {
      HashMap map = new HashMap();
      if (!this.products.isEmpty()) {
         map.put("products", this.products);
      }

      if (!this.promotions.isEmpty()) {
         map.put("promotions", this.promotions);
      }

      if (!this.impressions.isEmpty()) {
         map.put("impressions", this.impressions);
      }

      // productAction is always put, as null, unlike the collections, which appear only when they
      // are non-empty.
      map.put("productAction", null);
      return BaseMapValue.buildMap(0, map);
   }
}
