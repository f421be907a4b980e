/*
 * Defines a Binder IPC contract with one call, getDynamicLink, which sends a callback binder and a
 * string to a remote service. Stub.asInterface turns an IBinder into this interface. It reuses a
 * same-process implementation when queryLocalInterface finds one, and otherwise wraps the binder
 * in Proxy, which writes the arguments into a Parcel and sends transaction code 1.
 */
package app.dynamiclinks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.firebase.dynamiclinks.internal.zzk;

public interface IDynamicLinksService extends IInterface {

    void getDynamicLink(zzk dynamicLinksCallback, String string) throws RemoteException;

    public static abstract class Stub extends Binder implements IDynamicLinksService {

        public static IDynamicLinksService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        public static IDynamicLinksService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface iInterface = binder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                // A local object found under this descriptor that is not an IDynamicLinksService
                // still gets a Proxy, so the cast never fails.
                return (iInterface == null || !(iInterface instanceof IDynamicLinksService))
                        ? new Proxy(binder) : (IDynamicLinksService) iInterface;
            }
        }


        private static class Proxy implements IDynamicLinksService {

            public static IDynamicLinksService defaultImpl;

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void getDynamicLink(zzk dynamicLinksCallback, String string) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    // The token goes first because the receiving side checks it against the same
                    // descriptor before it reads the arguments.
                    _data.writeInterfaceToken("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
                    _data.writeStrongBinder(dynamicLinksCallback != null ? dynamicLinksCallback.asBinder() : null);
                    _data.writeString(string);
                    // When transact returns false, the code was not handled. Only then, and only
                    // if defaultImpl has been set, the call goes to that fallback instead of
                    // reading the reply.
                    boolean readReply = remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null;
                    if (readReply) {
                        _reply.readException();
                    } else {
                        Stub.getDefaultImpl().getDynamicLink(dynamicLinksCallback, string);
                    }
                } finally {
                    // The finally block recycles both pooled parcels even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
