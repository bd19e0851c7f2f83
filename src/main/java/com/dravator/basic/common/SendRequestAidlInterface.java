/*
 * What the AIDL tool generates for:
 *   interface SendRequestAidlInterface {
 *       void sendRequest(OnReplayAidlInterface callback, String presenterId);
 *       void registerCallback(OnReplayAidlInterface callback);
 *       void sendData(in Bundle data);
 *   }
 */
package com.dravator.basic.common;

/**
 * Request channel from a presenter to the logic service. sendRequest attaches a presenter's reply
 * callback under its id, registerCallback takes that callback out of the reply list again, and
 * sendData hands over one request bundle.
 */
public interface SendRequestAidlInterface extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.dravator.basic.common.SendRequestAidlInterface {
        /**
         * The token written by every proxy call and checked by enforceInterface in onTransact; a
         * caller whose token differs fails that check.
         */
        private static final java.lang.String DESCRIPTOR = "com.dravator.basic.common.SendRequestAidlInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // attachInterface stores this stub under DESCRIPTOR so that queryLocalInterface can
            // hand it back to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.dravator.basic.common.SendRequestAidlInterface
         * interface, generating a proxy if needed.
         */
        public static com.dravator.basic.common.SendRequestAidlInterface asInterface(android.os.IBinder obj) {
            // A null binder gives null rather than a proxy, so callers must check the result.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Callers in the same process get the stub object itself and call it directly; only a
            // binder from another process is wrapped in a Proxy that parcels each call.
            if (((iin != null) && (iin instanceof com.dravator.basic.common.SendRequestAidlInterface))) {
                return ((com.dravator.basic.common.SendRequestAidlInterface) iin);
            }
            return new com.dravator.basic.common.SendRequestAidlInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // The framework's descriptor query is answered with this interface's name.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_sendRequest: {
                    data.enforceInterface(descriptor);
                    com.dravator.basic.common.OnReplayAidlInterface _arg0;
                    // The callback arrives as a raw binder and is turned back into an
                    // OnReplayAidlInterface here. The service therefore receives a proxy to the
                    // presenter's stub, or the stub itself in the same process; a null binder
                    // becomes a null callback.
                    _arg0 = com.dravator.basic.common.OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    java.lang.String _arg1;
                    // The presenter id follows the binder in the parcel, matching the write order
                    // in Proxy.sendRequest.
                    _arg1 = data.readString();
                    this.sendRequest(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(descriptor);
                    com.dravator.basic.common.OnReplayAidlInterface _arg0;
                    // The binder is converted to a callback the same way as in sendRequest; what
                    // registering does is left to the implementation.
                    _arg0 = com.dravator.basic.common.OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendData: {
                    data.enforceInterface(descriptor);
                    android.os.Bundle _arg0;
                    // 0 marks a null Bundle, and any other value means the Bundle's contents
                    // follow.
                    if ((0 != data.readInt())) {
                        _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.sendData(_arg0);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes this interface does not define fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.dravator.basic.common.SendRequestAidlInterface {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendRequest(com.dravator.basic.common.OnReplayAidlInterface callback, java.lang.String presenterId) throws android.os.RemoteException {
                // Each proxy method takes two pooled parcels and recycles them in finally, even
                // when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder; otherwise its binder is sent, and
                    // the service side rebuilds a callback from it.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    _data.writeString(presenterId);
                    // With flags 0 this blocks until the service's sendRequest has run, and
                    // readException rethrows any exception it reported.
                    mRemote.transact(Stub.TRANSACTION_sendRequest, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerCallback(com.dravator.basic.common.OnReplayAidlInterface callback) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Only the callback's binder is written, with the same null handling as in
                    // sendRequest.
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void sendData(android.os.Bundle data) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The 1/0 marker before the Bundle must stay in step with the check in
                    // onTransact, because the service reads that int before deciding whether a
                    // Bundle follows.
                    if ((data != null)) {
                        _data.writeInt(1);
                        data.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // This call is also synchronous, and the whole Bundle travels in one
                    // transaction, so its size is bound by Binder's transaction buffer.
                    mRemote.transact(Stub.TRANSACTION_sendData, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION plus the method's position (0, 1, 2). Reordering the
         * methods on only one side would route calls to the wrong method.
         */
        static final int TRANSACTION_sendRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_sendData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    public void sendRequest(com.dravator.basic.common.OnReplayAidlInterface callback, java.lang.String presenterId) throws android.os.RemoteException;

    public void registerCallback(com.dravator.basic.common.OnReplayAidlInterface callback) throws android.os.RemoteException;

    public void sendData(android.os.Bundle data) throws android.os.RemoteException;
}
