package kotlinx.android.synthetic.main.custom_text_field

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dranero.android.crs.R

/**
 * The views of the custom_text_field layout, looked up in the view that holds it.
 */
val View.et_input: EditText get() = findViewById(R.id.et_input)
val View.tv_error: TextView get() = findViewById(R.id.tv_error)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
val View.tv_description: TextView get() = findViewById(R.id.tv_description)
val View.tv_lenght: TextView get() = findViewById(R.id.tv_lenght)
