/*
 * Interface with no members, implemented by DefaultCallback.
 */
package app.redeem.callback

interface Callback
