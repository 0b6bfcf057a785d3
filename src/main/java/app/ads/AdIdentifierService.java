/*
 * Remote-callable interface exposing extras as an object handle, flags, type, a double value and a
 * Uri, each able to throw RemoteException.
 */
package app.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface AdIdentifierService extends IInterface {
    app.dynamic.ObjectHandle getExtras() throws RemoteException;

    int getFlags() throws RemoteException;

    int getType() throws RemoteException;

    double getValue() throws RemoteException;

    Uri getUri() throws RemoteException;
}
