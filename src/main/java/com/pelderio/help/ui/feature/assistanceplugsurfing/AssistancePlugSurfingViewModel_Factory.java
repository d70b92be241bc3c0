/*
 * Builds an AssistancePlugAdapter for a given ContactActions, pulling the analytics tracker from
 * the held DependencyProvider on each create call.
 */
package com.pelderio.help.ui.feature.assistanceplugsurfing;

import unnamed.AnalyticsTracker6;
import unnamed.ContactActions;
import unnamed.DependencyProvider;
import unnamed.Provider4;

public final class AssistancePlugSurfingViewModel_Factory implements AssistancePlugAdapter.AssistancePlugAdapterFactory {
  public final DependencyProvider dependencyProvider;

  public AssistancePlugSurfingViewModel_Factory(DependencyProvider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public final AssistancePlugAdapter create(ContactActions contactActions) {
    // The tracker is fetched anew on every call through trackerProvider, so which instance comes
    // back depends on that provider.
    AnalyticsTracker6 tracker = (AnalyticsTracker6) ((Provider4) dependencyProvider.trackerProvider).get();
    return new AssistancePlugAdapter(contactActions, tracker);
  }
}
