// Stand-in for Appboy's image loader interface (com.appboy, not served by a registry).
package com.appboy;

import android.content.Context;
import android.widget.ImageView;

public interface IAppboyImageLoader {
    void renderUrlIntoView(Context context, String imageUrl, ImageView imageView);
}
