/*
 * A Binder interface skeleton: the abstract Stub extends Binder and implements the interface, and
 * its nested Proxy wraps a remote IBinder and returns it from asBinder.
 */
package org.dranetix.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteService extends IInterface {

    abstract class Stub extends Binder implements RemoteService {
        public static final int version;

        static {
            version = 0;
        }

        public static class Proxy implements RemoteService {
            /**
             * Must be assigned before asBinder is called; until then asBinder returns null.
             */
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return remote;
            }

        }
    }
}
