/*
 * Declares a Binder interface with one call that sends a Bundle to a remote service. Proxy wraps
 * the remote IBinder and marshals the bundle into a Parcel for a synchronous transaction.
 */
package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface McsSdkService extends IInterface {

    abstract class Stub extends Binder implements McsSdkService {

        public static final int TRANSACTION_code = 0;

        public static final class Proxy implements McsSdkService {

            public final IBinder remote;

            public Proxy(IBinder remoteObj) {
                this.remote = remoteObj;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void sendBundle(Bundle baseBundle) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    parcel.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // Writes 1 ahead of the bundle as a present-value marker; a null bundle would
                    // fail on writeToParcel.
                    parcel.writeInt(1);
                    baseBundle.writeToParcel(parcel, 0);
                    // Flags 0 make this a blocking two-way call with transaction code 1, so the
                    // reply is filled before transact returns.
                    boolean success = this.remote.transact(1, parcel, reply, 0);
                    if (!success) {
                        int transactionCode = Stub.TRANSACTION_code;
                    }

                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }

            }
        }
    }

    void sendBundle(Bundle param1) throws RemoteException;
}
