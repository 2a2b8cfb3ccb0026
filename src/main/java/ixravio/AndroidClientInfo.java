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
    public final Integer sdkVersion;

    public AndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.localeVariant = str10;
        this.applicationBuild = str11;
    }

    public String toString() {
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + "" + this.localeVariant + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        String str13;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) obj;
            Integer num = this.sdkVersion;
            if (num != null ? num.equals(((AndroidClientInfo) placeholder).sdkVersion) : ((AndroidClientInfo) placeholder).sdkVersion == null) {
                String str14 = this.model;
                if (str14 != null ? str14.equals(((AndroidClientInfo) placeholder).model) : ((AndroidClientInfo) placeholder).model == null) {
                    String str15 = this.hardware;
                    if (str15 != null ? str15.equals(((AndroidClientInfo) placeholder).hardware) : ((AndroidClientInfo) placeholder).hardware == null) {
                        String str16 = this.device;
                        if (str16 != null ? str16.equals(((AndroidClientInfo) placeholder).device) : ((AndroidClientInfo) placeholder).device == null) {
                            String str17 = this.product;
                            if (str17 != null ? str17.equals(((AndroidClientInfo) placeholder).product) : ((AndroidClientInfo) placeholder).product == null) {
                                String str18 = this.osBuild;
                                if (str18 != null ? str18.equals(((AndroidClientInfo) placeholder).osBuild) : ((AndroidClientInfo) placeholder).osBuild == null) {
                                    String str19 = this.manufacturer;
                                    if (str19 != null ? str19.equals(((AndroidClientInfo) placeholder).manufacturer) : ((AndroidClientInfo) placeholder).manufacturer == null) {
                                        String str20 = this.fingerprint;
                                        if (str20 != null ? str20.equals(((AndroidClientInfo) placeholder).fingerprint) : ((AndroidClientInfo) placeholder).fingerprint == null) {
                                            String str21 = this.locale;
                                            if (str21 != null ? str21.equals(((AndroidClientInfo) placeholder).locale) : ((AndroidClientInfo) placeholder).locale == null) {
                                                String str22 = this.country;
                                                if (str22 != null ? str22.equals(((AndroidClientInfo) placeholder).country) : ((AndroidClientInfo) placeholder).country == null) {
                                                    String str23 = this.localeVariant;
                                                    if (str23 != null ? str23.equals(((AndroidClientInfo) placeholder).localeVariant) : ((AndroidClientInfo) placeholder).localeVariant == null) {
                                                        String str24 = this.applicationBuild;
                                                        str13 = ((AndroidClientInfo) placeholder).applicationBuild;
                                                        if (str24 == null) {
                                                            if (str13 == null) {
                                                                return true;
                                                            }
                                                        } else if (str24.equals(str13)) {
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
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        Integer num = this.sdkVersion;
        int hashCode = num == null ? 0 : num.hashCode();
        String str = this.model;
        int hashCode2 = str == null ? 0 : str.hashCode();
        String str2 = this.hardware;
        int hashCode3 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.device;
        int hashCode4 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.product;
        int hashCode5 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.osBuild;
        int hashCode6 = str5 == null ? 0 : str5.hashCode();
        String str6 = this.manufacturer;
        int hashCode7 = str6 == null ? 0 : str6.hashCode();
        String str7 = this.fingerprint;
        int hashCode8 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.locale;
        int hashCode9 = str8 == null ? 0 : str8.hashCode();
        String str9 = this.country;
        int hashCode10 = str9 == null ? 0 : str9.hashCode();
        String str10 = this.localeVariant;
        int hashCode11 = str10 == null ? 0 : str10.hashCode();
        String str11 = this.applicationBuild;
        return ((((((((((((((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ hashCode5) * 1000003) ^ hashCode6) * 1000003) ^ hashCode7) * 1000003) ^ hashCode8) * 1000003) ^ hashCode9) * 1000003) ^ hashCode10) * 1000003) ^ hashCode11) * 1000003) ^ (str11 != null ? str11.hashCode() : 0);
    }
}
