/*
 * Wraps a Feature array as an OptionalModuleApi so Play services optional-module requests can ask
 * for those features. getOptionalFeatures returns the array passed in, whatever kind holds.
 */
package ixravio;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureApi implements OptionalModuleApi {

    public final int kind;

    public final Feature[] features;

    public OptionalFeatureApi(Feature[] featureArr, int i) {
        this.kind = i;
        this.features = featureArr;
    }

    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        Feature[] features = this.features;
        switch (this.kind) {
            case 0: {
                Feature[] allFeatures = FeatureConstants.FEATURES;
                // The stored reference is returned as is, so later changes to the caller's array
                // show through here.
                return features;
            }
            default: {
                Feature[] allFeatures = FeatureConstants.FEATURES;
                return features;
            }
        }
    }
}
