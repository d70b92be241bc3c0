/*
 * One class serving several functional interfaces; a type code picks the static helper used by
 * apply and create, while createFragment and invoke ignore it.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.fragment.app.Fragment;

import com.accenture.bradeza.features.contractwarranty.main.ContractWarrantyFragment;
import com.couchbase.lite.internal.core.C4BlobStore;
import com.couchbase.lite.internal.core.C4Document;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SwitchDelegate implements DoubleFunction, FragmentProvider, NativeHandleFunction, NativePeerFunction, ViewModelCreator {

	// selects which implementation apply and create use
	public final int byteCode;

	public SwitchDelegate(int type) {
		super();
		this.byteCode = type;
	}

	@Override
	public Fragment createFragment() {
		// Returns a new ContractWarrantyFragment on every call, whatever the type code.
		return ContractWarrantyFragment.newInstance();
	}

	@Override
	public Object apply(Object object) {

		// The input must be a Long or the cast throws ClassCastException; code 2 uses the blob
		// store helper and any other code the document helper.
		Long    value   = (Long) object;

        switch (this.byteCode) {
	        case 2:
	        	return C4BlobStore.s(value);
	        default:
	            return C4Document.t(value);
        }
    }

	@Override
	public Object create(ComponentResolver componentResolver) {

        switch (this.byteCode) {

            case 0:
                // A resolver that is not a ContextHolder2 fails at the cast; code 0 uses the
                // transport registrar and any other code the sessions registrar.
                return TransportRegistrar.c((ContextHolder2)componentResolver);
            default:
                return FirebaseSessionsRegistrar.b((ContextHolder2)componentResolver);

        }

    }

	@Override
    public double invoke(double value) {
            return Rgb.g(value);
	}


}
