package com.dranero.android.crs.util.extensions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the support module's loads run.
 */
class ProviderContext {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
}
