package shared.platform.modules.commons.core.extensions.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Makes the locale the default and the one of the context's resources.
 */
@Suppress("DEPRECATION")
fun Context.updateLocale(locale: Locale) {
    Locale.setDefault(locale)
    val configuration = Configuration(resources.configuration).apply { setLocale(locale) }
    resources.updateConfiguration(configuration, resources.displayMetrics)
}
