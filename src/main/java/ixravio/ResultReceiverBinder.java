/*
 * Binder stub that receives result calls from another process and forwards them to a local
 * ResultReceiver. attachInterface lets local callers get this object back through
 * queryLocalInterface. onTransact checks the interface token on call transactions, answers
 * interface queries with the descriptor, and unpacks transaction 1 into a result code and an
 * optional Bundle.
 */
package ixravio;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements ResultReceiverInterface {
    public final ResultReceiver resultReceiver;

    public ResultReceiverBinder(ResultReceiver resultReceiver) {
        super();
        this.resultReceiver = resultReceiver;
        this.attachInterface((android.os.IInterface)this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return (IBinder)this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // Fails the call if the caller's interface token differs from DESCRIPTOR.
            data.enforceInterface(DESCRIPTOR);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }

        if (code != 1) {
            // Any other code goes to the base Binder, which handles the standard system
            // transactions.
            return super.onTransact(code, data, reply, flags);
        }

        // Transaction 1 carries a result code followed by an optional Bundle
        int resultCode = data.readInt();
        Parcelable.Creator creator = Bundle.CREATOR;
        // A leading int of 0 marks a null Bundle; any other value means a Bundle follows in the
        // parcel.
        Bundle bundle = (Bundle) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
        this.resultReceiver.send(resultCode, bundle);
        return true;
    }

    public static final int TRANSACTION_CODE;

    static {
        TRANSACTION_CODE = 0;
    }
}
