/*
 * Turns support-screen actions into tracker calls: each function reads the tracker from the
 * configured leg object and forwards a title, a localized section title, the fixed screen name
 * "Request Support Screen" and the session id. When the settings have no leg object, or it has no
 * tracker, the safe-call chain makes the call do nothing. Ticket events also carry the ticket
 * comment or description and the ticket id as order number. For new tickets they also carry custom
 * fields mapped by a private helper.
 */
package com.dranero.android.crs.analytics

import android.content.Context
import com.dranero.android.crs.Configuration
import com.dranero.android.crs.api.ZendeskCreateTicketBR
import com.dranero.android.crs.model.CategoryType
import com.dranero.android.crs.model.TicketEnvelope
import com.dranero.android.crs.util.getAppLocale
import com.dranero.android.crs.util.getCategoryKey
import com.dranero.android.crs.util.getCategoryLabel
import com.dranero.android.crs.util.getCategoryTypeLabel
import com.dranero.android.crs.util.getLabelResId
import com.dranero.android.crs.util.getLabelText
import com.dranero.android.crs.util.getLocalizedString
import com.dranero.android.crs.util.getScreenSubtitle
import com.dranero.android.crs.util.getScreenTitle
import com.dranero.android.crs.util.getSessionId
import com.dranero.android.crs.view.br.NewTicketSharedViewModel

object SupportSegmentTracker {

    /**
     * The title comes from the app's resources for resId, while the section title goes through
     * getLocalizedString with the app locale; the last argument, the type, is null.
     */
    fun trackResourceClick(ctx: Context, resId: Int) {
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackClick(
            title = ctx.resources.getString(resId),
            sectionTitle = getLocalizedString(
                getAppLocale(), resId, ctx
            ),
            "Request Support Screen",
            getSessionId(),
            null
        )
    }

    /**
     * Reports a view, not a click; its body matches trackResourceView apart from the argument
     * order.
     */
    fun trackResourceLabel(resId: Int, ctx: Context) {
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackView(
            title = ctx.resources.getString(resId),
            sectionTitle = getLocalizedString(
                getAppLocale(), resId, ctx
            ),
            "Request Support Screen",
            getSessionId(),
            null
        )
    }

    /**
     * Same call as trackResourceLabel, with the context passed first.
     */
    fun trackResourceView(ctx: Context, resId: Int) {
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackView(
            title = ctx.resources.getString(resId),
            sectionTitle = getLocalizedString(
                getAppLocale(), resId, ctx
            ),
            "Request Support Screen",
            getSessionId(),
            null
        )
    }


    /**
     * An empty inputText sends nothing, so clearing a search field is not reported.
     */
    fun trackResourceWithText(resId: Int, inputText: String, ctx: Context) {
        if (inputText.isNotEmpty()) {
            Configuration.getSettings().getLegObject()?.segmentEvents?.trackSearch(
                title = ctx.resources.getString(resId),
                sectionTitle = getLocalizedString(
                    getAppLocale(), resId, ctx
                ),
                inputText = inputText,
                "Request Support Screen",
                getSessionId(),
                null
            )
        }
    }

    /**
     * Title and section title both come from the selected option's label; with no model, option or
     * label, the title is null. The custom fields come from body.
     */
    fun trackNewTicketSubmit(
        model: NewTicketSharedViewModel?,
        ctx: Context,
        body: ZendeskCreateTicketBR?
    ) {
        val reason = model?.selectedOption?.value
        // A null body leaves inputText, orderNumber and customFields all null.
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackTicketEvent(
            title = reason?.label?.let { getLabelText(it, ctx) },
            // Without a selected label the resource id falls back to 0
            sectionTitle = getLocalizedString(
                getAppLocale(),
                reason?.label?.let { getLabelResId(it, ctx) } ?: 0,
                ctx
            ),
            screen = "Request Support Screen",
            sessionId = getSessionId(),
            inputText = body?.comment?.body,
            orderNumber = body?.ticket?.id,
            customFields = customFields(model, ctx, body)
        )
    }

    /**
     * Unlike trackNewTicketSubmit, this sends no custom fields and takes the input text from the
     * ticket description.
     */
    fun trackTicketResourceEvent(resId: Int, ctx: Context, body: TicketEnvelope?) {
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackTicketEvent(
            title = ctx.resources.getString(resId),
            sectionTitle = getLocalizedString(
                getAppLocale(), resId, ctx
            ),
            screen = "Request Support Screen",
            sessionId = getSessionId(),
            inputText = body?.ticket?.description,
            orderNumber = body?.ticket?.id,
            customFields = null
        )
    }

    /**
     * Category and type labels are both looked up from the same key derived from type, while title
     * and subtitle describe the current screen.
     */
    fun trackCategoryEvent(ctx: Context, type: CategoryType) {
        Configuration.getSettings().getLegObject()?.segmentEvents?.trackLinkClick(
            title = getScreenTitle(ctx),
            subtitle = getScreenSubtitle(ctx),
            category = getCategoryLabel(getCategoryKey(type), ctx),
            type = getCategoryTypeLabel(getCategoryKey(type), ctx),
            screen = "Request Support Screen",
            sessionId = getSessionId(),
            null
        )
    }
}

/**
 * The ticket's custom fields as analytics fields: each field's id and value.
 */
@Suppress("UNUSED_PARAMETER")
private fun customFields(
    model: NewTicketSharedViewModel?,
    ctx: Context,
    body: ZendeskCreateTicketBR?
): MutableList<SegmentCustomField>? =
    body?.customFields?.mapTo(mutableListOf()) { SegmentCustomField(it.id?.toString(), it.value) }
