package kotlinx.android.synthetic.main.checkout_message_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dranero.android.cart.R

// The views of checkout_message_item that its group binds, found in the row's view.

val View.bannerMessageTextView: TextView get() = findViewById(R.id.bannerMessageTextView)

val View.bannerMessageImageView: ImageView get() = findViewById(R.id.bannerMessageImageView)

val View.cardViewBannerMessage: CardView get() = findViewById(R.id.cardViewBannerMessage)
