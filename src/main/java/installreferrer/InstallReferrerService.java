package installreferrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Interface used to communicate with the InstallReferrer Google Play Service.
 */
public interface InstallReferrerService extends IInterface {

    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    /**
     * Stub that turns a binder into an InstallReferrerService.
     */
    abstract class InstallReferrerStub extends com.google.android.a.b implements InstallReferrerService {
        /**
         * Converts the IBinder to an InstallReferrerService
         *
         * @param binder to connect to
         * @return InstallReferrerService, the service that can be used to communicate with
         * remote
         */
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder yields null, not a proxy.
            if (binder == null) {
                return null;
            }
            // The descriptor must match the one the remote service registers. Within the same
            // process this returns the local object, which is used directly without marshalling.
            IInterface iInterface =
                    binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (iInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) iInterface;
            }
            // Any other case goes through a proxy that marshals each call across the binder.
            return new InstallReferrerProxy(binder);
        }

        /**
         * Proxy that forwards calls to the remote InstallReferrer service.
         */
        public static class InstallReferrerProxy extends com.google.android.a.a implements InstallReferrerService {

            /**
             * @param binder to connect to
             */
            InstallReferrerProxy(IBinder binder) {
                super(binder);
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = a();
                com.google.android.a.c.b(data, bundle);
                Parcel reply = b(data);
                Bundle referrerDetails = (Bundle) com.google.android.a.c.a(reply, Bundle.CREATOR);
                // The reply is recycled only after the bundle has been read out of it.
                reply.recycle();
                return referrerDetails;
            }
        }
    }
}
