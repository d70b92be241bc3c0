/*
 * The inflate listener is installed at construction. On inflation it builds the stub's binding
 * using the root binding's component and the stub's layout id, clears the stub reference and calls
 * the optional extra listener once. It then invalidates the root binding and runs it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Wraps a ViewStub and creates the binding for its layout once the stub is inflated.
 */
public final class ViewStubProxy {
    public ViewStub stub;

    public ViewDataBinding inflatedBinding;

    public ViewDataBinding rootBinding;

    public ViewStub.OnInflateListener inflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        stub = viewStub;

        final ViewStub.OnInflateListener onInflateListener = new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub viewStub, View view) {
                // rootBinding is read without a null check, so it must be assigned before the stub
                // inflates.
                final DataBindingComponent bindingComponent = rootBinding.mBindingComponent;
                final int layoutId = viewStub.getLayoutResource();
                inflatedBinding = DataBindingInflater.mapper.getDataBinder(
                        bindingComponent, view, layoutId);
                // A ViewStub is removed from the view hierarchy once it inflates, so the reference
                // to it is cleared here.
                stub = null;
                if (inflateListener != null) {
                    inflateListener.onInflate(viewStub, view);
                    inflateListener = null;
                }
                rootBinding.invalidateAll();
                rootBinding.executeBindings();
            }
        };
        stub.setOnInflateListener(onInflateListener);
    }
}
