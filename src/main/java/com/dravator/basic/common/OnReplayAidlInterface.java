/*
 * What the AIDL tool generates for:
 *   interface OnReplayAidlInterface { void onReplay(int type, in Bundle bundle); }
 */
package com.dravator.basic.common;

/**
 * Reply channel from the logic service to one presenter. type tells what the bundle holds
 * (130 result, 134 download progress, 135 upload progress).
 */
public interface OnReplayAidlInterface extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements com.dravator.basic.common.OnReplayAidlInterface {
        /**
         * The token every transaction carries and that enforceInterface checks; both the service
         * side and the client side must use exactly this string, or incoming calls are rejected.
         */
        private static final java.lang.String DESCRIPTOR = "com.dravator.basic.common.OnReplayAidlInterface";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR, which is what lets asInterface find it
            // through queryLocalInterface when caller and callee share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.dravator.basic.common.OnReplayAidlInterface interface,
         * generating a proxy if needed.
         */
        public static com.dravator.basic.common.OnReplayAidlInterface asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // In the same process the binder is the Stub itself and is returned directly, so calls
            // skip parceling; a binder from another process is wrapped in a Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof com.dravator.basic.common.OnReplayAidlInterface))) {
                return ((com.dravator.basic.common.OnReplayAidlInterface) iin);
            }
            return new com.dravator.basic.common.OnReplayAidlInterface.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            switch (code) {
                // Answers the framework's interface query with the descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_onReplay: {
                    data.enforceInterface(descriptor);
                    int _arg0;
                    _arg0 = data.readInt();
                    android.os.Bundle _arg1;
                    // A leading int flags the Bundle: 0 means null, and anything else means a
                    // Bundle follows. This mirrors what Proxy.onReplay writes.
                    if ((0 != data.readInt())) {
                        _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onReplay(_arg0, _arg1);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes this interface does not define fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        private static class Proxy implements com.dravator.basic.common.OnReplayAidlInterface {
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
            public void onReplay(int type, android.os.Bundle bundle) throws android.os.RemoteException {
                // Both parcels come from the shared pool and go back to it in the finally block,
                // whether the transaction succeeds or throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The write order must match the read order in onTransact: token, type, null
                    // flag, then the Bundle.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With flags 0 the call is synchronous: it blocks until the other side's
                    // onTransact returns, and readException rethrows any exception that side
                    // reported.
                    mRemote.transact(Stub.TRANSACTION_onReplay, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Transaction codes start at FIRST_CALL_TRANSACTION and both sides must agree on them;
         * this interface has a single method, so its offset is 0.
         */
        static final int TRANSACTION_onReplay = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onReplay(int type, android.os.Bundle bundle) throws android.os.RemoteException;
}
