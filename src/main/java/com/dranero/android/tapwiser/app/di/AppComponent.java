package com.dranero.android.tapwiser.app.di;

import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.app.di.modules.AppModule;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app-wide services, created once per process. The My Truck fragments (OrderSummaryFragment,
 * EstimateProfitFragment) get their inject methods when their screens are built.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(TapApplication application);
}
