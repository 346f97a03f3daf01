package com.dranero.android.tapwiser.userAnalytics;

import com.dranero.android.beerrecommender.enums.CardLocation;
import com.dranero.android.beerrecommender.enums.MethodType;
import com.dranero.android.beerrecommender.enums.QuickOrderLocation;
import com.dranero.android.beerrecommender.enums.RecommenderType;
import com.dranero.android.beerrecommender.model.RecommendationItem;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.ComboDomain;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.UnifiedPromotionDomain;
import com.dranero.android.orderhistory.event.OrderHistoryActionEvent;
import com.dranero.android.orderhistory.event.OrderHistoryClickEvent;
import com.dranero.android.orderhistory.event.OrderHistoryEvent;
import com.dranero.android.orderhistory.event.OrderHistoryStatusEvent;
import com.dranero.android.orderhistory.event.OrderHistoryViewEvent;
import com.dranero.android.orderhistory.models.api.CancellationOderForSegment;
import com.dranero.android.orderhistory.models.orderlist.Order;
import com.dranero.android.sdk.commons.events.EventHandler;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Combo;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.Product;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.modelhelpers.AccountHelper;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.Variation;
import com.segment.analytics.Properties;

import java.util.List;
import java.util.Map;

/**
 * Contract for every analytics event the app emits. Some methods take a ready-made Segment
 * Properties bag and others take typed domain objects, so for the typed ones each implementation
 * decides the payload shape.
 */
public interface AnalyticsTracker {

    void trackOrderHistoryView(OrderHistoryViewEvent event);

    void trackRecommendationClick(Item item, RecommendationItem recommendationItem, String screenName,
            RecommenderType recommenderType, CardLocation cardLocation);

    void trackScreenView(String screenName, String referrer);

    void trackRecommenderShown(RecommenderType recommenderType, CardLocation cardLocation);

    void trackButtonClick(String screenName, String buttonName);

    void trackQuantityChanged(String itemId, int quantity, String screenName, String source);

    void trackAppOpened();

    void trackEventPayload(EventHandler.EventPayload payload);

    void trackCheckoutStarted(Properties properties);

    void trackPromotionAdded(UnifiedPromotionDomain promotion, int quantity);

    /**
     * Order here is the imported order-history list model. Methods that take the app's own order
     * model spell out com.dranero.android.tapwiser.model.Order because both types share the simple
     * name.
     */
    void trackOrderCancellation(Order order, CancellationOderForSegment cancellation);

    void trackCheckoutCompleted(Properties properties);

    /**
     * price is an int, so the caller must round or scale any fractional amount before passing it.
     */
    void trackFlaggedEvent(String description, int price, boolean isPromotion, String promotionId);

    void trackProductListViewed(Properties properties, int position, int total, String listName);

    void trackProductViewed(Properties properties);

    void identifyUser(User user, String accountId);

    void trackOrderPlaced(com.dranero.android.tapwiser.model.Order order, String screenName);

    /**
     * The amounts and isFirstOrder are boxed, so callers may pass null. An implementation must
     * check them before unboxing or it throws NullPointerException.
     */
    void trackOrderCompleted(String orderId, Properties[] products, String currency, Double total, String paymentMethod,
            Double subtotal, Double tax, Double discount, Double deposit, Double shipping, Double credit,
            Boolean isFirstOrder);

    void trackProductAdded(Product product, String screenName, int quantity, int previousQuantity, int position,
            String source);

    void trackOrderHistoryStatus(OrderHistoryStatusEvent event);

    void trackLinkClick(String screenName, String linkName);

    void trackCartViewed(Properties properties);

    void trackScreen(String screenName);

    /**
     * The same boxing rule as trackOrderCompleted applies: every Double and the Boolean may be
     * null.
     */
    void trackCheckoutSummary(Boolean hasDiscount, Double subtotal, String currency, Double tax, Double discount,
            Double deposit, Double shipping, Double credit, Double total);

    void trackComboViewed(ComboDomain combo);

    void trackAppClosed();

    void trackProductRemoved(Properties properties);

    void trackQuickOrder(QuickOrderLocation location, String screenName);

    void trackReorder(String screenName, com.dranero.android.tapwiser.model.Order order);

    void trackPromotionViewed(Properties properties);

    void trackTabSelected(String screenName, String tabName);

    void trackSession(SessionHandler sessionHandler, SessionState sessionState, boolean isNewSession);

    void trackOrderHistoryClick(OrderHistoryClickEvent event);

    void setUserAttributes(Map<String, String> attributes);

    void trackPushNotification(String notificationId);

    void trackPromotionClicked(Properties properties);

    void trackRecommenderClosed(RecommenderType recommenderType, CardLocation cardLocation);

    void trackLogin();

    void trackSearch(String query, String screenName);

    void trackFilterApplied(String filterName, String screenName);

    void trackCouponApplied(Properties properties);

    void trackCustomEvent(Map<String, String> attributes, String eventName);

    void trackCouponRemoved(Properties properties);

    void trackLogout();

    void trackError(String screenName, String message);

    void trackDeepLink(String link, String screenName);

    void trackCategorySelected(String categoryName);

    void trackRecommendationViewed(RecommenderType recommenderType, RecommendationItem recommendationItem,
            String screenName, CardLocation cardLocation);

    /**
     * Unlike trackOrderCompleted, total and the flags are primitives, so null cannot be passed and
     * a missing total has to be sent as some value such as 0.
     */
    void trackOrderSubmitted(SessionState sessionState, AccountHelper accountHelper, Account account, String screenName,
            com.dranero.android.tapwiser.model.Order order, List<Product> products, String paymentMethod, double total,
            boolean isFirstOrder, boolean hasPromotion);

    void trackSessionStarted();

    void trackSessionEnded();

    void trackRecommendationQuantityChanged(Item item, RecommendationItem recommendationItem,
            RecommenderType recommenderType, String screenName, String source, int quantity, CardLocation cardLocation,
            Combo combo, MethodType methodType);

    void trackCartOpened();

    /**
     * Takes Optimizely's own Experiment and Variation objects, not their keys, so callers need the
     * resolved config objects.
     */
    void trackExperimentActivated(Experiment experiment, Variation variation);

    void trackCheckoutOpened();

    void trackBannerClick(String bannerId, String bannerName, String screenName, String position);

    void trackLocation(long timestamp, double latitude, double longitude);

    void trackEventData(EventHandler.EventData data);

    void trackInteraction(String screenName, String category, String action);

    void trackOrderHistoryEvent(OrderHistoryEvent event);

    void trackProductClicked(Properties properties);

    void trackProductsViewed(String listName, Properties[] products);

    void trackProductShared(Properties properties);

    void trackOrderHistoryOpened();

    void trackProductImpressions(List<Map<String, Object>> products);

    void trackPromotionsOpened();

    void trackOrderHistoryAction(OrderHistoryActionEvent event);

    void trackFavoriteAdded(Properties properties);

    /**
     * The parameters s, s1 and s2 differ only by position, so argument order is the whole
     * contract.
     */
    void trackWithCallback(String s, String s1, String s2, ConfigurationSettings configSettings);

    void trackAlert(String title, String message, String screenName);

    void trackProfileOpened();

    /**
     * Takes the same arguments as trackProductAdded except the source string.
     */
    void trackProductUpdated(Product product, String screenName, int quantity, int previousQuantity, int position);

    void trackSettingsOpened();

    void trackListItemClick(String listName, String itemName, int position);

    void trackNavigation(String from, String to);

    void trackHelpOpened();

    void trackContentClick(String contentId, String contentName, String screenName, int position, String source);

    void trackFavoriteRemoved(Properties properties);

    void trackSignUp(Properties properties);

    void trackCarouselSwipe(String carouselName, String screenName, int position);

    void trackAccountSwitched(Properties properties);

    void trackPaymentSelected(Properties properties);

    void trackDeliveryDateSelected(Properties properties);

    void trackRegistrationStarted();

    void trackPricing(Pricing pricing, String orderId, String screenName, double total, boolean isFirstOrder,
            boolean hasPromotion);

    void trackPagination(String listName, String screenName, int page, int total);

    void reset();

    void trackSurveyAnswered(Properties properties);

    void trackBrandSelected(String brandName);

    void trackErrorMessage(String message);

    void trackComboAdded(Combo combo, int quantity, String screenName);

    void trackFormSubmitted(String formName, String screenName, String result);

    void clearSession();

    void trackLanguageChanged(String language);

    void trackRecommendationsShown(CardLocation cardLocation, List<RecommendationItem> items, String screenName);

    void trackOrderConfirmed(String orderId, String screenName, com.dranero.android.tapwiser.model.Order order,
            String paymentMethod, double total, boolean isFirstOrder, boolean hasPromotion);

    void flushEvents();

    void trackBrandsViewed(String screenName, List<Brand> brands);

    void trackEvent(String eventName, String screenName, Properties properties);

    void trackAccountSelected(String accountId);

    void trackTutorialCompleted();

    void trackRatingPrompt();

    void trackRatingSubmitted(Properties properties);
}
