/*
 * Holds the work configuration and the component name of the system job service, built from the
 * application context.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    static {
        // The tag is built once, when the class loads.
        Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public final ComponentName mWorkServiceComponent;
    public final WorkConfiguration mConfiguration;

    public SystemJobInfoConverter(Context context, WorkConfiguration configuration) {
        mConfiguration = configuration;
        Context appContext = context.getApplicationContext();
        mWorkServiceComponent = new ComponentName(appContext, SystemJobService.class);
    }

}
