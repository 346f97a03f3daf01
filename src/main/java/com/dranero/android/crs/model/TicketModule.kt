package com.dranero.android.crs.model

/**
 * The platform's ticket-management module (remote config "moduleTicketManagement").
 */
class TicketModule
