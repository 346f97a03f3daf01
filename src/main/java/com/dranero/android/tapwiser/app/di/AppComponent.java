/*
 * The Dagger component built from AppModule. Its inject methods fill the @Inject fields of the
 * application and of the two order fragments. The two accessors serve code that is not injected,
 * such as BaseFragment, which fetches the tracker this way.
 */
package com.dranero.android.tapwiser.app.di;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.app.di.modules.AppModule;
import com.dranero.android.tapwiser.handlers.TruckHandler;
import com.dranero.android.tapwiser.mytruck.orderSummary.EstimateProfitFragment;
import com.dranero.android.tapwiser.mytruck.orderSummary.OrderSummaryFragment;
import com.dranero.android.tapwiser.userAnalytics.UserAnalyticsTracker;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide services, created once per process.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(TapApplication application);

    void inject(OrderSummaryFragment fragment);

    void inject(EstimateProfitFragment fragment);

    UserAnalyticsTracker userAnalyticsTracker();

    TruckHandler truckHandler();
}
