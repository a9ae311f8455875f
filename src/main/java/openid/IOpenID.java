/*
 * Client side of a Binder interface that fetches an identifier string from another process.
 * asInterface returns the in-process implementation when the binder has one; otherwise it wraps
 * the binder in Proxy, whose getOpenId writes its arguments into a Parcel, makes a synchronous
 * transaction and reads the reply.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** @noinspection ALL*/
public interface IOpenID extends IInterface {

    public static abstract class Stub extends Binder implements IOpenID {

        public static class Proxy implements IOpenID {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String packageName, String signature, String idType) {
                try {
                    // Both parcels come from the system pool and are recycled in the finally block
                    // on every path.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token and the order of the three strings must match the layout the
                        // remote side reads.
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        data.writeString(packageName);
                        data.writeString(signature);
                        data.writeString(idType);
                        this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                        // Rethrows any exception the remote side wrote into the reply before the
                        // result string is read.
                        reply.readException();
                        return reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // The generic return type lets this be written as a throw, while the original
                    // exception, checked or not, passes through unchanged.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows checked exceptions such as RemoteException without declaring them
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // When there is no local interface, the service lives in another process, so calls go
            // through a proxy.
            if (localInterface == null || !(localInterface instanceof IOpenID)) {
                return new Proxy(binder);
            }
            return (IOpenID) localInterface;
        }
    }
}
