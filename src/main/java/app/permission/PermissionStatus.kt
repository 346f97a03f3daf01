package app.permission

/**
 * Represent the permission status.
 *
 * @property permission The permission attached to the status.
 */
internal sealed class PermissionStatus(internal open val permission: String) {

    /**
     * The permission was granted by the user.
     */
    internal data class Granted(override val permission: String) : PermissionStatus(permission)

    /**
     * The permission needs to be requested.
     */
    internal data class RequestRequired(override val permission: String) : PermissionStatus(permission)

    /**
     * The permission was denied by the user.
     */
    internal sealed class Denied(permission: String) : PermissionStatus(permission) {
        /**
         * The permission was permanently denied.
         */
        internal data class Permanently(override val permission: String) : Denied(permission)

        /**
         * The permission needs to show a rationale to explain
         * why the app needs to access
         *
         * @property permission The permission attached to the status.
         */
        internal data class ShouldShowRationale(override val permission: String) : Denied(permission)
    }
}
