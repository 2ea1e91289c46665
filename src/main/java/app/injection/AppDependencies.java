/*
 * Holds the Firebase app, the installations API and two providers, for remote config components
 * and transport factories, which DependencyProvider hands out by kind. The constructor stores
 * whatever it receives, nulls included; a null is rejected only when DependencyProvider reads that
 * value.
 */
package app.injection;

import com.google.firebase.installations.FirebaseInstallationsApi;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import com.google.firebase.inject.Provider;

import com.google.firebase.FirebaseApp;

import com.google.android.datatransport.TransportFactory;

public class AppDependencies {
  public final FirebaseApp context;
  public final FirebaseInstallationsApi config;
  public final Provider<RemoteConfigComponent> featureProvider;
  public final Provider<TransportFactory> sessionProvider;

  public AppDependencies(FirebaseApp context,
                         FirebaseInstallationsApi config,
                         Provider<RemoteConfigComponent> featureProvider,
                         Provider<TransportFactory> sessionProvider) {
    this.context = context;
    this.config = config;
    this.featureProvider = featureProvider;
    this.sessionProvider = sessionProvider;
  }
}
