/*
 * Defines the contract every analytics backend implements: one method per user event, screen view
 * or identity change. Most methods take the event's raw values (strings, counts, money amounts,
 * domain models or ready Segment Properties), while trackHit and trackMapWithLabel take an already
 * built string map. Every implementer must write each abstract method. The default methods at the
 * end have empty bodies, so an implementer overrides only those it supports. Several names are
 * overloaded with different argument shapes, the caller's arguments pick the variant, and the
 * interface holds no state and needs no call order.
 */
package com.dranero.android.tapwiser.userAnalytics;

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
import com.dranero.android.sdk.commons.events.EventHandler;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Combo;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.Product;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.modelhelpers.AccountHelper;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.Variation;
import com.segment.analytics.Properties;

import java.util.List;
import java.util.Map;

public interface AnalyticsTracker {

    void identifySession(SessionHandler sessionHandler, SessionState sessionState, boolean includeAccount);

    /**
     * Overloaded below with a fourth ConfigurationSettings argument; both forms are abstract, so
     * each implementer writes both and neither delegates to the other here.
     */
    void trackCategoryEvent(String category, String action, String label);

    void trackAddPoClick(String label);

    void trackOrderConfirmationScreen(String expectedDeliveryDate);

    void trackViewBrandBioClick(String label, String url);

    void trackQuickOrder(QuickOrderLocation location, String label);

    void trackFiveArgs(String variation, String name, String action, int number, String companyType);

    void trackInvoicesScreen();

    void trackCreditScreen();

    void trackProductsSearched(String query);

    /**
     * Takes the whole list of recommended items for one card location in a single call, while
     * trackRecommendationView takes one item at a time.
     */
    void trackCardRecommendations(CardLocation cardLocation, List<RecommendationItem> recommendationItems, String label);

    void trackRecommenderClick(RecommenderType recommenderType, CardLocation cardLocation);

    void trackRecommenderView(RecommenderType recommenderType, CardLocation cardLocation);

    void trackPaymentMethodUpdated(Order order, String originalSelectedMethod);

    /**
     * The trailing shipping, isOriginalDate and isFlexibleDateAvailable parameters recur in the
     * same order in trackCheckoutStep and trackPricing; they are positional, so a caller can swap
     * the two booleans without any compile error.
     */
    void trackOrderWithTotals(String checkoutId, String orderId, Order order, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable);

    void trackSearchResult(String componentName, int componentPosition, String screenName, String name);

    void trackPromotionView(UnifiedPromotionDomain promotionDomain, int promotionPosition);

    /**
     * The order type is written fully qualified because the model Order imported above, used by
     * trackOrderWithTotals and others, has the same simple name; this one is the order-history
     * list model.
     */
    void trackOrderCancellation(com.dranero.android.orderhistory.models.orderlist.Order order, CancellationOderForSegment cancellationOderForSegment);

    /**
     * All amounts and the flexible-date flag are boxed Double and Boolean, so a caller may pass
     * null for an unknown value, unlike the primitive double shipping of trackOrderWithTotals;
     * products holds one Properties per product.
     */
    void trackCartUpdate(String cartId, Properties[] products, String orderMinimum, Double creditsGranted, String deliveryDate, Double creditsUsed, Double subtotal, Double tax, Double shipping, Double profitMargin, Double totalCost, Boolean isFlexibleDateAvailable);

    /**
     * Boxed like trackCartUpdate, so the order-minimum status and any amount may arrive as null.
     */
    void trackMyTruckScreen(Boolean orderMinimumStatus, Double creditAvailable, String deliveryDate, Double creditsApplied, Double subtotal, Double tax, Double shipping, Double profitMargin, Double total);

    void trackComboView(ComboDomain combo);

    /**
     * Takes the SDK's EventHandler event objects whole instead of separate values, as trackScreen
     * does below.
     */
    void trackEvent(EventHandler.TrackEvent e);

    void trackScreen(EventHandler.ScreenEvent e);

    /**
     * ConfigurationSettings is not imported, so it resolves to a type in this same package.
     */
    void trackCategoryEvent(String category, String action, String label, ConfigurationSettings configurationSettings);

    /**
     * trackRecommendationView, trackRecommendationAdd and trackRecommendationItemClick all take a
     * RecommenderType, a recommendationId and a CardLocation, but in different orders: the type
     * comes before the id here and in trackRecommendationAdd and after it in
     * trackRecommendationItemClick, so check positions per method.
     */
    void trackRecommendationView(RecommenderType recommenderType, RecommendationItem recommendationItem, String recommendationId, CardLocation cardLocation);

    void trackExperimentVariation(Experiment experiment, Variation variation);

    void trackCheckoutStep(SessionState sessionState, AccountHelper accountHelper, Account account, String checkoutId, Order order, List<Product> products, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable);

    void trackBrands(String origin, List<Brand> brands);

    /**
     * Both the updated and the previous quantity are passed as absolute counts, leaving any delta
     * to the tracker; going from 2 to 5 arrives as updatedQuantity 5 and previousQuantity 2.
     */
    void trackProductAdd(Product product, String cartId, int updatedQuantity, int position, int previousQuantity, String method);

    void trackAddToCartClick(String location, String label, Properties data);

    void trackSelectFreeGoodsClick(String screenName, String buttonLabel);

    void trackSelectDeliveryDateClick(String screenName, String buttonLabel);

    /**
     * Takes a finished hit as a string-to-string map, the shape that EcommerceHitBuilder's build
     * methods return.
     */
    void trackHit(Map<String, String> map);

    void trackProductsSearchStarted();

    void trackMapWithLabel(Map<String, String> map, String screenName);

    /**
     * Overloaded by trackProductQuantityEdited(Product, ...) further down; the two are independent
     * abstract methods.
     */
    void trackProductQuantityEdited(Properties properties);

    void trackButtonClicked(Properties properties);

    void trackMainCategoryTileClicked(Properties properties);

    void trackProductListFiltered(Properties properties);

    void trackTicketDetailsViewed(Properties properties);

    void trackProductListViewed(Properties properties);

    void trackEditInformationLinkClicked(Properties properties);

    void trackFilterClicked(Properties properties);

    void trackTicketSubmissionFailed(Properties properties);

    void trackProductAdded(Properties properties);

    void trackProblemDescriptionEntered(Properties properties);

    void trackTermsViewed(Properties properties);

    void trackPrivacyPolicyViewed(Properties properties);

    /**
     * Products come as maps of String to Object, not as Properties like most other members.
     */
    void trackFreeGoodsListViewed(List<Map<String, Object>> products);

    void trackApplicationOpened(String appVersion, String appBuild, String appReferralSource);

    void trackSupportHistoryViewed(String app_instance, String referrer);

    void trackSupportRequestSubmitted(String app_instance, String support_type_native, String support_type_english, String support_description);

    void trackSupportRequestButtonClicked(String app_instance);

    void trackResourceButtonClicked(String button_name, String label);

    void trackSubmitOrderClick(String label, String location);

    void trackLogOut();

    void trackComboSelection(Combo combo, int position, String location);

    void trackRecommendationAdd(Item currentProduct, RecommendationItem recommendationItem, RecommenderType recommenderType, String recommendationId, String cartId, int previousQuantity, CardLocation cardLocation, Combo combo, MethodType methodType);

    void trackRecommendationItemClick(Item currentProduct, RecommendationItem recommendationItem, String recommendationId, RecommenderType recommenderType, CardLocation cardLocation);

    void trackDiabScreen();

    void trackVideoButtonClick();

    /**
     * The Properties-only trackCartViewed near the end is a separate default overload, so
     * implementing this one leaves that one a no-op.
     */
    void trackCartViewed(String cartId, Properties[] products);

    void trackResourcesScreen();

    void trackProductRemoved(Properties properties);

    void trackPropertiesR(Properties properties);

    void trackHomepageTileClick(String page, String tileType, int position);

    void trackUserLogin(User user, String component);

    void trackTripleU(String pairLabel, String pairLocation, String pairPosition);

    /**
     * messageCount is a long and both balances are primitive doubles, so none of them can be null.
     */
    void trackAccountInfoScreen(long messageCount, double accountBalance, double remainingAccountBalance);

    void trackOrdersScreen();

    void trackSingleT(String logout);

    void trackDefaultScreen();

    void trackRegularsScreen();

    void trackMyAccountScreen();

    void trackMyOrdersScreen();

    void trackChangeSectionClick(String selection, String label);

    void trackMyCartMenuInteraction(String label, String location);

    void trackSearchMenuInteraction(String selection, String label, int position);

    void trackPromotionsMenuInteraction(String subcategory);

    void trackSettingsScreen();

    void trackSelectFreeGoodsScreen();

    /**
     * As in trackProductAdd and trackQuantityInteraction, the new count comes before the original
     * one; trackProductQuantityChange reverses that and takes previousQuantity first.
     */
    void trackProductQuantityEdited(Product product, String cartId, int quantity, int position, int originalQuantity);

    void trackOrderSummary(String orderId, Order order);

    void trackQuantityInteraction(String sku, String editMethod, int quantity, int originalQuantity);

    void reset();

    void trackPricing(Pricing pricing, String origin, String target, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable);

    /**
     * The expiration date arrives as a string rather than a Date.
     */
    void trackFreeGoodAdded(String sku, int quantity, boolean mandatory, String expirationDate);

    /**
     * Each order-history event type has its own abstract method, so a new event class needs a new
     * member here and in every implementer.
     */
    void trackOrderHistoryEvent(OrderHistoryEvent e);

    void trackOrderHistoryButtonEvent(OrderHistoryButtonEvent e);

    void trackOrderHistoryScreenEvent(OrderHistoryScreenEvent e);

    void trackOrderHistoryItemEvent(OrderHistoryItemEvent e);

    void trackOrderHistoryFilterEvent(OrderHistoryFilterEvent e);

    void trackSupportCategorySelected(Properties properties);

    void trackTicketSubmitted(Properties properties);

    void trackProductQuantityChange(Properties properties, int previousQuantity, int updatedQuantity, String componentName);

    void trackBrandDetailsScreen(String brand);

    void trackBrowseScreen();

    void trackTicketStepCompleted(Properties properties);

    void trackGoToOrdersClick();

    void trackOrderCancellationSurveyScreen();

    void trackOrderCancellationConfirmationScreen();

    void trackOutOfStockAlert(String invoiceNumber, String pocId);

    void trackTicketSubmissionCompleted(Properties properties);

    // The calls that UserAnalyticsTracker forwards under these names have no matching event in any tracker (none of
    // the Segment tracker's events takes these values), so they record nothing unless a tracker implements them.
    default void trackAddressSelected(String value, String measure) {
    }

    default void trackLabel(String action) {
    }

    default void trackProductViewed(Properties properties) {
    }

    default void trackCartViewed(Properties properties) {
    }

    default void trackCheckoutStarted(Properties properties) {
    }

    default void trackOrderCompleted(Properties properties) {
    }

    default void trackProductClicked(Properties properties) {
    }

    default void trackPromotionViewed(Properties properties) {
    }

    default void trackPromotionClicked(Properties properties) {
    }

    default void trackSearchPerformed(Properties properties) {
    }

    default void trackDeepLink(String value) {
    }

    default void trackSortSelected(String value, String measurementType) {
    }

    default void trackFilterSelected(String title, String event) {
    }

    default void trackScreenViewed(Properties properties) {
    }

    default void trackAppBackgrounded() {
    }

    default void trackDealSelected(String value, String dealID) {
    }

    default void trackDealsViewed(Properties properties) {
    }

    default void trackProductImpression(Properties properties, int id, int index, String constraintType) {
    }

    default void trackCartOpened() {
    }

    default void trackCartCleared() {
    }

    default void trackAccountViewed(Properties properties) {
    }

    default void trackInvoiceViewed(Properties properties) {
    }

    default void trackLoginStarted() {
    }

    default void trackRewardsViewed(Properties properties) {
    }

    default void trackNotificationOpened(Properties properties) {
    }

    default void trackLoginFailed() {
    }

    default void trackRegistrationStarted() {
    }

    default void trackPaymentMethodSelected(String title, String event) {
    }

    /**
     * Receives the toggles as one string rather than as a map.
     */
    default void trackFeatureToggles(String humanReadableFeatureToggles) {
    }
}
