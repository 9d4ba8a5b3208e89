// Stand-in for the Google Mobile Ads mediation callback: told when an ad closes (c) or opens (p).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Da {
    void c() throws RemoteException;

    void p() throws RemoteException;
}
