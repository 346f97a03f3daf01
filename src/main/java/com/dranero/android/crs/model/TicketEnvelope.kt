package com.dranero.android.crs.model

import com.google.gson.annotations.SerializedName

/**
 * The ticket service's answer that carries one ticket.
 */
class TicketEnvelope(@SerializedName("ticket") val ticket: Ticket?)
