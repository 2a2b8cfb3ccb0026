/*
 * Carries one permit record between screens. Its fifteen String fields and two int fields are
 * written to a Parcel by writeToParcel and read back by CREATOR in the same sequence, because a
 * Parcel holds bare values with no names. Adding, removing or reordering a field means changing
 * both methods together; otherwise every later value lands in the wrong field.
 */
package com.dalverix.android.forms.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/** One export permit of the emask query, as the server sends it; the detail screen gets it as a Parcelable. */
public class EmaskInfo implements Parcelable {
    public String transactionId;
    public String seqNo;
    public String code;
    public String desc;
    public String permitNo;
    public String applicationName;
    public String applicationId;
    public String applicationTel;
    public String consigneeName;
    public String consigneeId;
    public String destinationCountry;
    public String destinationAddress;
    public String cccCode;
    public String qtyUnit;
    public String permitExpiredDate;
    public int qty;
    public int amount;

    /**
     * Android finds this static field by name to rebuild the object; it creates an empty EmaskInfo
     * and fills it field by field.
     */
    public static final Creator<EmaskInfo> CREATOR = new Creator<EmaskInfo>() {
        @Override
        public EmaskInfo createFromParcel(Parcel in) {
            EmaskInfo info = new EmaskInfo();
            info.transactionId = in.readString();
            info.seqNo = in.readString();
            info.code = in.readString();
            info.desc = in.readString();
            info.permitNo = in.readString();
            info.applicationName = in.readString();
            info.applicationId = in.readString();
            info.applicationTel = in.readString();
            info.consigneeName = in.readString();
            info.consigneeId = in.readString();
            info.destinationCountry = in.readString();
            info.destinationAddress = in.readString();
            info.cccCode = in.readString();
            info.qtyUnit = in.readString();
            info.permitExpiredDate = in.readString();
            // The two ints come last on both sides; reading them at any other point would read the
            // wrong slots.
            info.qty = in.readInt();
            info.amount = in.readInt();
            return info;
        }

        @Override
        public EmaskInfo[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new EmaskInfo[size];
        }
    };

    /**
     * A null String field is written as a null marker and read back as null, so unset fields
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(transactionId);
        out.writeString(seqNo);
        out.writeString(code);
        out.writeString(desc);
        out.writeString(permitNo);
        out.writeString(applicationName);
        out.writeString(applicationId);
        out.writeString(applicationTel);
        out.writeString(consigneeName);
        out.writeString(consigneeId);
        out.writeString(destinationCountry);
        out.writeString(destinationAddress);
        out.writeString(cccCode);
        out.writeString(qtyUnit);
        out.writeString(permitExpiredDate);
        out.writeInt(qty);
        out.writeInt(amount);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }
}
