// Stand-in for the Nabto remote-access client (not served by any registry): the client's access to app assets.
package com.nabto.api;

import android.content.Context;

public class NabtoAndroidAssetManager {
    public NabtoAndroidAssetManager(Context context) {
    }
}
