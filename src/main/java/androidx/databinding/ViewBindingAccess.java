package androidx.databinding;

/**
 * The data binding runtime's protected step that the generated mapper of the app module
 * (com.accenture.myrenault.DataBinderMapperImpl) performs while it builds a binding inline: linking
 * an included binding to the binding that holds it (mapping views: unnamed.BaseDataBinding). The
 * generated bindings do this from inside ViewDataBinding; the mapper is no subclass, so it reaches
 * it here.
 */
public final class ViewBindingAccess {

    private ViewBindingAccess() {
    }

    /** ViewDataBinding.setContainedBinding: included becomes a child of container. */
    public static void setContainingBinding(ViewDataBinding included, ViewDataBinding container) {
        if (included != null) {
            container.setContainedBinding(included);
        }
    }
}
