package unnamed;

import com.accenture.bradeza.features.carpage.ui.mapper.SecurityProtocolStateMapper;

public final class SecurityProtocolStateMapperProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SecurityProtocolStateMapper();
    }

    public static final class SingletonHolder {
        /**
         * The holder's static field creates the one shared provider the first time the holder
         * class is used; get still returns a new mapper on each call.
         */
        public static final SecurityProtocolStateMapperProvider INSTANCE = new SecurityProtocolStateMapperProvider();
    }
}
