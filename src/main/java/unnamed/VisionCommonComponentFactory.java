/*
 * Component factory that builds an a_2 object for a record. It wraps the app context and the
 * record in a RecordSource, then passes the context, the SdkInstanceIdStore, that source and the
 * record's name to a_2's constructor.
 */
package unnamed;

import android.content.Context;

public final class VisionCommonComponentFactory extends ComponentFactory {
    public VisionCommonComponentFactory(int i) {
        super(i);
    }

    @Override
    public final Object create(Object obj) {
        // The argument must be an AbstractRecord, and anything else fails this cast.
        AbstractRecord component = (AbstractRecord) obj;
        Object sharedValue = com.google.android.gms.internal.mlkit_vision_common.a_2.j;
        ComponentContext componentContext = ComponentContext.getInstance();
        Context context = ComponentContext.getInstance().getContext();
        RecordSource recordSource = new RecordSource(context, component);
        String name = component.getName();
        Context applicationContext = componentContext.getContext();
        SdkInstanceIdStore idStore = componentContext.get(SdkInstanceIdStore.class);
        return new com.google.android.gms.internal.mlkit_vision_common.a_2(applicationContext, idStore, recordSource, name);
    }
}
