/*
 * Service that throws on every bind request and exposes a fixed maximum packet size of 512 through
 * its nested Limits class.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class ConnectionService extends Service
{
		public static final int FLAGS = 0;

		@Override
		public IBinder onBind(Intent intent)
		{
				throw new UnsupportedOperationException();
		}

		public static final class Limits
		{
				public static int getMaxPacketSize()
				{
						return 512;
				}
		}
}
