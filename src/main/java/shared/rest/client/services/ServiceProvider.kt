package shared.rest.client.services

import retrofit2.Retrofit

/**
 * The app's services, one per type: a Retrofit interface is created on the bootstrapped client, a
 * class through its no-argument constructor.
 */
object ServiceProvider {

    class ServiceHolder<T>(@JvmField val service: T)

    private val services = HashMap<Class<*>, ServiceHolder<*>>()

    @Volatile
    var retrofit: Retrofit? = null
        set(value) {
            synchronized(services) { services.clear() }
            field = value
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): ServiceHolder<T> = synchronized(services) {
        services.getOrPut(type) {
            ServiceHolder(
                if (type.isInterface) checkNotNull(retrofit) { "The REST client is not bootstrapped" }.create(type)
                else type.getDeclaredConstructor().newInstance()
            )
        } as ServiceHolder<T>
    }
}
