package shared.app.modules.features.remote.messaging

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/** Subscribes this installation to a push topic. */
class FcmTopicSubscriber {
    /** Emits true once subscribed; fails when the service refuses or takes longer than timeoutSeconds. */
    fun subscribe(timeoutSeconds: Int, topic: String): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnSuccessListener { emitter.onSuccess(true) }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.timeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
}
