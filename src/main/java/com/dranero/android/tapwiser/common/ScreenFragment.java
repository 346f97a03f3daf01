package com.dranero.android.tapwiser.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dranero.android.tapwiser.dominicanRepublic.R;

/**
 * A fragment shown as a screen of its own: once its view exists it may set the activity's
 * toolbar (the action bar of the app's theme) through updateToolbar.
 */
public abstract class ScreenFragment extends BaseFragment {

    @Override
    protected void postViewCreation(View view) {
        super.postViewCreation(view);
        Toolbar toolbar = requireActivity().findViewById(R.id.action_bar);
        if (toolbar != null) {
            updateToolbar(toolbar);
        }
    }

    protected void updateToolbar(Toolbar toolbar) {
    }
}
