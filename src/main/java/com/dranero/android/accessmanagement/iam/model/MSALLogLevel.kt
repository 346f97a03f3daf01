/*
 * Four log levels, declared from ERROR through VERBOSE.
 */
package com.dranero.android.accessmanagement.iam.model

enum class MSALLogLevel { ERROR, WARNING, INFO, VERBOSE }
