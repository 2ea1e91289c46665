package app.injection;

import core.AppConfig;

import features.FeatureSource;

import lazy.ValueSupplier;

import platform.AppContext;

import sessions.SessionSource;

/**
 * Holds the values handed out by DependencyProvider. A null field here makes the matching get()
 * throw NullPointerException instead of returning null.
 */
public class AppDependencies {
  public final AppContext context;
  public final AppConfig config;
  public final ValueSupplier<FeatureSource> featureProvider;
  public final ValueSupplier<SessionSource> sessionProvider;

  public AppDependencies(AppContext context,
                         AppConfig config,
                         ValueSupplier<FeatureSource> featureProvider,
                         ValueSupplier<SessionSource> sessionProvider) {
    this.context = context;
    this.config = config;
    this.featureProvider = featureProvider;
    this.sessionProvider = sessionProvider;
  }
}
