package app.invoice.util;

import android.view.View;

/**
 * Static adapters that the invoice module's data bindings call.
 */
public final class BindingAdapters {
    /**
     * Shows the view when visible is true and removes it from the layout otherwise.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
