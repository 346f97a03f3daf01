/*
 * A TicketItem with no fields or members of its own.
 */
package com.dranero.android.crs.model.details

class EmptyTicketItem : TicketItem
