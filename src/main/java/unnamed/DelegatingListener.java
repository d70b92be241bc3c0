/*
 * One adapter class implements many callback interfaces, and each method casts the stored target
 * to the type that callback needs and forwards to it. Only e reads kind and branches on it; every
 * other method ignores kind. A caller must therefore pair a target with the interface that will
 * actually be invoked, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.couchbase.lite.internal.core.C4QueryObserver;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.instabug.library.annotation.AnnotationView;
import com.onetrust.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.pelderio.common.features.addcar.AddCarFragment;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.myrui.widget.PoweredEdit;

import java.io.File;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.maps.model.Marker;

public final class DelegatingListener implements ValueMapper, MapWrapper.OnMarkerClickListener, AnnotationView.f,
        PoweredEdit.OnIconClickListener, Session.Creator, OTVendorUtils.ItemListener,
        CallbackToFutureAdapter.Resolver, DoubleFunction, DeferredAction, ResultRouter.Listener, BundleListener,
        ObjectPredicate, MapWrapper.OnInfoWindowLongClickListener, AnnotationView.g {
    /**
     * Chooses the branch in e: 3 goes to ActivityHelper.deliverResult, and any other value goes to
     * the mileage pairing toolbar handler.
     */
    public final int kind;
    /**
     * Object that every callback forwards to; its runtime type must match the interface method in
     * use.
     */
    public final Object target;

    public DelegatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        // The input is cast to Long, so any other input type throws ClassCastException.
        return C4QueryObserver.q((C4QueryObserver) this.target, (Long) input);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.core.s reader = (androidx.camera.core.s) this.target;
        synchronized (reader.a) {
            reader.k = completer;
        }
        // The returned string is only a debug label that CallbackToFutureAdapter attaches to the
        // future it creates.
        return "ProcessingImageReader-close";
    }

    @Override
    public Session create(Call call) {
        return SessionFactory.forCall((Session) this.target, call);
    }

    @Override
    public double invoke(double p) {
        return Rgb.e((Rgb) this.target, p);
    }

    @Override
    public void onBundle(Bundle bundle) {
        ((Holder) this.target).delegate.onBundle(bundle);
    }

    @Override
    public void e(Bundle savedState, String title) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 3:
                // Both handlers take title before savedState, the reverse of this method's
                // parameter order.
                ActivityHelper.deliverResult((BinaryFunction) obj, title, savedState);
                return;
            default:
                // Every kind other than 3 ends here, including 0, so the target must then be a
                // MileagePairingActivity.
                MileagePairingActivity.onToolbarShowListener((MileagePairingActivity) obj, title, savedState);
                return;
        }
    }

    @Override
    public Object execute() {
        ((TaskOwner) this.target).pending.flush();
        // Flushes the target's pending work and returns null as the action's result.
        return null;
    }

    @Override
    public void onIconClick(MotionEvent event) {
        AddCarFragment.onEditFormTouched((AddCarFragment) this.target, event);
    }

    @Override
    public void onItemClick(String bulletSeparated, boolean isChecked) {
        ItemHelper.handleItemClick((ItemHelper) this.target, bulletSeparated, isChecked);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // The renderer's boolean tells the map whether the click was consumed.
        return DefaultClusterRenderer.a((DefaultClusterRenderer) this.target, marker);
    }

    @Override
    public void onInfoWindowLongClick(Marker marker) {
        // Long presses on an info window go to a separate renderer hook from marker clicks.
        DefaultClusterRenderer.b((DefaultClusterRenderer) this.target, marker);
    }

    // A campaign is still valid before its expiry time; without one, while the cache file is missing
    // or less than a day old.
    @Override
    public boolean test(Object input) {
        Monitor monitor = (Monitor) this.target;
        CampaignsResponse response = (CampaignsResponse) input;
        long expiration = response.getExpirationMillis();
        long now = monitor.clock.now();
        boolean result = true;
        // The File object is built on every call, even when an expiry time decides the result.
        File file = new File(monitor.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        // Example: with no expiry and a file last modified at time T, the result is true until now
        // reaches T plus 86,400,000 ms, then false.
        long millis = TimeUnit.DAYS.toMillis(1);
        // An expiry of 0 means none was set; any other value decides the result alone, and the
        // file is never consulted.
        if (expiration != 0) {
            if (now >= expiration) {
                result = false;
            }
            return result;
        } else if (!file.exists()) {
            return true;
        } else {
            if (now >= file.lastModified() + millis) {
                return false;
            }
            return true;
        }
    }
}
