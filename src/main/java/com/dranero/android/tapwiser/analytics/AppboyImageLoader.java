package com.dranero.android.tapwiser.analytics;

import android.content.Context;
import android.widget.ImageView;

import com.appboy.IAppboyImageLoader;
import com.dranero.android.sdk.commons.image.ImageLoader;

/** Loads the images of push and in-app messages with the app's image loader. */
public class AppboyImageLoader implements IAppboyImageLoader {

    @Override
    public void renderUrlIntoView(Context context, String imageUrl, ImageView imageView) {
        ImageLoader.get(context).load(imageUrl, imageView);
    }
}
