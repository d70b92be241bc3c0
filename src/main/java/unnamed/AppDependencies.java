/*
 * Bundles fifteen collaborators into one immutable holder. The constructor stores each argument in
 * a public final field and does nothing else, so users read the fields directly and none can be
 * replaced later. No argument is checked, so a null passed in stays null in its field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppDependencies {
  public final Label<String> stringProviderPrimary;
  public final Label<String> stringProviderSecondary;
  public final Monitor cache;
  public final Clock3 dataSource;
  public final Store repository;
  public final PushTagsHandler clock;
  public final Logger2 network;
  public final ObjectWrapper settings;
  public final TimestampedStatusRepository logger;
  public final TimedLabel analytics;
  public final InAppMessagingSettings preferences;
  public final Scheduler scheduler;
  public final Resources resources;
  public final ErrorHandler errorHandler;
  @BackgroundExecutor
  public final Executor ioExecutor;

  /**
   * The parameter order matches the field order except that resources comes before scheduler, so
   * callers must follow this parameter list, not the field list.
   */
  public AppDependencies(Label<String> stringProviderPrimary, Label<String> stringProviderSecondary, Monitor cache,
      Clock3 dataSource, Store repository, PushTagsHandler clock, Logger2 network, ObjectWrapper settings,
      TimestampedStatusRepository logger, TimedLabel analytics, InAppMessagingSettings preferences,
      Resources resources, Scheduler scheduler, ErrorHandler errorHandler, @BackgroundExecutor Executor ioExecutor) {
    this.stringProviderPrimary = stringProviderPrimary;
    this.stringProviderSecondary = stringProviderSecondary;
    this.cache = cache;
    this.dataSource = dataSource;
    this.repository = repository;
    this.clock = clock;
    this.network = network;
    this.settings = settings;
    this.logger = logger;
    this.analytics = analytics;
    this.preferences = preferences;
    this.scheduler = scheduler;
    this.resources = resources;
    this.errorHandler = errorHandler;
    this.ioExecutor = ioExecutor;
  }
}
