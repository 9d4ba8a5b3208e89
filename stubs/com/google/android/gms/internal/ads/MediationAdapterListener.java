// Stand-in for the Google Mobile Ads mediation callback: told when an ad closes or opens.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface MediationAdapterListener {
    void onAdClosed() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
