/*
 * Gson model for a user with icon, id, name and display name, each read from the JSON key of the
 * same name. Equality and hashing cover all four fields with null-safe comparisons, so two users
 * parsed from identical JSON are equal and hash alike.
 */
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
        // Fields are compared in the order icon, id, name, display name, and the first mismatch
        // returns false.
        if (!java.util.Objects.equals(this.icon, userInfo.icon)) {
            return false;
        }
        if (!java.util.Objects.equals(this.id, userInfo.id)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, userInfo.name)) {
            return false;
        }
        if (!java.util.Objects.equals(this.displayName, userInfo.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = java.util.Objects.hashCode(this.icon);
        // Combines the hashes as ((icon*31 + id)*31 + name)*31 + displayName, with null fields
        // counting as 0. For example, a user whose only set field is a name hashing to 5 gets 5*31
        // = 155.
        int hashCodeCombine = ((hashCode * 31 + java.util.Objects.hashCode(this.id)) * 31 + java.util.Objects.hashCode(this.name)) * 31;
        return java.util.Objects.hashCode(this.displayName) + hashCodeCombine;
    }

    @Override
    public final String toString() {
        String icon = this.icon;
        String id = this.id;
        String name = this.name;
        String displayName = this.displayName;
        // Prints the fields as icon, id, name, displayName under the label "User", and a null
        // field appears as "null".
        return "User(icon=" + icon + ", id=" + id + ", name=" + name + ", displayName=" + displayName + ")";
    }
}
