/*
 * Implements several single-method interfaces in one object. The stored variant matters only to
 * apply, while accept, read and createFragment behave the same for every instance.
 */
package unnamed;

import android.util.JsonReader;

import androidx.fragment.app.Fragment;

import com.couchbase.lite.internal.core.C4BlobKey;
import com.couchbase.lite.internal.core.C4RawDocument;
import com.couchbase.lite.internal.fleece.FLDictIterator;
import com.google.android.material.textfield.TextInputLayout;
import com.pelderio.consents.settings.view.ConsentsSettingsFragment;

import java.io.IOException;

public final class MultiFunctionAdapter implements FragmentSupplier, ValueFunction, ValueConsumer, ValueTransform, TextInputLayout.f, JsonReading.ValueReader {
    public final int variant;

    public MultiFunctionAdapter(int i) {
        this.variant = i;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Long, or the cast throws. Variant 1 routes it to one static helper,
        // and any other variant routes it to a second one.
        Long value = (Long) obj;
        switch (this.variant) {
            case 1:
                return C4BlobKey.q(value);
            default:
                return FLDictIterator.q(value);
        }
    }

    @Override
    public final void accept(Object obj) {
        C4RawDocument.q((Long) obj);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return JsonReading.readValue(jsonReader);
    }

    @Override
    public final Fragment createFragment() {
        // Each call creates a new consents settings fragment.
        return ConsentsSettingsFragment.newInstance();
    }
}
