/*
 * Immutable value holder describing an Android client: eleven strings plus a nullable integer SDK
 * version, all set once in the constructor and never changed. equals compares every field with
 * null-safe equality, and hashCode folds the same twelve fields. Two instances built from equal
 * arguments are therefore equal and hash alike, so they can serve as map keys or set members.
 * toString prints the fields for logging.
 */
package ixravio;

public final class AndroidClientInfo extends Placeholder {
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String localeVariant;
    public final String manufacturer;
    public final String model;
    public final String osBuild;
    public final String product;
    /**
     * Boxed so that an unknown SDK level can be stored as null; equals and hashCode treat null as
     * a distinct value rather than failing.
     */
    public final Integer sdkVersion;

    /**
     * Parameters arrive in a different order from the field declarations, with the SDK version
     * first and the application build last. Callers must match this order, because all but the
     * first are Strings and a swapped pair would compile silently. Any argument may be null.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String localeVariant, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.localeVariant = localeVariant;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Builds a one-line dump of every field in constructor order for logs and debugging; null
     * fields print as the word null.
     */
    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + "" + this.localeVariant + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Returns true for the same reference. Otherwise the argument must be a Placeholder, after
     * which it is read as an AndroidClientInfo and its fields are compared one by one in
     * constructor order, stopping at the first mismatch.
     */
    @Override // java.lang.Object
    public boolean equals(Object other) {
        String otherApplicationBuild;
        if (other == this) {
            return true;
        }
        if (other instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) other;
            Integer num = this.sdkVersion;
            // Each nested test uses the null-safe equality found throughout: two nulls match, a
            // null and a non-null never match, and otherwise Object.equals decides. For example,
            // sdkVersion 30 against 30 passes on to model, while 30 against null falls through to
            // false.
            if (num != null ? num.equals(((AndroidClientInfo) placeholder).sdkVersion) : ((AndroidClientInfo) placeholder).sdkVersion == null) {
                String model = this.model;
                if (model != null ? model.equals(((AndroidClientInfo) placeholder).model) : ((AndroidClientInfo) placeholder).model == null) {
                    String hardware = this.hardware;
                    if (hardware != null ? hardware.equals(((AndroidClientInfo) placeholder).hardware) : ((AndroidClientInfo) placeholder).hardware == null) {
                        String device = this.device;
                        if (device != null ? device.equals(((AndroidClientInfo) placeholder).device) : ((AndroidClientInfo) placeholder).device == null) {
                            String product = this.product;
                            if (product != null ? product.equals(((AndroidClientInfo) placeholder).product) : ((AndroidClientInfo) placeholder).product == null) {
                                String osBuild = this.osBuild;
                                if (osBuild != null ? osBuild.equals(((AndroidClientInfo) placeholder).osBuild) : ((AndroidClientInfo) placeholder).osBuild == null) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer != null ? manufacturer.equals(((AndroidClientInfo) placeholder).manufacturer) : ((AndroidClientInfo) placeholder).manufacturer == null) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint != null ? fingerprint.equals(((AndroidClientInfo) placeholder).fingerprint) : ((AndroidClientInfo) placeholder).fingerprint == null) {
                                            String locale = this.locale;
                                            if (locale != null ? locale.equals(((AndroidClientInfo) placeholder).locale) : ((AndroidClientInfo) placeholder).locale == null) {
                                                String country = this.country;
                                                if (country != null ? country.equals(((AndroidClientInfo) placeholder).country) : ((AndroidClientInfo) placeholder).country == null) {
                                                    String localeVariant = this.localeVariant;
                                                    if (localeVariant != null ? localeVariant.equals(((AndroidClientInfo) placeholder).localeVariant) : ((AndroidClientInfo) placeholder).localeVariant == null) {
                                                        String applicationBuild = this.applicationBuild;
                                                        otherApplicationBuild = ((AndroidClientInfo) placeholder).applicationBuild;
                                                        // The last field is tested with an explicit branch
                                                        // instead of the ternary, but the rule is the same:
                                                        // both null or equal values give true.
                                                        if (applicationBuild == null) {
                                                            if (otherApplicationBuild == null) {
                                                                return true;
                                                            }
                                                        } else if (applicationBuild.equals(otherApplicationBuild)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any compared field differed.
            return false;
        }
        // Arguments that are not Placeholder instances, including null, are never equal.
        return false;
    }

    /**
     * Combines the twelve field hashes in constructor order, with each null field contributing 0,
     * so instances that are equal by equals always produce the same hash.
     */
    @Override // java.lang.Object
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        int hashCode = sdkVersion == null ? 0 : sdkVersion.hashCode();
        String model = this.model;
        int hashCode2 = model == null ? 0 : model.hashCode();
        String hardware = this.hardware;
        int hashCode3 = hardware == null ? 0 : hardware.hashCode();
        String device = this.device;
        int hashCode4 = device == null ? 0 : device.hashCode();
        String product = this.product;
        int hashCode5 = product == null ? 0 : product.hashCode();
        String osBuild = this.osBuild;
        int hashCode6 = osBuild == null ? 0 : osBuild.hashCode();
        String manufacturer = this.manufacturer;
        int hashCode7 = manufacturer == null ? 0 : manufacturer.hashCode();
        String fingerprint = this.fingerprint;
        int hashCode8 = fingerprint == null ? 0 : fingerprint.hashCode();
        String locale = this.locale;
        int hashCode9 = locale == null ? 0 : locale.hashCode();
        String country = this.country;
        int hashCode10 = country == null ? 0 : country.hashCode();
        String localeVariant = this.localeVariant;
        int hashCode11 = localeVariant == null ? 0 : localeVariant.hashCode();
        String applicationBuild = this.applicationBuild;
        // Starts from sdkVersion's hash XORed with 1000003, then for each later field multiplies
        // by 1000003 and XORs in that field's hash, with int overflow wrapping. For example,
        // sdkVersion 1 gives 1 ^ 1000003 = 1000002, which is multiplied by 1000003 before model's
        // hash is XORed in.
        return ((((((((((((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ hashCode5) * 1000003) ^ hashCode6) * 1000003) ^ hashCode7) * 1000003) ^ hashCode8) * 1000003) ^ hashCode9) * 1000003) ^ hashCode10) * 1000003) ^ hashCode11) * 1000003) ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
    }
}
