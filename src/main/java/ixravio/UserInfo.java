package ixravio;

import com.google.gson.annotations.SerializedName;

public final class UserInfo {

    @SerializedName("displayName")
    private String displayName;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        if (!nl0.c(this.icon, userInfo.icon)) {
            return false;
        }
        if (!nl0.c(this.id, userInfo.id)) {
            return false;
        }
        if (!nl0.c(this.name, userInfo.name)) {
            return false;
        }
        if (!nl0.c(this.displayName, userInfo.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.icon.hashCode();
        int hashCodeCombine = HashUtil.combine(HashUtil.combine(hashCode * 31, this.id), this.name);
        return this.displayName.hashCode() + hashCodeCombine;
    }

    @Override
    public final String toString() {
        String icon = this.icon;
        String id = this.id;
        String name = this.name;
        String displayName = this.displayName;
        return StringBuilders.appendAndBuild(FormHelpers.buildFiveString("User(icon=", icon, "", id, ", name="), name, ", displayName=", displayName, ")");
    }
}
