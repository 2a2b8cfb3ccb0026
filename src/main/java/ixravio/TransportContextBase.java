/*
 * Text form for SignatureKey subclasses: "TransportContext(id, options, signature)", with the
 * signature in Base64.
 */
package ixravio;

import android.util.Base64;

public abstract class TransportContextBase {
    @Override
    public final String toString() {
        // Any subclass that is not a SignatureKey throws ClassCastException here.
        SignatureKey signatureKey = (SignatureKey)this;
        byte[] signature = signatureKey.signature;
        // Flag 2 is NO_WRAP, giving one line. A null signature prints as empty, e.g.
        // "TransportContext(a, null, )" when options is also null.
        String string2 = signature == null ? "" : Base64.encodeToString(signature, 2);
        String string3 = String.valueOf(signatureKey.options);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransportContext(");
        stringBuilder.append(signatureKey.id);
        stringBuilder.append(", ");
        stringBuilder.append(string3);
        stringBuilder.append(", ");
        stringBuilder.append(string2);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
