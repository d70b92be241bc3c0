/*
 * Provider that returns a new UpcomingBlockMaintenanceUiMapper on every get() call, with one
 * shared provider instance held in the nested holder class.
 */
package unnamed;

import com.pelderio.maintenance.mapper.UpcomingBlockMaintenanceUiMapper;

public final class UpcomingBlockMapperProvider implements Provider2
{
		public static final class SingletonHolder
		{
				public static final UpcomingBlockMapperProvider INSTANCE = new UpcomingBlockMapperProvider();
		}

		@Override
		public Object get()
		{
				return new UpcomingBlockMaintenanceUiMapper();
		}
}
