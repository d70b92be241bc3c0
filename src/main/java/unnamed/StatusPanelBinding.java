package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelderio.myrui.status.items.StatusItem;

/** Binding of res/layout/layout_status_panel.xml, merged into a StatusPanel: its three status items. */
public abstract class StatusPanelBinding extends BaseDataBinding {

    public final StatusItem statusItem0;
    public final StatusItem statusItem1;
    public final StatusItem statusItem2;

    protected StatusPanelBinding(DataBindingComponent bindingComponent, View root, StatusItem statusItem0,
                                 StatusItem statusItem1, StatusItem statusItem2) {
        super(root, 0, bindingComponent);
        this.statusItem0 = statusItem0;
        this.statusItem1 = statusItem1;
        this.statusItem2 = statusItem2;
    }
}
