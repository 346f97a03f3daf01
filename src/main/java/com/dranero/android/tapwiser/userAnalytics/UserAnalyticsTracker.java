package com.dranero.android.tapwiser.userAnalytics;

import android.content.Context;

import com.dranero.android.beerrecommender.enums.CardLocation;
import com.dranero.android.beerrecommender.enums.MethodType;
import com.dranero.android.beerrecommender.enums.QuickOrderLocation;
import com.dranero.android.beerrecommender.enums.RecommenderType;
import com.dranero.android.beerrecommender.model.RecommendationItem;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.ComboDomain;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.UnifiedPromotionDomain;
import com.dranero.android.orderhistory.event.OrderHistoryButtonEvent;
import com.dranero.android.orderhistory.event.OrderHistoryEvent;
import com.dranero.android.orderhistory.event.OrderHistoryFilterEvent;
import com.dranero.android.orderhistory.event.OrderHistoryItemEvent;
import com.dranero.android.orderhistory.event.OrderHistoryScreenEvent;
import com.dranero.android.orderhistory.models.api.CancellationOderForSegment;
import com.dranero.android.orderhistory.models.orderlist.Order;
import com.dranero.android.sdk.commons.events.EventHandler;
import com.dranero.android.tapwiser.app.TapApplication;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.dominicanRepublic.R;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Combo;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.Product;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.modelhelpers.AccountHelper;
import shared.app.modules.features.remote.config.IdentityConfigHolder;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.Variation;
import com.segment.analytics.Properties;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fans each analytics call out to every tracker registered in the shared handlers map, one after
 * another in the map's iteration order. While the map is empty, every forward and track method
 * does nothing. If a tracker throws, the exception leaves the loop and the trackers after it never
 * receive that event.
 */
public class UserAnalyticsTracker {
    /**
     * Static, so every instance and the static init methods share one registry. It starts as an
     * empty HashMap, so nothing is dispatched until a tracker is put in or the constructor swaps
     * in another map.
     */
    private static Map<Integer, AnalyticsTracker> handlers = new HashMap<Integer, AnalyticsTracker>();

    /**
     * These keys decide replacement: putting a second tracker under the same key replaces the
     * first, so each key holds at most one tracker.
     */
    static final Integer OPTIONAL_HANDLER_KEY = 1;
    static final Integer CORE_HANDLER_KEY = 2;

    /**
     * Rebinds the static registry to the caller's map; it neither copies nor merges it. Trackers
     * registered through the init methods into the previous map are no longer reached. Later
     * changes the caller makes to its map show up in dispatch straight away.
     */
    public UserAnalyticsTracker(final Map<Integer, AnalyticsTracker> handlers) {
        // Assigns the reference, so this instance and all others now iterate the passed map.
        UserAnalyticsTracker.handlers = handlers;
    }

    /**
     * Sends the event with an empty label and default settings. For example, trackLoggedOut ends
     * up as category "settings", action "Logged out", label "".
     */
    private void trackEvent(final String category, final String action) {
        dispatchEvent(category, action, "", ConfigurationSettings.createDefault());
    }

    /** Sends the event with its label and default settings, for example a button click of a screen. */
    public void trackEvent(final String category, final String action, final String label) {
        dispatchEvent(category, action, label, ConfigurationSettings.createDefault());
    }

    /** Sends a screen view with no properties. */
    public void trackScreen(final String screenName) {
        forwardScreenEvent(new EventHandler.ScreenEvent(screenName, new HashMap<String, Object>()));
    }

    /**
     * The only path that goes through trackWithCallback. Every other method in this class calls
     * its own tracker method directly.
     */
    private void dispatchEvent(final String category, final String action, final String label, final ConfigurationSettings settings) {
        // Iteration order comes from the map implementation, not the key values. With the default
        // HashMap, a put from another thread during this loop can throw
        // ConcurrentModificationException, so register trackers before dispatching from other
        // threads.
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackWithCallback(category, action, label, settings);
        }
    }

    /**
     * Always registers, with no condition. Calling it again replaces the tracker under
     * CORE_HANDLER_KEY rather than adding a second one.
     */
    public static void initCoreHandler(final Context context) {
        // The currency code is read once, here, and handed to the new tracker. A later change to
        // the resource reaches only trackers created after it. This needs
        // TapApplication.getInstance() to be ready.
        UserAnalyticsTracker.handlers.put(CORE_HANDLER_KEY, new CoreAnalyticsTracker(context, currencyCode()));
    }

    // The optional handler is only registered when the identity config holds a value.
    public static void initOptionalHandler(final Context context) {
        if (hasCartItems()) {
            // Replaces any tracker already held under OPTIONAL_HANDLER_KEY. When the check fails,
            // an earlier tracker under that key stays in place.
            UserAnalyticsTracker.handlers.put(OPTIONAL_HANDLER_KEY, new SegmentAnalyticsTracker(context, currencyCode()));
        }
    }

    /**
     * Resolved through the application instance rather than the passed Context, so it reads the
     * app-level resource.
     */
    private static String currencyCode() {
        return TapApplication.getInstance().getString(R.string.currency_code);
    }

    /**
     * True when the identity config is not empty. Nothing in the cart is checked.
     */
    private static boolean hasCartItems() {
        return !IdentityConfigHolder.getIdentityConfig().isEmpty();
    }

    public void forwardTripleEvent(final String title, final String label, final String value) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackTripleStringAlt(title, label, value);
        }
    }

    public void forwardCountedEvent(final String title, final String event, final int count) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSearchMenuInteraction(title, event, count);
        }
    }

    /**
     * Does nothing when either user or account is null. Otherwise it identifies by customer ID and
     * user ID, then pushes the user's details. It goes through AnalyticsIdentity directly, not
     * through the handlers map.
     */
    public void identifyUser(final User user, final Account account) {
        if (user != null && account != null) {
            AnalyticsIdentity.identify(account.getCustID(), user.getUserID());
            AnalyticsIdentity.updateUser(user);
        }
    }

    public void forwardAddressSelected(final String value, final String measure) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAddressSelected(value, measure);
        }
    }

    public void forwardLabel(final String action) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackLabel(action);
        }
    }

    public void forwardLabelPair(final String screen, final String method) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackScreenName(screen, method);
        }
    }

    public void forwardPricing(final Pricing pricing, final String title, final String label, final double value, final boolean bool, final boolean isTapOrder) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPricing(pricing, title, label, value, bool, isTapOrder);
        }
    }

    public void forwardUserLabel(final User user, final String screenName) {

        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackUserLogin(user, screenName);
        }
    }

    public void forwardProperties(final Map<String, String> properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMapEventQ(properties);
        }
    }

    public void forwardSessionEnd() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgG();
        }
    }

    /**
     * Calls the same tracker method as forwardMapWithLabel, so the two produce identical events.
     */
    public void forwardMapLabel(final Map<String, String> types, final String userID) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMapWithLabel(types, userID);
        }
    }

    public void forwardProductListViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPropertiesO2(properties);
        }
    }

    public void forwardQuadruple(final String title, final String event, final String label, final String value) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackQuadString(title, event, label, value);
        }
    }

    public void forwardActionEvent(final EventHandler.TrackEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.registerEventHandlerC(event);
        }
    }

    public void forwardDeliveryDateSelected(final String value, final String type) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSelectDeliveryDateClick(value, type);
        }
    }

    public void forwardProductViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductViewed(properties);
        }
    }

    public void forwardCategoryEvent(final String category, final String action, final String label) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackTripleString(category, action, label);
        }
    }

    public void forwardCartViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCartViewed(properties);
        }
    }

    public void forwardExperiment(final Experiment experiment, final Variation variation) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackExperimentVariation(experiment, variation);
        }
    }

    public void forwardCheckoutStarted(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCheckoutStarted(properties);
        }
    }

    public void forwardFlaggedEvent(final String action, final int valueInt, final boolean cancellationSuccessful, final String attr) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFlaggedEvent(action, valueInt, cancellationSuccessful, attr);
        }
    }

    public void forwardOrderCompleted(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackOrderCompleted(properties);
        }
    }

    public void forwardProductClicked(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductClicked(properties);
        }
    }

    public void forwardPromotionViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPromotionViewed(properties);
        }
    }

    public void forwardEventList(final List<Map<String, Object>> events) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFreeGoodsListViewed(events);
        }
    }

    public void forwardEventWithProperties(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackEventWithProperties(properties);
        }
    }

    public void forwardRangeEvent(final String title, final String event, final int value, final int secondValue) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPairInts(title, event, value, secondValue);
        }
    }

    public void forwardPromotionClicked(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPromotionClicked(properties);
        }
    }

    /**
     * Despite the method name, each tracker gets trackSessionStart.
     */
    public void forwardPing() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSessionStart();
        }
    }

    public void forwardSearchPerformed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSearchPerformed(properties);
        }
    }

    public void forwardSignal() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgH();
        }
    }

    /**
     * Calls the same tracker method as forwardOrderContextInactive. The only difference is the
     * trailing flag, true here.
     */
    public void forwardOrderContext(final SessionHandler orderContext, final SessionState orderType) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.identifySession(orderContext, orderType, true);
        }
    }

    public void forwardFilterApplied(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPropertiesF(properties);
        }
    }

    public void forwardOrderEvent(final OrderHistoryScreenEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackOrderEventC(event);
        }
    }

    /**
     * Each tracker decides what flushing means; this only asks all of them in turn.
     */
    public void forwardFlush() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.flushEvents();
        }
    }

    public void forwardOrderHistoryEvent(final OrderHistoryEvent event) {
        for(final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderEventA(event);
        }
    }

    public void forwardCategoryViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPropertiesS(properties);
        }
    }

    public void forwardOrderHistoryActionEvent(final OrderHistoryButtonEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderEventB(event);
        }
    }

    /**
     * Maps to trackSearchResult, keeping the same argument order.
     */
    public void forwardMixedEvent(final String title, final int intValue, final String userID, final String string) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSearchResult(title, intValue, userID, string);
        }
    }

    public void forwardOrderHistoryItemEvent(final OrderHistoryItemEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderEventD(event);
        }
    }

    public void forwardBannerClicked(final String value, final String type) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPairK(value, type);
        }
    }

    public void forwardOrderHistoryStatusEvent(final OrderHistoryFilterEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderEventF(event);
        }
    }

    public void forwardMetrics(final Boolean bool, final Double value, final String string, final Double aDouble, final Double aDouble1, final Double aDouble2, final Double aDouble3, final Double aDouble4, final Double aDouble5) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackMyTruckScreen(bool, value, string, aDouble, aDouble1, aDouble2, aDouble3, aDouble4, aDouble5);
        }
    }

    public void forwardTabSelected(final String title, final String event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPairWAlt(title, event);
        }
    }

    public void forwardCancellation(final Order orderId, final CancellationOderForSegment cancellationOderForSegment) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderCancellation(orderId, cancellationOderForSegment);
        }
    }

    /**
     * Counterpart of forwardOrderContext with the flag set to false.
     */
    public void forwardOrderContextInactive(final SessionHandler orderContext, final SessionState orderType) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.identifySession(orderContext, orderType, false);
        }
    }

    public void forwardOrderPurchase(final String title, final String payMethod, final com.dranero.android.tapwiser.model.Order order, final String payLater, final double payResult, final boolean orderCode, final boolean flag) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderWithTotals(title, payMethod, order, payLater, payResult, orderCode, flag);
        }
    }

    public void forwardOrderLabel(final com.dranero.android.tapwiser.model.Order order, final String paymentStatSuccess) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderCheckout(order, paymentStatSuccess);
        }
    }

    public void forwardSearchQuery(final String action) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSingleX(action);
        }
    }

    /**
     * Resets every tracker but leaves them registered; the map itself is not cleared.
     */
    public void resetHandlers() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.reset();
        }
    }

    public void forwardCheckout(final SessionState reason, final AccountHelper orderTypeId, final Account hiddenParams, final String purchaseId, final com.dranero.android.tapwiser.model.Order order, final List<Product> products, final String label, final double aDouble, final boolean oldWay, final boolean dispatchLevel) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCheckoutStep(reason, orderTypeId, hiddenParams, purchaseId, order, products, label, aDouble, oldWay, dispatchLevel);
        }
    }

    public void forwardDeepLink(final String value) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDeepLink(value);
        }
    }

    public void forwardAppOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackNoArgQ();
        }
    }

    public void forwardComplexEvent(final String screen, final String method, final String userID, final int index, final String label) {
        for (final AnalyticsTracker handler : handlers.values()) {
            handler.trackFiveArgs(screen, method, userID, index, label);
        }
    }

    public void forwardTypedEvent(final String category, final String action, final int value) {
        for (final AnalyticsTracker handler: handlers.values()) {
            handler.trackPairInt(category, action, value);
        }
    }

    public void forwardClearSession() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.clearSession();
        }
    }

    public void forwardSortSelected(final String value, final String measurementType) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSortSelected(value, measurementType);
        }
    }

    public void forwardOrderNamed(final String name, final com.dranero.android.tapwiser.model.Order paymentOpt) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackOrderSummary(name, paymentOpt);
        }
    }

    public void forwardFilterSelected(final String title, final String event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFilterSelected(title, event);
        }
    }

    /**
     * Calls the same tracker method as forwardMapLabel.
     */
    public void forwardMapWithLabel(final Map<String, String> additionalParams, final String str) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMapWithLabel(additionalParams, str);
        }
    }

    public void forwardScreenViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackScreenViewed(properties);
        }
    }

    public void forwardAppBackgrounded() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAppBackgrounded();
        }
    }

    public void forwardButtonClicked(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPropertiesP2(properties);
        }
    }

    public void forwardDealSelected(final String value, final String dealID) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDealSelected(value, dealID);
        }
    }

    /**
     * Maps to trackLocation with the three values in the order given.
     */
    public void forwardNumbers(final long brandId, final double tierPrice, final double percentageDiscount) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackLocation(brandId, tierPrice, percentageDiscount);
        }
    }

    public void forwardDealsViewed(final Properties aProp) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDealsViewed(aProp);
        }
    }

    public void forwardNamedProperties(final String title, final String event, final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPairProperties(title, event, properties);
        }
    }

    public void forwardRecommendations(final CardLocation cardLocation, final List<RecommendationItem> recommendations, final String measurementType) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCardRecommendations(cardLocation, recommendations, measurementType);
        }
    }

    public void forwardProductImpression(final Properties properties, final int id, final int index, final String constraintType) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductImpression(properties, id, index, constraintType);
        }
    }

    /**
     * Sent as category "discounts", action "Combo Discount tapped", label = screenName. The other
     * discount taps below follow the same shape with their own action text.
     */
    public void trackComboDiscountTapped(final String screenName) {
        forwardCategoryEvent("discounts", "Combo Discount tapped", screenName);
    }

    public void forwardCartOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackCartOpened();
        }
    }

    /**
     * Maps to trackProductRemove. Note the argument order.
     */
    public void forwardProductEvent(final Product product, final String string, final int value, final int adjusted, final int value1) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            // adjusted is passed before value, so the tracker's second int receives adjusted. For
            // example, forwardProductEvent(p, s, 3, 5, 7) calls trackProductRemove(p, s, 5, 3, 7).
            analyticsHandler.trackProductRemove(product, string, adjusted, value, value1);
        }
    }

    public void trackFreeGoodsDiscountTapped(final String screenName) {
        forwardCategoryEvent("discounts", "Free Goods Discount tapped", screenName);
    }

    public void forwardCartCleared() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCartCleared();
        }
    }

    public void forwardAccountViewed(final Properties aProp) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAccountViewed(aProp);
        }
    }

    public void trackPaymentDiscountTapped(String screenName) {
        forwardCategoryEvent("discounts", "Payment Discount tapped", screenName);
    }

    public void forwardPageOpened(final String value) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSingleY(value);
        }
    }

    public void forwardInvoiceViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackInvoiceViewed(properties);
        }
    }

    public void trackVolumeDiscountTapped(final String screenName) {
        forwardCategoryEvent("discounts", "Volume Discount tapped", screenName);
    }

    public void forwardLoginStarted() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackLoginStarted();
        }
    }

    public void forwardRewardsViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackRewardsViewed(properties);
        }
    }

    /**
     * Always sends the fixed category "settings" and action "Logged out" through dispatchEvent.
     * The user argument is not part of the event.
     */
    public void trackLoggedOut(final String user) {
        trackEvent("settings", "Logged out");
    }

    public void forwardBrands(final String attribute, final List<Brand> favoriteBrands) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackBrands(attribute, favoriteBrands);
        }
    }

    public void forwardNotificationOpened(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNotificationOpened(properties);
        }
    }

    public void forwardLoginFailed() {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackLoginFailed();
        }
    }

    /**
     * Maps to trackProductAdd, with the same swap as forwardProductEvent. For example,
     * forwardProductAdded(p, s, 3, 5, 7, ref) calls trackProductAdd(p, s, 5, 3, 7, ref).
     */
    public void forwardProductAdded(final Product product, final String string, final int value, final int adjusted, final int value1, final String deliveryReference) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackProductAdd(product, string, adjusted, value, value1, deliveryReference);
        }
    }

    public void forwardItemRecommendation(final Item item, final RecommendationItem recommendation, final String userId, final RecommenderType recommenderType, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackRecommendationItemClick(item, recommendation, userId, recommenderType, cardLocation);
        }
    }

    public void forwardLabeledValue(final String value, final String userId, final String attribute) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackTripleU(value, userId, attribute);
        }
    }

    public void forwardPropertiesArray(final String action, final Properties[] properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPropertiesArray(action, properties);
        }
    }

    public void forwardPromotion(final UnifiedPromotionDomain unifiedPromotionDomain, final int id) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPromotionView(unifiedPromotionDomain, id);
        }
    }

    public void forwardPropertiesArrayEvent(final String title, final Properties[] properties, final String string, final Double value, final String deliveryReference, final Double aDouble, final Double aDouble1, final Double aDouble2, final Double aDouble3, final Double aDouble4, final Double aDouble5, final Boolean aBoolean) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackCartUpdate(title, properties, string, value, deliveryReference, aDouble, aDouble1, aDouble2, aDouble3, aDouble4, aDouble5, aBoolean);
        }
    }

    public void forwardCategorySelected(final String value) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPromotionsMenuInteraction(value);
        }
    }

    public void forwardRecommenderType(final RecommenderType type, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackRecommenderClick(type, cardLocation);
        }
    }

    public void forwardRegistrationStarted() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackRegistrationStarted();
        }
    }

    public void forwardRecommenderView(final RecommenderType type, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackRecommenderView(type, cardLocation);
        }
    }

    /**
     * Every argument is passed through in the same order to trackRecommendationAdd.
     */
    public void forwardItemCombo(final Item item, final RecommendationItem relevantRecommendation, final RecommenderType recommenderType, final String userId, final String attribute, final int id, final CardLocation cardLocation, final Combo combo, final MethodType selectedRecommendationType) {
        for (final AnalyticsTracker handler : handlers.values()) {
            handler.trackRecommendationAdd(item, relevantRecommendation, recommenderType, userId, attribute, id, cardLocation, combo, selectedRecommendationType);
        }
    }

    public void forwardPaymentMethodSelected(final String title, final String event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPaymentMethodSelected(title, event);
        }
    }

    /**
     * Like forwardFlush, this only relays the request to every registered tracker in turn.
     */
    public void forwardSendPendingEvents() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.sendPendingEvents();
        }
    }

    public void forwardQuickOrder(final QuickOrderLocation quickOrderLocation, final String fileType) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackQuickOrder(quickOrderLocation, fileType);
        }
    }

    public void forwardHelpOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgM2();
        }
    }

    public void forwardRecommendationItem(final RecommenderType type, final RecommendationItem relevantRecommendationItem, final String indicator, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackRecommendationView(type, relevantRecommendationItem, indicator, cardLocation);
        }
    }

    public void forwardScreenEvent(final EventHandler.ScreenEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.registerEventHandlerE(event);
        }
    }

    public void forwardFeatureToggles(final String humanReadableFeatureToggles) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackFeatureToggles(humanReadableFeatureToggles);
        }
    }

    public void forwardSettingsOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgU();
        }
    }

    public void forwardCombo(final Combo combo, final int quantity, final String method) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackComboSelection(combo, quantity, method);
        }
    }

    public void forwardProfileOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgZ();
        }
    }

    public void forwardComboDomain(final ComboDomain comboDomain) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackComboView(comboDomain);
        }
    }

    public void forwardMenuOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackNoArgW();
        }
    }

    public void forwardOrdersOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackNoArgK();
        }
    }

    public void forwardErrorShown(final String value) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSingleT(value);
        }
    }
}
