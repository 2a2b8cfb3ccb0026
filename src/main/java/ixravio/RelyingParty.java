package ixravio;

import com.google.gson.annotations.SerializedName;

/** The relying party of a passkey registration request (WebAuthn's rp): its id and name. */
public final class RelyingParty {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public final String getId() {
        return this.id;
    }
}
