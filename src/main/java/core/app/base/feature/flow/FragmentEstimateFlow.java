package core.app.base.feature.flow;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows its fragment over the activity's content as a new screen; back returns to the previous one.
 */
public class FragmentEstimateFlow implements EstimateFlow {

    private final Fragment fragment;
    private FragmentActivity activity;

    public FragmentEstimateFlow(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    @Override
    public void start() {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
