/*
 * Stub is extended by the receiving side and answers calls in onTransact. Proxy is what
 * asInterface gives a caller in another process, and it packs the arguments into a Parcel. Both
 * sides write and read the same order: interface token, what, a 0/1 marker, then the bundle only
 * when the marker is 1.
 */
package com.dravator.basic.common;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (in the form the aidl tool generates) through which the logic service replies
 * to a presenter: handleReplay(what, data) is a one-way call.
 */
public interface OnReplayAidlInterface extends IInterface {

    void handleReplay(int what, Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements OnReplayAidlInterface {
        private static final String DESCRIPTOR = "com.dravator.basic.common.OnReplayAidlInterface";
        /**
         * The receiving side must read handleReplay under this same code, counted from
         * FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_handleReplay = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static OnReplayAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process the binder is the Stub itself, so it is returned and calls go
            // straight to it without parceling.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof OnReplayAidlInterface) {
                return (OnReplayAidlInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_handleReplay) {
                data.enforceInterface(DESCRIPTOR);
                int what = data.readInt();
                // A 0 marker means the sender passed null, so handleReplay gets null, not an empty
                // bundle.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                handleReplay(what, bundle);
                return true;
            }
            // Codes other than the two above get Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements OnReplayAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleReplay(int what, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(what);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with no reply parcel: transact returns without waiting for the
                    // receiver, and nothing it throws comes back here.
                    remote.transact(TRANSACTION_handleReplay, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
