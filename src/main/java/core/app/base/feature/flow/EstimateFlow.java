package core.app.base.feature.flow;

import android.app.Activity;

/**
 * A screen flow started from an activity.
 */
public interface EstimateFlow {

    void setActivity(Activity activity);

    void start();
}
