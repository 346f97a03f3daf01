/*
 * Empty marker interface implemented by Content, Field and EmptyTicketItem, so their values can be
 * handled as one type.
 */
package com.dranero.android.crs.model.details

interface TicketItem
