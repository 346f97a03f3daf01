package com.dranero.android.crs.model

/**
 * Posted on the EventBus once a new support ticket has been sent.
 */
class TicketSentEvent
