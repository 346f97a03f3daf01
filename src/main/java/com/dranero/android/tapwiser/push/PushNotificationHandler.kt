package com.dranero.android.tapwiser.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.appboy.IAppboyNavigator

/** Opens the link of a tapped push message in a new task. */
object PushNotificationHandler : IAppboyNavigator {
    override fun gotoUri(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
