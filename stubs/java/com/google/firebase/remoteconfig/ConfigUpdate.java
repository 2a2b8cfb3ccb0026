/* Stand-in for Firebase Remote Config's update event (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
