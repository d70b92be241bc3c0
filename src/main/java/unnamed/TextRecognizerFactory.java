/*
 * Component factory whose b(Object) treats its argument as a SyncStatus and returns a new a_2
 * built from the pg7.c() instance's values and the status message. A non-SyncStatus argument
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class TextRecognizerFactory extends zw {
    
    @Override
    public final Object b(Object obj) {
        SyncStatus syncStatus = (SyncStatus) obj;
        Object obj2 = com.google.android.gms.internal.mlkit_vision_text_common.a_2.b;
        pg7 instance = pg7.c();
        Context context = pg7.c().b();
        new u0d(context, syncStatus);
        return new com.google.android.gms.internal.mlkit_vision_text_common.a_2(instance.b(), instance.a(SdkInstanceIdStore.class), syncStatus.getMessage());
    }
    
    public TextRecognizerFactory(int componentDiscoveringService) {
        super(componentDiscoveringService);
    }
}
