package ixravio;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * The recognition library's own Firebase app ("LibRecognition"), which the application starts, and
 * its remote config. Its ids are local ones: no Firebase project is reachable from this machine.
 */
public final class FirebaseRecognizerProvider {
    public static final FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000001")
            .setProjectId("lib-recognition")
            .build();

    public static FirebaseRemoteConfig getRecognizer() {
        return FirebaseRemoteConfig.getInstance(FirebaseApp.getInstance("LibRecognition"));
    }
}
