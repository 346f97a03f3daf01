/*
 * Ties FullStory recording to the "full_story_configuration" remote flag. start identifies the
 * user, registers a listener and restarts the session, and the listener then stores the session
 * URL as a log key. identifyUser fills URL templates with the user id, and logException reports
 * non-fatal errors.
 */
package app.fullstory

import com.dranero.android.sdk.log.SDKLogs
import com.dranero.android.tapwiser.common.SessionState
import com.dranero.android.tapwiser.handlers.UserAccountHelper
import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import shared.app.modules.features.remote.config.IdentityConfigHolder

object FullStoryManager {
        fun start(localDatabase: SessionState) {
            // Each public entry point checks the flag, so nothing reaches FS while it is off.
            if (IdentityConfigHolder.isEnabled("full_story_configuration")) {
                identifyUser(localDatabase)
                FS.setReadyListener(SessionReadyListener)
                FS.restart()
            }
        }

        /**
         * A null sessionData passes a null value for the key.
         */
        private object SessionReadyListener : FSOnReadyListener {
            override fun onReady(sessionData: FSSessionData?) {
                SDKLogs.setCustomKey("FSSessionURL", sessionData?.currentSessionURL)
            }
        }

        fun logException(e: Throwable?) {
            if (IdentityConfigHolder.isEnabled("full_story_configuration")) {
                // A null exception or message becomes "", so the event and log are still sent.
                val errorMessage = e?.message ?: ""
                FS.event("nonFatalException", HashMap<String, Any>().apply {
                    put("errorMessage", errorMessage)
                })
                FS.log(FS.LogLevel.ERROR, errorMessage)
            }
        }

        /**
         * Identifies the current user in FullStory and publishes the user's search URLs.
         */
        fun identifyUser(localDatabase: SessionState) {
            if (IdentityConfigHolder.isEnabled("full_story_configuration")) {
                // With no user the id is "". Identification is then skipped, but the user var and
                // both keys are still set, to empty strings.
                val userId = UserAccountHelper.getUser(localDatabase)?.userID ?: ""
                val configs = IdentityConfigHolder.getFullStoryConfiguration()

                var urlCrashlytics = ""
                var urlFSUserSearch = ""
                var urlFSUserCrashedSearch = ""

                if (userId != "") {
                    SDKLogs.setUserId(userId)

                    FS.identify(
                        userId,
                    )

                    // All three templates must be non-empty; if any one is empty, all three URLs
                    // stay "".
                    if (configs.crashlyticsURLAndroidApp != "" && configs.fsUserSearchURL != "" && configs.fsUserCrashedSearchURL != "") {
                        urlCrashlytics = configs.crashlyticsURLAndroidApp.replace("#USER_ID#", userId)
                        // For example, ".../#ORG_ID#/#USER_ID#" with user "42" becomes
                        // ".../YOUR_FULLSTORY_ORG_ID/42".
                        urlFSUserSearch = configs.fsUserSearchURL
                            .replace("#ORG_ID#", "YOUR_FULLSTORY_ORG_ID")
                            .replace("#USER_ID#", userId)
                        urlFSUserCrashedSearch = configs.fsUserCrashedSearchURL
                            .replace("#ORG_ID#", "YOUR_FULLSTORY_ORG_ID")
                            .replace("#USER_ID#", userId)
                    }
                }

                FS.setUserVars(HashMap<String, Any>().apply {
                    put("crashlyticsURLAndroidApp", urlCrashlytics)
                })

                SDKLogs.setCustomKey("FSUserSearchURL", urlFSUserSearch)
                SDKLogs.setCustomKey("FSUserCrashedSearchURL", urlFSUserCrashedSearch)
            }
        }
}
