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

    private final Context context;
    private final String currencyCode;
    private final List<Map<String, String>> hits = new ArrayList<>();

    public CoreAnalyticsTracker(Context context, String currencyCode) {
        this.context = context.getApplicationContext();
        this.currencyCode = currencyCode;
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return Collections.unmodifiableList(new ArrayList<>(hits));
        }
    }

    private void send(Map<String, String> hit) {
        Map<String, String> complete = new LinkedHashMap<>(hit);
        if (!complete.containsKey("&cu") && currencyCode != null && !currencyCode.isEmpty()) {
            complete.put("&cu", currencyCode);
        }
        complete.put("&an", context.getPackageName());
        synchronized (hits) {
            hits.add(complete);
        }
        SDKLogs.INSTANCE.debug("CoreAnalytics", "hit %s", complete);
    }

    @Override
    public void identifySession(SessionHandler sessionHandler, SessionState sessionState, boolean includeAccount) {
    }

    @Override
    public void trackTripleString(String s, String s1, String s2) {
        send(new HitBuilders.EventBuilder().setCategory(s).setAction(s1).setLabel(s2).build());
    }

    @Override
    public void trackSingleR(String text) {
    }

    @Override
    public void trackSingleS(String text) {
    }

    @Override
    public void trackPairB(String label, String url) {
    }

    @Override
    public void trackQuickOrder(QuickOrderLocation location, String label) {
    }

    @Override
    public void trackFiveArgs(String variation, String name, String action, int number, String companyType) {
    }

    @Override
    public void flushEvents() {
    }

    @Override
    public void trackCreditScreen() {
    }

    @Override
    public void trackSingleX(String text) {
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
    public void trackOrderCheckout(Order order, String originalSelectedMethod) {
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
    public void trackCartUpdate(String cartId, Properties[] products, String orderMinimum, Double creditsGranted, String deliveryDate, Double creditsUsed, Double subtotal, Double tax, Double shipping, Double profitMargin, Double totalCost, Boolean isDateNonOriginal) {
    }

    @Override
    public void trackMyTruckScreen(Boolean orderMinimumStatus, Double creditAvailable, String deliveryDate, Double creditsApplied, Double subtotal, Double tax, Double shipping, Double profitMargin, Double total) {
    }

    @Override
    public void trackComboView(ComboDomain combo) {
    }

    @Override
    public void registerEventHandlerC(EventHandler.TrackEvent e) {
    }

    @Override
    public void registerEventHandlerE(EventHandler.ScreenEvent e) {
    }

    @Override
    public void trackWithCallback(String s, String s1, String s2, ConfigurationSettings configurationSettings) {
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(s)
                .setAction(s1)
                .setLabel(s2)
                .setValue(configurationSettings.getValue());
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
    public void trackPairProperties(String location, String label, Properties data) {
    }

    @Override
    public void trackScreenName(String deliveryWindow, String componentAction) {
    }

    @Override
    public void trackSelectDeliveryDateClick(String screenName, String buttonLabel) {
    }

    @Override
    public void trackMapEventQ(Map<String, String> map) {
        send(map);
    }

    @Override
    public void trackNoArgH() {
    }

    @Override
    public void trackMapWithLabel(Map<String, String> map, String trackingEvent) {
        Map<String, String> hit = new LinkedHashMap<>(map);
        hit.put("&cd", trackingEvent);
        send(hit);
    }

    @Override
    public void trackPropertiesP(Properties properties) {
    }

    @Override
    public void trackPropertiesP2(Properties properties) {
    }

    @Override
    public void trackPropertiesS(Properties properties) {
    }

    @Override
    public void trackPropertiesF(Properties properties) {
    }

    @Override
    public void trackPropertiesO(Properties properties) {
    }

    @Override
    public void trackPropertiesO2(Properties properties) {
    }

    @Override
    public void trackPropertiesH(Properties properties) {
    }

    @Override
    public void trackPropertiesI(Properties properties) {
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
    public void trackTripleStringAlt(String appVersion, String appBuild, String appReferralSource) {
    }

    @Override
    public void trackPairT(String app_instance, String referrer) {
    }

    @Override
    public void trackQuadString(String app_instance, String support_type_native, String support_type_english, String support_description) {
    }

    @Override
    public void trackSingleV(String app_instance) {
    }

    @Override
    public void trackPairK(String button_name, String label) {
    }

    @Override
    public void trackPairW(String label, String location) {
    }

    @Override
    public void trackNoArgG() {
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
    public void trackNoArgM() {
    }

    @Override
    public void trackVideoButtonClick() {
    }

    @Override
    public void trackPropertiesArray(String cartId, Properties[] products) {
    }

    @Override
    public void trackNoArgM2() {
    }

    @Override
    public void trackPropertiesZ(Properties properties) {
    }

    @Override
    public void trackPropertiesR(Properties properties) {
    }

    @Override
    public void trackPairInt(String page, String action, int amount) {
    }

    @Override
    public void trackUserLogin(User user, String component) {
    }

    @Override
    public void trackTripleU(String pairLabel, String pairLocation, String pairPosition) {
        send(new HitBuilders.EventBuilder().setCategory(pairLabel).setAction(pairLocation).setLabel(pairPosition).build());
    }

    @Override
    public void trackLocation(long messageCount, double accountBalance, double remainingAccountBalance) {
    }

    @Override
    public void trackNoArgK() {
    }

    @Override
    public void trackSingleT(String logout) {
    }

    @Override
    public void trackNoArgQ() {
    }

    @Override
    public void sendPendingEvents() {
    }

    @Override
    public void trackNoArgZ() {
    }

    @Override
    public void clearSession() {
    }

    @Override
    public void trackPairWAlt(String pairLabel, String pairPosition) {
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
    public void trackNoArgU() {
    }

    @Override
    public void trackSessionStart() {
    }

    @Override
    public void trackProductRemove(Product product, String cartId, int quantity, int position, int originalQuantity) {
    }

    @Override
    public void trackOrderSummary(String orderId, Order order) {
    }

    @Override
    public void trackPairInts(String sku, String editMethod, int quantity, int originalQuantity) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void trackPricing(Pricing pricing, String origin, String target, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
    }

    @Override
    public void trackFlaggedEvent(String deliveryWindow, int quantityChange, boolean present, String previousQuantity) {
    }

    @Override
    public void trackOrderEventA(OrderHistoryEvent e) {
    }

    @Override
    public void trackOrderEventB(OrderHistoryButtonEvent e) {
    }

    @Override
    public void trackOrderEventC(OrderHistoryScreenEvent e) {
    }

    @Override
    public void trackOrderEventD(OrderHistoryItemEvent e) {
    }

    @Override
    public void trackOrderEventF(OrderHistoryFilterEvent e) {
    }

    @Override
    public void trackPropertiesN(Properties properties) {
    }

    @Override
    public void trackPropertiesN2(Properties properties) {
    }

    @Override
    public void trackPropertiesG(Properties properties, int previousQuantity, int updatedQuantity, String componentName) {
    }

    @Override
    public void trackSingleY(String screenName) {
    }

    @Override
    public void trackNoArgW() {
    }

    @Override
    public void trackPropertiesU(Properties properties) {
    }

    @Override
    public void trackNoArgV() {
    }

    @Override
    public void trackNoArgL() {
    }

    @Override
    public void trackNoArgY() {
    }

    @Override
    public void trackPairM(String invoiceNumber, String payloadId) {
    }

    @Override
    public void trackEventWithProperties(Properties properties) {
    }
}
