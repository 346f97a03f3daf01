package com.dranero.android.crs.dynamic_forms.model

/**
 * The analytics descriptor a field may carry.
 */
class FieldSegment

/**
 * A field's id and what it holds: a text, an option or a list of options.
 */
class SubmitField(val id: Long?, val value: Any?)

class UserPayload(val id: String?, val name: String?, val email: String?)

class AccountPayload(val id: String?, val name: String?)
