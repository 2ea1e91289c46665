// Stand-in for Firebase Remote Config's component (not served): app/injection hands a provider of
// it out unread.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
