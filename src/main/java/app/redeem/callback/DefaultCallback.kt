/*
 * Implements Callback and adds no members or behaviour.
 */
package app.redeem.callback

class DefaultCallback : Callback
