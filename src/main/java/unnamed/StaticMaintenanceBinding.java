/*
 * Abstract data binding that keeps the page's view references in final fields and passes the root
 * and the component on to BaseDataBinding. The three variable setters are left to the subclass,
 * and the protected fields for those variables start as null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.pelderio.maintenance.StaticMaintenanceItem;
import com.pelderio.maintenancerepo.maintenancestatic.models.StaticMaintenance;

import java.util.Map;

/**
 * Data binding of layout content_static_maintenance_page (StaticMaintenanceActivity's page,
 * StaticMaintenanceBindingImpl maps it): the three section headers and their sections (services,
 * operations, fluids), the disclaimer and the scroll view; variables strings (the wording),
 * maintenance and item (the expanded section).
 */
public abstract class StaticMaintenanceBinding extends BaseDataBinding {
    /**
     * Each of the three headers is a binding of its own, so that header's views are reached
     * through these fields.
     */
    public final TextBindingBase fluidsButton;
    public final TextBindingBase operationsButton;
    public final TextBindingBase servicesButton;
    /**
     * Each section is likewise a nested binding with its own views.
     */
    public final ContentSectionFluidsBinding fluidsSection;
    public final ContentSectionOperationsBinding operationsSection;
    public final ContentSectionServicesBinding servicesSection;
    public final TextView disclaimerText;
    public final NestedScrollView scrollView;
    protected Map<String, String> strings;
    protected StaticMaintenance maintenance;
    protected StaticMaintenanceItem item;

    /**
     * The component comes in as Object and is passed on unchanged, with the root and the constant
     * 6.
     */
    protected StaticMaintenanceBinding(Object bindingComponent, View root, TextBindingBase fluidsButton,
            TextBindingBase operationsButton, TextBindingBase servicesButton, ContentSectionFluidsBinding fluidsSection,
            ContentSectionOperationsBinding operationsSection, ContentSectionServicesBinding servicesSection,
            TextView disclaimerText, NestedScrollView scrollView) {
        super(root, 6, bindingComponent);
        this.fluidsButton = fluidsButton;
        this.operationsButton = operationsButton;
        this.servicesButton = servicesButton;
        this.fluidsSection = fluidsSection;
        this.operationsSection = operationsSection;
        this.servicesSection = servicesSection;
        this.disclaimerText = disclaimerText;
        this.scrollView = scrollView;
    }

    /**
     * This setter is abstract, so setting a variable does nothing at this level; what reaches the
     * views depends on the subclass.
     */
    public abstract void setItem(StaticMaintenanceItem item);

    public abstract void setMaintenance(StaticMaintenance maintenance);

    public abstract void setStrings(Map<String, String> strings);
}
