/*
 * Stub is the service side. Its onTransact checks the token, reads the arguments in the order the
 * Proxy wrote them, and calls the matching method. Proxy is returned by asInterface for a binder
 * in another process; it sends each call and waits for the reply parcel. A presenter registers an
 * OnReplayAidlInterface under its key, sends bundles through sendRequest, and later unregisters
 * that listener.
 */
package com.dravator.basic.common;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface (in the form the aidl tool generates) of the logic service: a presenter
 * registers its reply listener under its key and sends requests as bundles.
 */
public interface SendRequestAidlInterface extends IInterface {

    void registerListener(OnReplayAidlInterface listener, String presenterKey) throws RemoteException;

    void unRegisterListener(OnReplayAidlInterface listener) throws RemoteException;

    void sendRequest(Bundle data) throws RemoteException;

    abstract class Stub extends Binder implements SendRequestAidlInterface {
        private static final String DESCRIPTOR = "com.dravator.basic.common.SendRequestAidlInterface";
        /**
         * The three codes follow FIRST_CALL_TRANSACTION in declaration order. Both processes must
         * number them the same way, or a call reaches the wrong method.
         */
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unRegisterListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static SendRequestAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from the same process is the Stub itself, so it is used directly and no
            // parcel is written.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof SendRequestAidlInterface) {
                return (SendRequestAidlInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_registerListener:
                    // enforceInterface throws when the parcel's token is not this DESCRIPTOR, so a
                    // parcel meant for another interface is refused before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and asInterface wraps it: the object itself
                    // if it is local, else a new proxy. The key is read after it, matching the
                    // order the Proxy wrote them.
                    registerListener(OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder()), data.readString());
                    // This marks success, so the Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegisterListener:
                    data.enforceInterface(DESCRIPTOR);
                    // For a remote listener, asInterface makes a new Proxy on each call, so this
                    // wrapper is not the object made at registration. Its asBinder() is the binder
                    // read from the parcel.
                    unRegisterListener(OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sendRequest:
                    data.enforceInterface(DESCRIPTOR);
                    // A 0 marker means the caller passed null, so sendRequest gets null, not an
                    // empty bundle.
                    sendRequest(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                default:
                    // Unknown codes get Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements SendRequestAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void registerListener(OnReplayAidlInterface listener, String presenterKey) throws RemoteException {
                Parcel data = Parcel.obtain();
                // Unlike the one-way handleReplay, each call here has a reply parcel and flag 0,
                // so it blocks until the service has run the method.
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is written as a null binder, and asInterface on the service
                    // side turns that back into null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    data.writeString(presenterKey);
                    remote.transact(TRANSACTION_registerListener, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, also when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterListener(OnReplayAidlInterface listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_unRegisterListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendRequest(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_sendRequest, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
