/*
 * Turns category, action and label events into Google Analytics hit maps with
 * HitBuilders.EventBuilder, also accepts ready-made maps, and appends each finished hit to an
 * in-memory list. send is the one path into that list: it copies the map, adds the configured
 * currency under "&cu" when the hit has none, stamps the package name under "&an", stores the hit
 * and logs it. Only trackCategoryEvent (both forms), trackHit, trackMapWithLabel and trackTripleU
 * reach send. Every other AnalyticsTracker override here has an empty body. The list is shared
 * between threads through its own lock, which send and getHits both take.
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

import com.dranero.android.sdk.log.SDKLogs;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Google Analytics side of the trackers: it receives the ecommerce hit maps that
 * EcommerceHitBuilder and EcommerceImpressionTracker build, and the category, action and label
 * events, completes each hit with the currency and keeps it in the order sent. The Segment events
 * are not its concern, so those methods do nothing here.
 */
public class CoreAnalyticsTracker implements AnalyticsTracker {

    /**
     * Holds the application context, taken in the constructor so a passed Activity is not kept
     * reachable through this tracker. It is read only for getPackageName in send.
     */
    private final Context context;
    /**
     * May be null or empty. In that case send adds no currency, and only hits that already carry
     * "&cu" have one.
     */
    private final String currencyCode;
    /**
     * Every completed hit, in arrival order. send and getHits lock on the list itself, and nothing
     * in this class removes entries, so the list covers the tracker's whole life.
     */
    private final List<Map<String, String>> hits = new ArrayList<>();

    /**
     * context must not be null, because getApplicationContext is called on it straight away.
     */
    public CoreAnalyticsTracker(Context context, String currencyCode) {
        this.context = context.getApplicationContext();
        this.currencyCode = currencyCode;
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        // Copies under the lock so the caller gets a snapshot: hits sent later do not appear in
        // it, and iterating it cannot clash with a concurrent send. The maps inside are the stored
        // ones, not copies.
        synchronized (hits) {
            return Collections.unmodifiableList(new ArrayList<>(hits));
        }
    }

    /**
     * Every recording method in this class ends here.
     */
    private void send(Map<String, String> hit) {
        // Works on a copy, so the additions below do not change the caller's map, and later
        // changes to that map cannot alter the stored hit. LinkedHashMap keeps the source map's
        // iteration order.
        Map<String, String> complete = new LinkedHashMap<>(hit);
        // Currency is filled in only when it is missing. A hit that already holds "&cu" keeps its
        // own. With currencyCode "USD", a hit without it gains "&cu"="USD". With a null or empty
        // currencyCode, nothing is added.
        if (!complete.containsKey("&cu") && currencyCode != null && !currencyCode.isEmpty()) {
            complete.put("&cu", currencyCode);
        }
        // Unlike the currency, the app-name field is put unconditionally, so any "&an" the caller
        // set is replaced by the package name.
        complete.put("&an", context.getPackageName());
        // Uses the same lock as getHits, so a snapshot never sees the list halfway through an add.
        synchronized (hits) {
            hits.add(complete);
        }
        // Logged after storing and outside the lock, and what is logged is the completed map.
        SDKLogs.INSTANCE.debug("CoreAnalytics", "hit %s", complete);
    }

    /**
     * Ignores session and account data, so no hit carries user or account fields beyond what
     * callers put into the map themselves.
     */
    @Override
    public void identifySession(SessionHandler sessionHandler, SessionState sessionState, boolean includeAccount) {
    }

    @Override
    public void trackCategoryEvent(String category, String action, String label) {
        // No value is set, so the hit has no "&ev" field, unlike the four-argument form, which
        // always sets one. The built map also carries the event hit type.
        send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
    }

    @Override
    public void trackAddPoClick(String label) {
    }

    @Override
    public void trackOrderConfirmationScreen(String expectedDeliveryDate) {
    }

    @Override
    public void trackViewBrandBioClick(String label, String url) {
    }

    @Override
    public void trackQuickOrder(QuickOrderLocation location, String label) {
    }

    @Override
    public void trackFiveArgs(String variation, String name, String action, int number, String companyType) {
    }

    @Override
    public void trackInvoicesScreen() {
    }

    @Override
    public void trackCreditScreen() {
    }

    @Override
    public void trackProductsSearched(String query) {
    }

    @Override
    public void trackCardRecommendations(CardLocation cardLocation, List<RecommendationItem> recommendationItems, String label) {
    }

    @Override
    public void trackRecommenderClick(RecommenderType recommenderType, CardLocation cardLocation) {
    }

    @Override
    public void trackRecommenderView(RecommenderType recommenderType, CardLocation cardLocation) {
    }

    @Override
    public void trackPaymentMethodUpdated(Order order, String originalSelectedMethod) {
    }

    @Override
    public void trackOrderWithTotals(String checkoutId, String orderId, Order order, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
    }

    @Override
    public void trackSearchResult(String componentName, int componentPosition, String screenName, String name) {
    }

    @Override
    public void trackPromotionView(UnifiedPromotionDomain promotionDomain, int promotionPosition) {
    }

    @Override
    public void trackOrderCancellation(com.dranero.android.orderhistory.models.orderlist.Order order, CancellationOderForSegment cancellationOderForSegment) {
    }

    @Override
    public void trackCartUpdate(String cartId, Properties[] products, String orderMinimum, Double creditsGranted, String deliveryDate, Double creditsUsed, Double subtotal, Double tax, Double shipping, Double profitMargin, Double totalCost, Boolean isFlexibleDateAvailable) {
    }

    @Override
    public void trackMyTruckScreen(Boolean orderMinimumStatus, Double creditAvailable, String deliveryDate, Double creditsApplied, Double subtotal, Double tax, Double shipping, Double profitMargin, Double total) {
    }

    @Override
    public void trackComboView(ComboDomain combo) {
    }

    /**
     * Generic SDK track events, and screen events in trackScreen below, produce no hit here.
     */
    @Override
    public void trackEvent(EventHandler.TrackEvent e) {
    }

    @Override
    public void trackScreen(EventHandler.ScreenEvent e) {
    }

    @Override
    public void trackCategoryEvent(String category, String action, String label, ConfigurationSettings configurationSettings) {
        // configurationSettings must not be null. The value is set unconditionally, so
        // createDefault yields a hit with value 0 rather than one with no value field.
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .setValue(configurationSettings.getValue());
        // "&ni" appears only for non-interaction events, with the value "1". For interactions the
        // key is absent rather than set to "0".
        if (configurationSettings.isNonInteraction()) {
            event.set("&ni", "1");
        }
        send(event.build());
    }

    @Override
    public void trackRecommendationView(RecommenderType recommenderType, RecommendationItem recommendationItem, String recommendationId, CardLocation cardLocation) {
    }

    @Override
    public void trackExperimentVariation(Experiment experiment, Variation variation) {
    }

    @Override
    public void trackCheckoutStep(SessionState sessionState, AccountHelper accountHelper, Account account, String checkoutId, Order order, List<Product> products, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
    }

    @Override
    public void trackBrands(String origin, List<Brand> brands) {
    }

    @Override
    public void trackProductAdd(Product product, String cartId, int updatedQuantity, int position, int previousQuantity, String method) {
    }

    @Override
    public void trackAddToCartClick(String location, String label, Properties data) {
    }

    @Override
    public void trackSelectFreeGoodsClick(String screenName, String buttonLabel) {
    }

    @Override
    public void trackSelectDeliveryDateClick(String screenName, String buttonLabel) {
    }

    @Override
    public void trackHit(Map<String, String> map) {
        // No copy is made here: send copies the map before adding fields, so the caller's map
        // stays untouched.
        send(map);
    }

    @Override
    public void trackProductsSearchStarted() {
    }

    @Override
    public void trackMapWithLabel(Map<String, String> map, String screenName) {
        // Copied first so that putting the screen name does not change the caller's map. send then
        // copies it once more.
        Map<String, String> hit = new LinkedHashMap<>(map);
        // Overwrites any "&cd" already in map, so screenName always wins. A null screenName is
        // stored as a null value.
        hit.put("&cd", screenName);
        send(hit);
    }

    @Override
    public void trackProductQuantityEdited(Properties properties) {
    }

    @Override
    public void trackButtonClicked(Properties properties) {
    }

    @Override
    public void trackMainCategoryTileClicked(Properties properties) {
    }

    @Override
    public void trackProductListFiltered(Properties properties) {
    }

    @Override
    public void trackTicketDetailsViewed(Properties properties) {
    }

    @Override
    public void trackProductListViewed(Properties properties) {
    }

    @Override
    public void trackEditInformationLinkClicked(Properties properties) {
    }

    @Override
    public void trackFilterClicked(Properties properties) {
    }

    @Override
    public void trackTicketSubmissionFailed(Properties properties) {
    }

    @Override
    public void trackProductAdded(Properties properties) {
    }

    @Override
    public void trackProblemDescriptionEntered(Properties properties) {
    }

    @Override
    public void trackTermsViewed(Properties properties) {
    }

    @Override
    public void trackPrivacyPolicyViewed(Properties properties) {
    }

    @Override
    public void trackFreeGoodsListViewed(List<Map<String, Object>> products) {
    }

    @Override
    public void trackApplicationOpened(String appVersion, String appBuild, String appReferralSource) {
    }

    @Override
    public void trackSupportHistoryViewed(String app_instance, String referrer) {
    }

    @Override
    public void trackSupportRequestSubmitted(String app_instance, String support_type_native, String support_type_english, String support_description) {
    }

    @Override
    public void trackSupportRequestButtonClicked(String app_instance) {
    }

    @Override
    public void trackResourceButtonClicked(String button_name, String label) {
    }

    @Override
    public void trackSubmitOrderClick(String label, String location) {
    }

    @Override
    public void trackLogOut() {
    }

    @Override
    public void trackComboSelection(Combo combo, int position, String location) {
    }

    @Override
    public void trackRecommendationAdd(Item currentProduct, RecommendationItem recommendationItem, RecommenderType recommenderType, String recommendationId, String cartId, int previousQuantity, CardLocation cardLocation, Combo combo, MethodType methodType) {
    }

    @Override
    public void trackRecommendationItemClick(Item currentProduct, RecommendationItem recommendationItem, String recommendationId, RecommenderType recommenderType, CardLocation cardLocation) {
    }

    @Override
    public void trackDiabScreen() {
    }

    @Override
    public void trackVideoButtonClick() {
    }

    @Override
    public void trackCartViewed(String cartId, Properties[] products) {
    }

    @Override
    public void trackResourcesScreen() {
    }

    @Override
    public void trackProductRemoved(Properties properties) {
    }

    @Override
    public void trackPropertiesR(Properties properties) {
    }

    @Override
    public void trackHomepageTileClick(String page, String tileType, int position) {
    }

    @Override
    public void trackUserLogin(User user, String component) {
    }

    @Override
    public void trackTripleU(String pairLabel, String pairLocation, String pairPosition) {
        // Arguments are mapped by position: pairLabel as category, pairLocation as action and
        // pairPosition as label. This gives the same hit shape as the three-argument
        // trackCategoryEvent.
        send(new HitBuilders.EventBuilder().setCategory(pairLabel).setAction(pairLocation).setLabel(pairPosition).build());
    }

    @Override
    public void trackAccountInfoScreen(long messageCount, double accountBalance, double remainingAccountBalance) {
    }

    @Override
    public void trackOrdersScreen() {
    }

    @Override
    public void trackSingleT(String logout) {
    }

    @Override
    public void trackDefaultScreen() {
    }

    @Override
    public void trackRegularsScreen() {
    }

    @Override
    public void trackMyAccountScreen() {
    }

    @Override
    public void trackMyOrdersScreen() {
    }

    @Override
    public void trackChangeSectionClick(String selection, String label) {
    }

    @Override
    public void trackMyCartMenuInteraction(String label, String location) {
    }

    @Override
    public void trackSearchMenuInteraction(String selection, String label, int position) {
    }

    @Override
    public void trackPromotionsMenuInteraction(String subcategory) {
    }

    @Override
    public void trackSettingsScreen() {
    }

    @Override
    public void trackSelectFreeGoodsScreen() {
    }

    @Override
    public void trackProductQuantityEdited(Product product, String cartId, int quantity, int position, int originalQuantity) {
    }

    @Override
    public void trackOrderSummary(String orderId, Order order) {
    }

    @Override
    public void trackQuantityInteraction(String sku, String editMethod, int quantity, int originalQuantity) {
    }

    /**
     * Empty, so reset does not clear hits, and getHits still returns every hit sent since
     * construction.
     */
    @Override
    public void reset() {
    }

    @Override
    public void trackPricing(Pricing pricing, String origin, String target, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
    }

    @Override
    public void trackFreeGoodAdded(String sku, int quantity, boolean mandatory, String expirationDate) {
    }

    /**
     * Order-history events are accepted and dropped, and none of the five order-history methods
     * reaches send.
     */
    @Override
    public void trackOrderHistoryEvent(OrderHistoryEvent e) {
    }

    @Override
    public void trackOrderHistoryButtonEvent(OrderHistoryButtonEvent e) {
    }

    @Override
    public void trackOrderHistoryScreenEvent(OrderHistoryScreenEvent e) {
    }

    @Override
    public void trackOrderHistoryItemEvent(OrderHistoryItemEvent e) {
    }

    @Override
    public void trackOrderHistoryFilterEvent(OrderHistoryFilterEvent e) {
    }

    @Override
    public void trackSupportCategorySelected(Properties properties) {
    }

    @Override
    public void trackTicketSubmitted(Properties properties) {
    }

    @Override
    public void trackProductQuantityChange(Properties properties, int previousQuantity, int updatedQuantity, String componentName) {
    }

    @Override
    public void trackBrandDetailsScreen(String brand) {
    }

    @Override
    public void trackBrowseScreen() {
    }

    @Override
    public void trackTicketStepCompleted(Properties properties) {
    }

    @Override
    public void trackGoToOrdersClick() {
    }

    @Override
    public void trackOrderCancellationSurveyScreen() {
    }

    @Override
    public void trackOrderCancellationConfirmationScreen() {
    }

    @Override
    public void trackOutOfStockAlert(String invoiceNumber, String pocId) {
    }

    @Override
    public void trackTicketSubmissionCompleted(Properties properties) {
    }
}
