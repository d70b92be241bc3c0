/*
 * Abstract data-binding base that keeps a smart-charge banner view and hands the root view, zero
 * and the binding component to its superclass.
 */
package unnamed;

import android.view.View;

import com.pelderio.myrui.bannersmartcharge.SmartChargeBanner;

public abstract class BaseBinding extends BaseDataBinding {
   public static final int LAYOUT_VERSION = 0;
   public final SmartChargeBanner banner;

   public BaseBinding(Object bindingComponent, View root, SmartChargeBanner banner) {
      super(root, 0, bindingComponent);
      this.banner = banner;
   }
}
