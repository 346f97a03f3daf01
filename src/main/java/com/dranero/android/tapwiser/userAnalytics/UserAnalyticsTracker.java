/*
 * Fans out analytics calls from the app to every AnalyticsTracker held in one static map, which
 * all instances share. The constructor swaps in a caller-supplied map. initCoreHandler and
 * initOptionalHandler put trackers under two fixed keys, both built with the currency code from
 * the app's string resources. Most public methods loop over the map's values and make one tracker
 * call with their arguments unchanged; a few wrap fixed category and action strings, and
 * identifyUser calls AnalyticsIdentity instead of the trackers. Trackers must be registered before
 * events are forwarded, because an empty map turns every call into a no-op.
 */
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
 * Instances hold no fields of their own and read the same static map, so a call on any instance
 * reaches the same set of trackers.
 */
public class UserAnalyticsTracker {
    /**
     * Starts as an empty HashMap, so every forwarding loop runs zero times until the constructor
     * or an init method supplies trackers. A HashMap guarantees no iteration order, so code must
     * not depend on which tracker sees an event first.
     */
    private static Map<Integer, AnalyticsTracker> handlers = new HashMap<Integer, AnalyticsTracker>();

    /**
     * With put, a second registration under the same key replaces the first tracker, so the init
     * methods keep at most one optional and one core tracker.
     */
    static final Integer OPTIONAL_HANDLER_KEY = 1;
    static final Integer CORE_HANDLER_KEY = 2;

    /**
     * Assigns the static field rather than an instance field. Building a second instance therefore
     * swaps the map for every earlier instance too, and trackers that the init methods put into
     * the old map stop receiving events unless the new map also holds them. The map reference
     * itself is kept, so the caller's later changes to it show up here.
     */
    public UserAnalyticsTracker(final Map<Integer, AnalyticsTracker> handlers) {
        UserAnalyticsTracker.handlers = handlers;
    }

    /**
     * Fills in an empty label and the default settings. In this class only trackLoggedOut uses
     * this overload.
     */
    private void trackEvent(final String category, final String action) {
        dispatchEvent(category, action, "", ConfigurationSettings.createDefault());
    }

    /** Sends the event with its label and default settings, for example a button click of a screen. */
    public void trackEvent(final String category, final String action, final String label) {
        // Shares dispatchEvent with the two-argument overload, so both reach the four-argument
        // trackCategoryEvent that takes settings, while forwardCategoryEvent uses the
        // three-argument one.
        dispatchEvent(category, action, label, ConfigurationSettings.createDefault());
    }

    /** Sends a screen view with no properties. */
    public void trackScreen(final String screenName) {
        // Goes through forwardScreenEvent, so every tracker receives the same ScreenEvent object.
        // A new empty HashMap is built on each call, so no property map is shared between calls.
        forwardScreenEvent(new EventHandler.ScreenEvent(screenName, new HashMap<String, Object>()));
    }

    /**
     * The only path that passes settings to trackCategoryEvent. Every other method in this class calls
     * its own tracker method directly.
     */
    private void dispatchEvent(final String category, final String action, final String label, final ConfigurationSettings settings) {
        // Calls trackers one at a time in the map's iteration order. If one throws, the loop
        // stops, later trackers miss the event and the exception reaches the caller; every
        // forwarding loop in this class behaves the same way.
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCategoryEvent(category, action, label, settings);
        }
    }

    public static void initCoreHandler(final Context context) {
        // Calling this again replaces the core tracker under key 2. The currency code is read
        // through TapApplication, so the application instance must already exist.
        UserAnalyticsTracker.handlers.put(CORE_HANDLER_KEY, new CoreAnalyticsTracker(context, currencyCode()));
    }

    // The optional handler is only registered when the identity config holds a value.
    public static void initOptionalHandler(final Context context) {
        // When the config is empty nothing is put, and any tracker already under key 1 stays in
        // place; the method never removes one. Because the check runs at call time, calling this
        // again after the config becomes non-empty is needed to register the optional tracker.
        if (hasIdentityConfig()) {
            UserAnalyticsTracker.handlers.put(OPTIONAL_HANDLER_KEY, new SegmentAnalyticsTracker(context, currencyCode()));
        }
    }

    private static String currencyCode() {
        // Reads the resource through the application instance, not through the Context passed to
        // the init methods, so both init methods depend on TapApplication.getInstance() returning
        // an instance.
        return TapApplication.getInstance().getString(R.string.currency_code);
    }

    /**
     * True when the identity config is not empty.
     */
    private static boolean hasIdentityConfig() {
        // Evaluated fresh each time, so the answer reflects the config at the moment
        // initOptionalHandler runs.
        return !IdentityConfigHolder.getIdentityConfig().isEmpty();
    }

    /**
     * Reports version, build and referral source. forwardAppOpened is a separate entry point that
     * calls trackDefaultScreen instead.
     */
    public void forwardApplicationOpened(final String appVersion, final String appBuild, final String appReferralSource) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackApplicationOpened(appVersion, appBuild, appReferralSource);
        }
    }

    /**
     * The position int is passed as given, with no range check here.
     */
    public void forwardSearchMenuInteraction(final String selection, final String label, final int position) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSearchMenuInteraction(selection, label, position);
        }
    }

    /**
     * Bypasses the tracker map entirely. If either argument is null the method does nothing, with
     * no error. Otherwise it first links the account's customer ID to the user's ID and then
     * updates the user record, in that order.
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

    public void forwardSelectFreeGoodsClick(final String screenName, final String buttonLabel) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSelectFreeGoodsClick(screenName, buttonLabel);
        }
    }

    public void forwardPricing(final Pricing pricing, final String origin, final String target, final double shipping, final boolean isOriginalDate, final boolean isFlexibleDateAvailable) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPricing(pricing, origin, target, shipping, isOriginalDate, isFlexibleDateAvailable);
        }
    }

    /**
     * Unlike identifyUser, this has no null check, so user reaches each tracker exactly as given.
     */
    public void forwardUserLogin(final User user, final String component) {

        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackUserLogin(user, component);
        }
    }

    /**
     * Every tracker receives the same map instance, so a tracker that changes it affects what the
     * trackers after it see.
     */
    public void forwardHit(final Map<String, String> hit) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackHit(hit);
        }
    }

    /**
     * Maps the end of a session to trackLogOut. The trackers stay registered, unlike the
     * per-tracker state that resetHandlers clears.
     */
    public void forwardSessionEnd() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackLogOut();
        }
    }

    /**
     * Makes the same trackMapWithLabel call as forwardMapWithLabel, so both entry points give
     * identical results.
     */
    public void forwardMapLabel(final Map<String, String> hit, final String screenName) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMapWithLabel(hit, screenName);
        }
    }

    /**
     * As with every Properties-based forwarder here, one Properties instance is handed to all
     * trackers in turn.
     */
    public void forwardProductListViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductListViewed(properties);
        }
    }

    /**
     * Keeps the four strings in this order: instance, native support type, English support type,
     * then description.
     */
    public void forwardSupportRequestSubmitted(final String appInstance, final String supportTypeNative, final String supportTypeEnglish, final String supportDescription) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSupportRequestSubmitted(appInstance, supportTypeNative, supportTypeEnglish, supportDescription);
        }
    }

    /**
     * Calls the tracker's trackEvent(TrackEvent) overload, which is separate from this class's
     * string-based trackEvent methods and their settings path.
     */
    public void forwardActionEvent(final EventHandler.TrackEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackEvent(event);
        }
    }

    public void forwardDeliveryDateSelected(final String screenName, final String buttonLabel) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSelectDeliveryDateClick(screenName, buttonLabel);
        }
    }

    public void forwardProductViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductViewed(properties);
        }
    }

    /**
     * Uses the three-argument trackCategoryEvent, so no ConfigurationSettings are passed, unlike
     * trackEvent through dispatchEvent. The four discount-tapped methods all go through here.
     */
    public void forwardCategoryEvent(final String category, final String action, final String label) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCategoryEvent(category, action, label);
        }
    }

    /**
     * Overload taking a single Properties; the other forwardCartViewed takes a cart ID and a
     * Properties array and reaches a different tracker overload.
     */
    public void forwardCartViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCartViewed(properties);
        }
    }

    /**
     * The Optimizely experiment and variation objects are passed through untouched, with no
     * checks.
     */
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

    /**
     * The expiration date stays a string and is not parsed here.
     */
    public void forwardFreeGoodAdded(final String sku, final int quantity, final boolean mandatory, final String expirationDate) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFreeGoodAdded(sku, quantity, mandatory, expirationDate);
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

    /**
     * The same list of product maps goes to each tracker.
     */
    public void forwardFreeGoodsListViewed(final List<Map<String, Object>> products) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFreeGoodsListViewed(products);
        }
    }

    public void forwardTicketSubmissionCompleted(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackTicketSubmissionCompleted(properties);
        }
    }

    /**
     * Keeps quantity before originalQuantity in the tracker's order, with no reordering, unlike
     * forwardProductQuantityEdited.
     */
    public void forwardQuantityInteraction(final String sku, final String editMethod, final int quantity, final int originalQuantity) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackQuantityInteraction(sku, editMethod, quantity, originalQuantity);
        }
    }

    public void forwardPromotionClicked(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPromotionClicked(properties);
        }
    }

    public void forwardSelectFreeGoodsScreen() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSelectFreeGoodsScreen();
        }
    }

    public void forwardSearchPerformed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSearchPerformed(properties);
        }
    }

    public void forwardProductsSearchStarted() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductsSearchStarted();
        }
    }

    /**
     * Passes true as the last argument; forwardOrderContextInactive is identical except that it
     * passes false.
     */
    public void forwardOrderContext(final SessionHandler sessionHandler, final SessionState sessionState) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.identifySession(sessionHandler, sessionState, true);
        }
    }

    /**
     * The tracker-side name differs: an applied filter is reported through
     * trackProductListFiltered.
     */
    public void forwardFilterApplied(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductListFiltered(properties);
        }
    }

    /**
     * The order history event objects in this and the related forwarders are handed over
     * unchanged, one shared instance per call.
     */
    public void forwardOrderHistoryScreenEvent(final OrderHistoryScreenEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackOrderHistoryScreenEvent(event);
        }
    }

    public void forwardInvoicesScreen() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackInvoicesScreen();
        }
    }

    public void forwardOrderHistoryEvent(final OrderHistoryEvent event) {
        for(final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderHistoryEvent(event);
        }
    }

    public void forwardMainCategoryTileClicked(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMainCategoryTileClicked(properties);
        }
    }

    public void forwardOrderHistoryButtonEvent(final OrderHistoryButtonEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderHistoryButtonEvent(event);
        }
    }

    public void forwardSearchResult(final String componentName, final int componentPosition, final String screenName, final String name) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackSearchResult(componentName, componentPosition, screenName, name);
        }
    }

    public void forwardOrderHistoryItemEvent(final OrderHistoryItemEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderHistoryItemEvent(event);
        }
    }

    public void forwardResourceButtonClicked(final String resource, final String label) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackResourceButtonClicked(resource, label);
        }
    }

    public void forwardOrderHistoryFilterEvent(final OrderHistoryFilterEvent event) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderHistoryFilterEvent(event);
        }
    }

    /**
     * All nine values are boxed, so nulls pass straight through. Several adjacent Double
     * parameters share a type, so swapping two of them at a call site still compiles and sends the
     * wrong figure.
     */
    public void forwardMyTruckScreen(final Boolean orderMinimumStatus, final Double creditAvailable, final String deliveryDate, final Double creditsApplied, final Double subtotal, final Double tax, final Double shipping, final Double profitMargin, final Double total) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackMyTruckScreen(orderMinimumStatus, creditAvailable, deliveryDate, creditsApplied, subtotal, tax, shipping, profitMargin, total);
        }
    }

    public void forwardChangeSectionClick(final String selection, final String label) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackChangeSectionClick(selection, label);
        }
    }

    /**
     * Order here is the imported order history list model, not the tapwiser model Order used by
     * the purchase and checkout forwarders.
     */
    public void forwardCancellation(final Order order, final CancellationOderForSegment cancellationOderForSegment) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderCancellation(order, cancellationOderForSegment);
        }
    }

    public void forwardOrderContextInactive(final SessionHandler sessionHandler, final SessionState sessionState) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.identifySession(sessionHandler, sessionState, false);
        }
    }

    /**
     * Fully qualified because the simple name Order already refers to the imported order history
     * model.
     */
    public void forwardOrderPurchase(final String checkoutId, final String orderId, final com.dranero.android.tapwiser.model.Order order, final String deliveryDate, final double shipping, final boolean isOriginalDate, final boolean isFlexibleDateAvailable) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrderWithTotals(checkoutId, orderId, order, deliveryDate, shipping, isOriginalDate, isFlexibleDateAvailable);
        }
    }

    /**
     * Sends the updated order together with the method that was selected before the change.
     */
    public void forwardPaymentMethodUpdated(final com.dranero.android.tapwiser.model.Order order, final String originalSelectedMethod) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPaymentMethodUpdated(order, originalSelectedMethod);
        }
    }

    public void forwardSearchQuery(final String query) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackProductsSearched(query);
        }
    }

    /**
     * Calls reset on each tracker but leaves it in the map, so later forwards still reach it.
     */
    public void resetHandlers() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.reset();
        }
    }

    /**
     * Ten arguments, forwarded in exactly the tracker's order; this order type is also the
     * tapwiser model Order.
     */
    public void forwardCheckout(final SessionState sessionState, final AccountHelper accountHelper, final Account account, final String checkoutId, final com.dranero.android.tapwiser.model.Order order, final List<Product> products, final String deliveryDate, final double shipping, final boolean isOriginalDate, final boolean isFlexibleDateAvailable) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCheckoutStep(sessionState, accountHelper, account, checkoutId, order, products, deliveryDate, shipping, isOriginalDate, isFlexibleDateAvailable);
        }
    }

    public void forwardDeepLink(final String value) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDeepLink(value);
        }
    }

    /**
     * Unlike forwardApplicationOpened, this calls trackDefaultScreen and carries no version data.
     */
    public void forwardAppOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackDefaultScreen();
        }
    }

    /**
     * The five values go to trackFiveArgs unchanged and in the same order.
     */
    public void forwardComplexEvent(final String screen, final String method, final String userID, final int index, final String label) {
        for (final AnalyticsTracker handler : handlers.values()) {
            handler.trackFiveArgs(screen, method, userID, index, label);
        }
    }

    /**
     * Page, tile type and position are passed as given.
     */
    public void forwardHomepageTileClick(final String page, final String tileType, final int position) {
        for (final AnalyticsTracker handler: handlers.values()) {
            handler.trackHomepageTileClick(page, tileType, position);
        }
    }

    public void forwardMyOrdersScreen() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMyOrdersScreen();
        }
    }

    /**
     * The value and the measurement type reach trackSortSelected in that order.
     */
    public void forwardSortSelected(final String value, final String measurementType) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSortSelected(value, measurementType);
        }
    }

    public void forwardOrderSummary(final String orderId, final com.dranero.android.tapwiser.model.Order order) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackOrderSummary(orderId, order);
        }
    }

    /**
     * Title first, then event, the same order that forwardPaymentMethodSelected uses.
     */
    public void forwardFilterSelected(final String title, final String event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackFilterSelected(title, event);
        }
    }

    /**
     * Same call as forwardMapLabel.
     */
    public void forwardMapWithLabel(final Map<String, String> hit, final String screenName) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMapWithLabel(hit, screenName);
        }
    }

    public void forwardScreenViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackScreenViewed(properties);
        }
    }

    /**
     * Takes no arguments, so each tracker decides what to record when the app goes to the
     * background.
     */
    public void forwardAppBackgrounded() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAppBackgrounded();
        }
    }

    public void forwardButtonClicked(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackButtonClicked(properties);
        }
    }

    /**
     * The display value comes before the deal ID.
     */
    public void forwardDealSelected(final String value, final String dealID) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDealSelected(value, dealID);
        }
    }

    /**
     * Maps to trackAccountInfoScreen with the three values in the order given.
     */
    public void forwardAccountInfoScreen(final long messageCount, final double accountBalance, final double remainingAccountBalance) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAccountInfoScreen(messageCount, accountBalance, remainingAccountBalance);
        }
    }

    public void forwardDealsViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackDealsViewed(properties);
        }
    }

    /**
     * The location and label strings precede the product Properties.
     */
    public void forwardAddToCartClick(final String location, final String label, final Properties product) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAddToCartClick(location, label, product);
        }
    }

    /**
     * The recommendation list is shared by reference across the trackers.
     */
    public void forwardRecommendations(final CardLocation cardLocation, final List<RecommendationItem> recommendations, final String label) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCardRecommendations(cardLocation, recommendations, label);
        }
    }

    /**
     * Adds the id, index and constraint type to the Properties; all four are passed in this order.
     */
    public void forwardProductImpression(final Properties properties, final int id, final int index, final String constraintType) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackProductImpression(properties, id, index, constraintType);
        }
    }

    public void trackComboDiscountTapped(final String screenName) {
        // Fixed category and action with the screen name as label. For example,
        // trackComboDiscountTapped("Cart") calls trackCategoryEvent("discounts", "Combo Discount
        // tapped", "Cart") on each tracker.
        forwardCategoryEvent("discounts", "Combo Discount tapped", screenName);
    }

    public void forwardCartOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackCartOpened();
        }
    }

    /**
     * Maps to trackProductQuantityEdited. Note the argument order.
     */
    public void forwardProductQuantityEdited(final Product product, final String cartId, final int position, final int quantity, final int originalQuantity) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            // quantity is passed before position, so the tracker's second int receives quantity. For
            // example, forwardProductQuantityEdited(p, s, 3, 5, 7) calls trackProductQuantityEdited(p, s, 5, 3, 7).
            analyticsHandler.trackProductQuantityEdited(product, cartId, quantity, position, originalQuantity);
        }
    }

    public void trackFreeGoodsDiscountTapped(final String screenName) {
        // Same pattern as trackComboDiscountTapped; only the action text differs.
        forwardCategoryEvent("discounts", "Free Goods Discount tapped", screenName);
    }

    public void forwardCartCleared() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCartCleared();
        }
    }

    public void forwardAccountViewed(final Properties properties) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackAccountViewed(properties);
        }
    }

    public void trackPaymentDiscountTapped(String screenName) {
        // Same pattern again; the action text here is "Payment Discount tapped".
        forwardCategoryEvent("discounts", "Payment Discount tapped", screenName);
    }

    public void forwardBrandDetailsScreen(final String brand) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackBrandDetailsScreen(brand);
        }
    }

    public void forwardInvoiceViewed(final Properties properties) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackInvoiceViewed(properties);
        }
    }

    public void trackVolumeDiscountTapped(final String screenName) {
        // Same pattern, with the action text "Volume Discount tapped".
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

    public void trackLoggedOut(final String user) {
        // Goes through the private trackEvent, so each tracker gets category "settings", action
        // "Logged out", an empty label and the default settings.
        trackEvent("settings", "Logged out");
    }

    /**
     * The origin string comes first, then the favorite-brand list, which is shared by reference.
     */
    public void forwardBrands(final String origin, final List<Brand> favoriteBrands) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackBrands(origin, favoriteBrands);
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
     * Maps to trackProductAdd, with the same swap as forwardProductQuantityEdited. For example,
     * forwardProductAdded(p, s, 3, 5, 7, ref) calls trackProductAdd(p, s, 5, 3, 7, ref).
     */
    public void forwardProductAdded(final Product product, final String cartId, final int position, final int updatedQuantity, final int previousQuantity, final String method) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackProductAdd(product, cartId, updatedQuantity, position, previousQuantity, method);
        }
    }

    /**
     * Five arguments, kept in the tracker's order, with the recommendation ID before the
     * recommender type.
     */
    public void forwardRecommendationItemClick(final Item item, final RecommendationItem recommendationItem, final String recommendationId, final RecommenderType recommenderType, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackRecommendationItemClick(item, recommendationItem, recommendationId, recommenderType, cardLocation);
        }
    }

    public void forwardLabeledValue(final String value, final String userId, final String attribute) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            // The three strings go to trackTripleU unchanged and in the same order.
            analyticsHandler.trackTripleU(value, userId, attribute);
        }
    }

    /**
     * The array reference is shared, so trackers see the same Properties elements.
     */
    public void forwardCartViewed(final String cartId, final Properties[] products) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackCartViewed(cartId, products);
        }
    }

    public void forwardPromotionView(final UnifiedPromotionDomain unifiedPromotionDomain, final int position) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPromotionView(unifiedPromotionDomain, position);
        }
    }

    /**
     * Twelve arguments with many adjacent Doubles. The order must match trackCartUpdate exactly,
     * because a swap between same-typed values is not caught by the compiler.
     */
    public void forwardCartUpdate(final String cartId, final Properties[] products, final String orderMinimum, final Double creditsGranted, final String deliveryDate, final Double creditsUsed, final Double subtotal, final Double tax, final Double shipping, final Double profitMargin, final Double totalCost, final Boolean isFlexibleDateAvailable) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackCartUpdate(cartId, products, orderMinimum, creditsGranted, deliveryDate, creditsUsed, subtotal, tax, shipping, profitMargin, totalCost, isFlexibleDateAvailable);
        }
    }

    public void forwardPromotionsMenuInteraction(final String subcategory) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackPromotionsMenuInteraction(subcategory);
        }
    }

    public void forwardRecommenderClick(final RecommenderType type, final CardLocation cardLocation) {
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
     * Nine arguments in the tracker's order. Note that recommenderType precedes recommendationId
     * here, the reverse of forwardRecommendationItemClick.
     */
    public void forwardRecommendationAdd(final Item item, final RecommendationItem recommendationItem, final RecommenderType recommenderType, final String recommendationId, final String cartId, final int previousQuantity, final CardLocation cardLocation, final Combo combo, final MethodType methodType) {
        for (final AnalyticsTracker handler : handlers.values()) {
            handler.trackRecommendationAdd(item, recommendationItem, recommenderType, recommendationId, cartId, previousQuantity, cardLocation, combo, methodType);
        }
    }

    public void forwardPaymentMethodSelected(final String title, final String event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackPaymentMethodSelected(title, event);
        }
    }

    public void forwardRegularsScreen() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackRegularsScreen();
        }
    }

    /**
     * The quick-order location enum and the label are passed as given.
     */
    public void forwardQuickOrder(final QuickOrderLocation quickOrderLocation, final String label) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackQuickOrder(quickOrderLocation, label);
        }
    }

    public void forwardResourcesScreen() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackResourcesScreen();
        }
    }

    /**
     * The recommender type comes first here, then the item, the recommendation ID and the card
     * location.
     */
    public void forwardRecommendationView(final RecommenderType type, final RecommendationItem recommendationItem, final String recommendationId, final CardLocation cardLocation) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackRecommendationView(type, recommendationItem, recommendationId, cardLocation);
        }
    }

    /**
     * trackScreen funnels through here as well, so this is the single point where ScreenEvents
     * reach the trackers.
     */
    public void forwardScreenEvent(final EventHandler.ScreenEvent event) {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackScreen(event);
        }
    }

    /**
     * Takes one pre-formatted string rather than a structured list of toggles.
     */
    public void forwardFeatureToggles(final String humanReadableFeatureToggles) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackFeatureToggles(humanReadableFeatureToggles);
        }
    }

    /**
     * Names differ across the layers: opening settings is reported through trackSettingsScreen.
     */
    public void forwardSettingsOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackSettingsScreen();
        }
    }

    /**
     * Takes the tapwiser Combo model plus position and location; forwardComboView takes a
     * ComboDomain instead.
     */
    public void forwardComboSelection(final Combo combo, final int position, final String location) {
        for (AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackComboSelection(combo, position, location);
        }
    }

    /**
     * Opening the profile is reported through trackMyAccountScreen.
     */
    public void forwardProfileOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackMyAccountScreen();
        }
    }

    public void forwardComboView(final ComboDomain comboDomain) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackComboView(comboDomain);
        }
    }

    /**
     * Opening the menu is reported through trackBrowseScreen.
     */
    public void forwardMenuOpened() {
        for (final AnalyticsTracker analyticsHandler : handlers.values()) {
            analyticsHandler.trackBrowseScreen();
        }
    }

    /**
     * Opening orders calls trackOrdersScreen, which is separate from forwardMyOrdersScreen and its
     * trackMyOrdersScreen.
     */
    public void forwardOrdersOpened() {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            analyticsHandler.trackOrdersScreen();
        }
    }

    public void forwardErrorShown(final String value) {
        for (final AnalyticsTracker analyticsHandler: handlers.values()) {
            // The shown error's value goes to trackSingleT unchanged.
            analyticsHandler.trackSingleT(value);
        }
    }
}
