// Stand-in for Appboy's navigator interface (com.appboy, not served by a registry): opens a push's link.
package com.appboy;

import android.content.Context;
import android.net.Uri;

public interface IAppboyNavigator {
    void gotoUri(Context context, Uri uri);
}
