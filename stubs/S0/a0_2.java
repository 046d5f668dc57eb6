/* Stand-in for the remote ads settings service; with no remote side it has nothing to keep. */
package S0;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.Ja;

public final class a0_2 {

    public void k3(D0_2 callback) throws RemoteException {
    }

    public void r1(Ja adapterCreator) throws RemoteException {
    }
}
