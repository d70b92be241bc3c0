package unnamed;

import renault.glue.kamareon.domain.remoteservices.mapper.LongPollDomainMapper;

/**
 * Provides a new LongPollDomainMapper on each get call. One factory instance is shared through a
 * nested holder class.
 */
public final class LongPollDomainMapperFactory implements Provider2 {

  @Override
  public final Object get() {
      return new LongPollDomainMapper();
  }

  public static final class SingletonHolder {
      /**
       * Created when SingletonHolder is first used, under the JVM's class-initialization
       * guarantees.
       */
      public static final LongPollDomainMapperFactory instance = new LongPollDomainMapperFactory();
  }

}
