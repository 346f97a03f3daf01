/*
 * Analytics events carry a name and optional properties. The four subclasses add nothing but their
 * type, which lets a handler tell buttons, screens, items and filters apart.
 */
package com.dranero.android.orderhistory.event

/** The order-history module's analytics events. */
open class OrderHistoryEvent(val name: String, val properties: Map<String, Any?> = emptyMap())

class OrderHistoryButtonEvent(name: String, properties: Map<String, Any?> = emptyMap()) : OrderHistoryEvent(name, properties)

class OrderHistoryScreenEvent(name: String, properties: Map<String, Any?> = emptyMap()) : OrderHistoryEvent(name, properties)

class OrderHistoryItemEvent(name: String, properties: Map<String, Any?> = emptyMap()) : OrderHistoryEvent(name, properties)

class OrderHistoryFilterEvent(name: String, properties: Map<String, Any?> = emptyMap()) : OrderHistoryEvent(name, properties)
