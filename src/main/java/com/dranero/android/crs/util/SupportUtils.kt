package com.dranero.android.crs.util

import android.content.Context
import androidx.annotation.StringRes
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.R
import com.dranero.android.crs.enum_.StatusEnum
import com.dranero.android.crs.model.CategoryType
import com.dranero.android.crs.model.history.TicketHistory
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * The tag FragmentPagerAdapter gives the page at this position of the pager with this view id.
 */
fun fragmentTag(viewId: Int, position: Int): String = "android:switcher:$viewId:$position"

/**
 * An API date (ISO 8601, UTC) as the day it falls on here, or a date-only yyyy-MM-dd as that day,
 * dd/MM/yyyy. Text that is no such date comes back unchanged.
 */
fun String.formatDate(): String {
    val api = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return try {
        SimpleDateFormat("dd/MM/yyyy", Locale.US).format(api.parse(this, ParsePosition(0)) ?: day.parse(this)!!)
    } catch (e: ParseException) {
        this
    }
}

@JvmName("formatDateOf")
fun formatDate(date: String): String = date.formatDate()

fun String.toDisplayDate(): String = formatDate()

fun String.toHistoryDisplayDate(): String = formatDate()

/**
 * Closed and solved tickets count as closed, the same rule as the ticket service's rows.
 */
fun TicketHistory.isClosedTicket(): Boolean =
    status == StatusEnum.CLOSED.status || status == StatusEnum.SOLVED.status

private val sessionId = UUID.randomUUID().toString()

/**
 * The analytics session: one for each run of the app.
 */
fun getSessionId(): String = sessionId

/**
 * The module's language: the app config's locale, else the settings' one.
 */
fun getAppLocale(): Locale =
    Configuration.getSettings().getLegObject()?.locale?.let { Locale.forLanguageTag(it) }
        ?: Configuration.getSettings().getLocale()

/**
 * The string in that language; no resource (id 0) gives an empty text.
 */
fun getLocalizedString(locale: Locale, @StringRes resId: Int, ctx: Context): String {
    if (resId == 0) return ""
    val config = android.content.res.Configuration(ctx.resources.configuration).apply { setLocale(locale) }
    return ctx.createConfigurationContext(config).getString(resId)
}

/**
 * A label is the name of a string resource; one that names none is its own text.
 */
fun getLabelResId(label: String, ctx: Context): Int =
    ctx.resources.getIdentifier(label, "string", ctx.packageName)

fun getLabelText(label: String, ctx: Context): String =
    getLabelResId(label, ctx).let { if (it == 0) label else ctx.getString(it) }

fun getScreenTitle(ctx: Context): String = ctx.getString(R.string.toolbar_header_title)

fun getScreenSubtitle(ctx: Context): String = ctx.getString(R.string.tab_create_request_text)

fun getCategoryKey(type: CategoryType): String = type.label

fun getCategoryLabel(key: String, ctx: Context): String = getLabelText(key, ctx)

/**
 * A category's type is told by its sublabel resource.
 */
fun getCategoryTypeLabel(key: String, ctx: Context): String = getLabelText(key + "_sublabel", ctx)
