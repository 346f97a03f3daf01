/*
 * Turns the app's session, cart, order, pricing, combo and recommendation data into Segment
 * identify, track and screen calls. Identity flows through identifySession, which fills one Traits
 * object with addUserTraits and, when asked, addAccountTraits, then hands it to identifyUser;
 * reset clears that identity on the client. The order events trackOrderWithTotals,
 * trackCheckoutStep, trackPaymentMethodUpdated and trackPricing share one derivation: tax, total
 * and discount are rounded from Pricing, and revenue is total minus tax minus shipping. Small
 * private mappers turn type codes and card locations into the display strings the events carry.
 * Several interface methods have empty bodies and send nothing.
 */
package com.dranero.android.tapwiser.userAnalytics;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dranero.android.beerrecommender.core.Configuration;
import com.dranero.android.beerrecommender.core.Recommender;
import com.dranero.android.beerrecommender.enums.CardLocation;
import com.dranero.android.beerrecommender.enums.MethodType;
import com.dranero.android.beerrecommender.enums.QuickOrderLocation;
import com.dranero.android.beerrecommender.enums.RecommenderType;
import com.dranero.android.beerrecommender.model.RecommendationItem;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.ComboDomain;
import com.dranero.android.deals.i_layers.i_deals.ii_domain.main.UnifiedPromotionDomain;
import com.dranero.android.orderhistory.event.OrderHistoryEvent;
import com.dranero.android.orderhistory.models.api.CancellationOderForSegment;
import com.dranero.android.sdk.commons.events.EventHandler;
import com.dranero.android.sdk.log.SDKLogs;
import com.dranero.android.tapwiser.app.DateFormatter;
import com.dranero.android.tapwiser.common.SessionState;
import com.dranero.android.tapwiser.handlers.SessionHandler;
import com.dranero.android.tapwiser.handlers.UserAccountHelper;
import com.dranero.android.tapwiser.model.Account;
import com.dranero.android.tapwiser.model.Brand;
import com.dranero.android.tapwiser.model.Combo;
import com.dranero.android.tapwiser.model.DeliveryAddress;
import com.dranero.android.tapwiser.model.Item;
import com.dranero.android.tapwiser.model.Order;
import com.dranero.android.tapwiser.model.Pricing;
import com.dranero.android.tapwiser.model.Product;
import com.dranero.android.tapwiser.model.User;
import com.dranero.android.tapwiser.model.pricing.interest.Condition;
import com.dranero.android.tapwiser.model.pricing.interest.Detail;
import com.dranero.android.tapwiser.modelhelpers.AccountHelper;
import com.dranero.android.tapwiser.userAnalytics.ecommerce.EcommerceHitBuilder;
import com.dranero.android.tapwiser.util.AppInstanceId;
import com.dranero.android.tapwiser.util.PriceUtils;
import com.dranero.android.tapwiser.util.StringUtils;
import com.optimizely.ab.config.Experiment;
import com.optimizely.ab.config.Variation;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Sends every event through one Segment Analytics client bound to the given context. Most methods
 * build a fresh Properties and call track or screen on it. Methods that take a Properties argument
 * send it as given, and trackProductQuantityChange also adds keys to the caller's object.
 */
public class SegmentAnalyticsTracker implements AnalyticsTracker {

    /**
     * One formatter instance is shared by addUserTraits, the screen and cart methods and both
     * order events, which use it to reformat, parse and format date strings.
     */
    private final DateFormatter dateFormatter = new DateFormatter();
    private final Analytics analytics;
    /**
     * Set once in the constructor and read only by trackOrderWithTotals, trackCheckoutStep and
     * trackPricing. Every other event reads EcommerceHitBuilder.getCurrencyCode() instead, so the
     * two sources can disagree if they are set differently.
     */
    private String currencyCode;

    public SegmentAnalyticsTracker(Context context, @NonNull String currencyCode) {
        // Obtains the Segment client for this context; every identify, track, screen, flush and
        // reset in this class goes through this one reference.
        this.analytics = Analytics.with(context);
        this.currencyCode = currencyCode;
    }

    /**
     * Maps a card location to the screen label sent by trackCardRecommendations: CAROUSEL gives
     * "Homepage", LIST gives "View Entire Order", and any other location gives an empty string.
     * The location must be non-null because equals is called on it.
     */
    private String getScreenName(CardLocation location) {
        if (location.equals(CardLocation.CAROUSEL)) {
            return "Homepage";
        } else if (location.equals(CardLocation.LIST)) {
            return "View Entire Order";
        }
        return "";
    }

    /**
     * Translates short combo type codes by exact, case-sensitive match: "P", "FG", "D" and "DT"
     * become readable labels, and null becomes an empty string. Any other code is returned
     * unchanged, so "X" or a lowercase "p" reaches the event as is.
     */
    private String mapComboType(String comboType) {
        if (comboType == null) {
            return "";
        }

        if(comboType.equals("P")) {
            return "combo percentage";
        } else if(comboType.equals("FG")) {
            return "combo free good";
        } else if(comboType.equals("D")) {
            return "discount";
        } else if(comboType.equals("DT")) {
            return "rewards combos";
        }
        return comboType;
    }

    /**
     * Builds one Properties per combo for the deals list of the Points Redeemed event. Null or
     * empty input yields an empty list, not null, so callers can always send the result.
     */
    private List<Properties> buildComboProperties(List<Combo> combos) {
        List<Properties> properties = new ArrayList<>();
        if(combos != null && !combos.isEmpty()) {
            for(Combo combo : combos) {
                Properties comboProperties = new Properties();
                comboProperties.putValue("currency", StringUtils.orEmpty(EcommerceHitBuilder.getCurrencyCode()));
                // Daily and monthly limit and consumed values fall back to 0 when the combo has no
                // limit or consumed-limit object, so the four keys are present in every entry.
                comboProperties.putValue(AnalyticsKeys.dailyLimitKey(), combo.getLimit() != null ? combo.getLimit().getDaily() : 0);
                comboProperties.putValue(AnalyticsKeys.dailyConsumedKey(), combo.getConsumedLimit() != null ? combo.getConsumedLimit().getDaily() : 0);
                comboProperties.putValue("deal_category", StringUtils.orEmpty(mapComboType(combo.getType())));
                comboProperties.putValue("deal_description", StringUtils.orEmpty(combo.getDescription()));
                comboProperties.putValue("deal_id", StringUtils.orEmpty(combo.getComboId()));
                comboProperties.putValue("deal_name", StringUtils.orEmpty(combo.getName()));
                comboProperties.putValue("image_url", StringUtils.orEmpty(combo.getImage()));
                comboProperties.putValue(AnalyticsKeys.monthlyLimitKey(), combo.getLimit() != null ? combo.getLimit().getMonthly() : 0);
                comboProperties.putValue(AnalyticsKeys.monthlyConsumedKey(), combo.getConsumedLimit() != null ? combo.getConsumedLimit().getMonthly() : 0);
                // Position comes from indexOf, which returns the first equal element. Two equal
                // combos at indexes 0 and 3 would both report position 0.
                comboProperties.putValue("position", combos.indexOf(combo));
                comboProperties.putValue("price", combo.getOriginalPrice());
                comboProperties.putValue("quantity", combo.getQty());
                comboProperties.putValue("url", null);
                // recommendation keys
                comboProperties.putValue("recommendation_id", StringUtils.orEmpty(combo.getRecommendationId()));
                comboProperties.putValue("recommendation_type", StringUtils.orEmpty(combo.getRecommendationType()));
                comboProperties.putValue("recommended_quantity", combo.getRecommendedQuantity());
                comboProperties.putValue("sku_type", StringUtils.orEmpty(combo.getSkuType()));
                comboProperties.putValue("promotion_type", StringUtils.orEmpty(combo.getPromotionType()));
                comboProperties.putValue("is_suggested", combo.isSuggested());
                comboProperties.putValue(AnalyticsKeys.pointsKey(), combo.getPoints());
                properties.add(comboProperties);
            }
        }
        return properties;
    }

    /**
     * Returns the first condition of the delivery detail whose type is exactly
     * "MAXIMUM_ORDER_TOTAL", or null when the detail is null or no condition matches. Its value
     * feeds the delivery_date_minimum_order key in three order events.
     */
    private Condition findMaximumOrderCondition(Detail delivery) {
        if (delivery == null) {
            return null;
        }
        return CollectionsKt.firstOrNull(delivery.getConditions(), condition -> {
            String condType = condition.getType();
            return condType != null && condType.equals("MAXIMUM_ORDER_TOTAL");
        });
    }

    /**
     * Copies a plain map into a Segment Properties. Null or empty input returns an empty
     * Properties, so trackEvent and trackScreen always send a non-null object.
     */
    private Properties toProperties(Map<String, Object> map) {
        Properties properties = new Properties();

        if (map != null && map.size() > 0) {

            Set<String> keys = map.keySet();

            for (String k : keys) {
                Object value = map.get(k);

                // Nested maps are converted recursively so that every nested level is also a
                // Properties; other values, including lists, are stored as they are.
                if (value instanceof Map) {
                    value = toProperties((Map<String, Object>) value);
                }

                properties.putValue(k, value);
            }
        }

        return properties;
    }

    /**
     * Maps long deal type names case-insensitively, so "discount" and "DISCOUNT" both give
     * "discount". Null or any unknown type gives an empty string, unlike mapComboType, which
     * passes unknown codes through.
     */
    private String mapDealType(String type) {
        if (type != null) {
            if (type.equalsIgnoreCase("DISCOUNT")) {
                return "discount";
            } else if (type.equalsIgnoreCase("STEPPED_DISCOUNT")) {
                return "stepped discount";
            } else if (type.equalsIgnoreCase("FREE_GOOD")) {
                return "free good";
            } else if (type.equalsIgnoreCase("STEPPED_FREE_GOOD")) {
                return "stepped free good";
            }
        }

        return "";
    }

    /**
     * Adds each item's tax-inclusive price; an empty list gives 0. For example, items priced 2.5
     * and 4.0 give 6.5.
     */
    private double sumPriceWithTax(List<RecommendationItem> recommendationItems) {
        double result = 0;

        for (RecommendationItem currentRecommendationItem : recommendationItems) {
            result += currentRecommendationItem.getPriceWithTax();
        }

        return result;
    }

    /* USER_TRAITS */
    private String addAccountTraits(Traits traits, Account account, String userId) {
        // A missing customer id becomes an empty string so the composite id below never contains
        // the text "null".
        String cust_id = account.getCustID() != null ? account.getCustID() : "";
        // The returned id joins customer id and user id with an underscore: customer "C1" and user
        // "U9" give "C1_U9", and a missing customer id gives "_U9". identifySession uses this as
        // the identity when account traits are included.
        String poc_id = String.format("%s_%s", cust_id, userId);

        String poc_name = account.getName();
        //Address
        DeliveryAddress address;
        String street = "", city = "", state = "", zip_code = "";
        RealmList<DeliveryAddress> deliveryAddresses = account.getDeliveryAddresses();
        // Only the first delivery address is used. With no addresses, every address part stays an
        // empty string, so the address trait is still attached.
        if (deliveryAddresses != null && deliveryAddresses.size() > 0) {
            address = deliveryAddresses.get(0);
            street = address.getAddressLineOne() != null ? address.getAddressLineOne() : "";
            city = address.getCity() != null ? address.getCity() : "";
            state = address.getState() != null ? address.getState() : "";
            zip_code = address.getZipCode() != null ? address.getZipCode() : "";
        }

        Traits.Address userAddress = new Traits.Address();
        userAddress.putStreet(street);
        userAddress.putCity(city);
        userAddress.putState(state);
        userAddress.putPostalCode(zip_code);
        // Country is always sent as an empty string; it is not read from the account.
        userAddress.putCountry("");
        traits.putAddress(userAddress);

        //Account info
        traits.put("poc_id", cust_id);
        traits.put("poc_name", poc_name);
        traits.put("rep_name", AccountHelper.getRepName(account));
        //Credit Info
        traits.put("credit_limit", account.getTotalCredit());
        traits.put("used_credit", account.getCreditBalance());
        traits.put("available_credit", account.getCreditAvailable());
        //General info
        traits.put(AnalyticsKeys.orderDeadlineKey(), account.getOrderDeadLine() != null ? account.getOrderDeadLine() : "");
        traits.put(AnalyticsKeys.nextDeliveryDateKey(), account.getNextDeliveryDate() != null ? account.getNextDeliveryDate() : "");
        traits.put("DDC", account.getDeliveryCenterId() != null ? account.getDeliveryCenterId() : "");
        traits.put("delivery_schedule_id", account.getDeliveryScheduleId() != null ? account.getDeliveryScheduleId() : "");


        traits.put("segment", account.getSegment() != null ? account.getSegment() : "");
        traits.put("sub_segment", account.getSubSegment() != null ? account.getSubSegment() : "");
        traits.put("channel", account.getChannel() != null ? account.getChannel() : "");
        return poc_id;
    }

    /**
     * The capitalize result must be non-null because it is dereferenced directly. "usa" and "las" in
     * any case are uppercased. Any value containing "Colombia" becomes exactly "Colombia". Other
     * values pass through unchanged.
     */
    @NonNull private String getBusinessUnit() {
        // The argument is a constant, so capitalize yields "DominicanRepublic". Neither branch
        // below matches it, and that text is returned.
        String configBusinessUnit = StringsKt.capitalize("dominicanRepublic");

        if(configBusinessUnit.equalsIgnoreCase("usa") || configBusinessUnit.equalsIgnoreCase("las")) {
            configBusinessUnit = configBusinessUnit.toUpperCase();
        } else if(configBusinessUnit.contains("Colombia")) {
             configBusinessUnit = "Colombia";
        }
        return configBusinessUnit;
    }

    private String addUserTraits(Traits traits, User user) {
        String user_id = user.getUserID() != null ? user.getUserID() : "";
        String email = user.getEmail();
        String phone = user.getPhone() != null ? user.getPhone() : "";
        String name = user.getName();
        // Splits on single whitespace characters. "first middle last" gives first_name "first" and
        // last_name "last". A one-word name leaves both empty, because the names are only taken
        // when there are at least two parts.
        String[] split = name.split("\\s");
        String first_name = "";
        String last_name = "";
        if (split.length > 1) {
            first_name = split[0];
            last_name = split[split.length - 1];
        }

        // A null email is sent as an empty string, keeping the email trait a string.
        email = (email == null ? "" : email);
        phone = (phone == null ? "" : phone);
        traits.putEmail(email);
        traits.putPhone(phone);
        traits.putName(name);
        traits.put("first_name", first_name);
        traits.put("last_name", last_name);
        // The creation date string is reformatted by the shared DateFormatter before it is stored
        // as createdAt.
        String createdAt = dateFormatter.reformat(user.getCreatedAt());
        traits.put("createdAt", createdAt);
        traits.put("business_unit", getBusinessUnit());
        traits.put("telesales_rep_name", "");
        // These four keys are always present and always empty, whatever the user holds.
        traits.put(AnalyticsKeys.emptyTraitKeyOne(), "");
        traits.put(AnalyticsKeys.emptyTraitKeyTwo(), "");
        traits.put(AnalyticsKeys.emptyTraitKeyThree(), "");
        traits.put(AnalyticsKeys.emptyTraitKeyFour(), "");

        // Returns the user id, or an empty string when it is missing. identifySession uses it as
        // the identity or as the second half of the composite id.
        return user_id;
    }

    private void identifyUser(Traits traits, String userId, String accountStatus) {
        // The account status is written last, just before identify, so it overrides any value an
        // earlier step put under the same key.
        traits.put(AnalyticsKeys.accountStatusKey(), accountStatus);
        this.analytics.identify(userId, traits, null);
    }
    /* END USER_TRAITS */

    private int sumComboPoints(Order order) {
        // Adds the points of every combo in the order's pricing. A null order or null pricing
        // gives 0. For example, combos worth 100 and 50 points give 150.
        int total = 0;
        if (order == null) {
            return total;
        }

        Pricing pricing = order.getPricing();
        // A missing pricing is treated as an order without combos rather than failing.
        List<Combo> orderCombos = pricing != null ? pricing.getOrderCombos() : Collections.emptyList();
        for (Combo combo : orderCombos) {
            total += combo.getPoints();
        }
        return total;
    }

    @Override
    public void identifySession(SessionHandler sessionHandler, SessionState sessionState, boolean includeAccount) {
        // Nothing is sent when the session has no user. Account-only traits need both
        // includeAccount and a non-null account, but the delivery center, sales center and the
        // saved ids need only an account.
        Traits traits = new Traits();
        User user = UserAccountHelper.getUser(sessionState);
        Account account = UserAccountHelper.getAccount(sessionState);
        if (user != null) {
            String userId = addUserTraits(traits, user);
            // With account traits, the identity becomes the customer-and-user composite; otherwise
            // it is the bare user id. The user id trait below is always the bare id.
            String identityId = includeAccount && account != null ? addAccountTraits(traits, account, userId) : userId;
            traits.put(AnalyticsKeys.userIdKey(), userId);
            if (account != null) {
                traits.put(AnalyticsKeys.deliveryCenterKey(), account.getDeliveryCenterId());
                traits.put(AnalyticsKeys.salesCenterKey(), account.getErpSalesCenter());
                // The customer id, user id and user are stored only when an account exists, so a
                // user-only session leaves the store untouched.
                AnalyticsUserStore.saveIds(account.getCustID(), userId);
                AnalyticsUserStore.saveUser(user);
            }
            String activeStatus = AnalyticsKeys.activeStatusValue();
            // Status is blocked only when the account, its status and the blocked flag are all
            // present and true; a missing account or status counts as active.
            identifyUser(traits, identityId,
                    account != null && account.getAccountStatus() != null && account.getAccountStatus().getBlocked()
                            ? AnalyticsKeys.blockedStatusValue() : activeStatus);
        }
    }

    @Override
    public void trackCategoryEvent(String category, String action, String label) {
    }

    @Override
    public void trackAddPoClick(String label) {
        Properties properties = new Properties();
        // Position is sent as the text "1", not as a number.
        properties.put("button_name", "Add PO");
        properties.put("label", label);
        properties.put("location", "Cart");
        properties.put("position", "1");
        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackOrderConfirmationScreen(String expectedDeliveryDate) {

        Properties properties = new Properties();
        // The incoming date string is reformatted before it is sent, so the screen carries the
        // formatter's output format.
        properties.put("expected_delivery_date", dateFormatter.reformat(expectedDeliveryDate));
        this.analytics.screen("Order Confirmation", properties);
    }

    @Override
    public void trackViewBrandBioClick(String label, String url) {

        Properties properties = new Properties();

        // Sends fixed button, location and position values alongside the label. Position is the
        // text "0".
        properties.put("button_name", "View Brand Bio");
        properties.put("label", label);
        properties.put("location", "Brand List");
        properties.put("position", "0");

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackQuickOrder(QuickOrderLocation location, String label) {

        Properties properties = new Properties();

        // Only CAROUSEL gets the Carousel name. LIST, RECOMMENDER_CELL and any other location fall
        // to the Browse name.
        if (location.equals(QuickOrderLocation.CAROUSEL)) {
            properties.put("button_name", "View Entire order Carousel");
        } else {
            properties.put("button_name", "View Entire order Browse");
        }

        properties.put("button_label", "View Entire Order");
        properties.put("location", "Homepage");
        properties.put("url", "");

        // The layout version comes from the recommender configuration and is compared to "3.0"
        // exactly, so "3" or "3.0.0" take the older payload.
        String currentVersion = Recommender.getConfiguration().getQuickOrderLayoutVersion();

        if (currentVersion.equals("3.0") && location.equals(QuickOrderLocation.RECOMMENDER_CELL)) {

            // Clearing drops every key set above, so this layout sends only the keys below. The
            // null values keep those keys in the event with no value.
            properties.clear();
            properties.put("button_name", "View Entire Order");

            properties.put("delivery_date", null);
            properties.put("invoice_id", null);
            properties.put("order_date", null);
            properties.put("order_id", null);
            properties.put("order_status", null);
            properties.put("position", null);
            properties.put("screen_name", "Homepage - quick order preview");
            properties.put("url", null);
            properties.put("button_label", StringUtils.orEmpty(label));
        }

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackFiveArgs(String variation, String name, String action, int number, String companyType) {
    }

    @Override
    public void trackInvoicesScreen() {
        Properties properties = new Properties();

        properties.put("section", "Invoices");
        properties.put("Area", "My Account");
        this.analytics.screen("My Account", properties);
    }

    @Override
    public void trackCreditScreen() {
        Properties properties = new Properties();

        properties.put("section", "Credit");
        properties.put("Area", "My Account");
        this.analytics.screen("My Account", properties);
    }

    @Override
    public void trackProductsSearched(String query) {

        Properties properties = new Properties();

        properties.put("query", query);
        this.analytics.track("Products Searched", properties);
    }

    @Override
    public void trackCardRecommendations(CardLocation cardLocation, List<RecommendationItem> recommendationItems, String label) {

        Properties properties = new Properties();

        // Read from the configuration singleton. It decides between the two key spellings below.
        String currentVersion = Configuration.Companion.getInstance().getQuickOrderLayoutVersion();

        properties.put("screen_name", getScreenName(cardLocation));
        properties.put("label", "Add All");
        // The older payload uses capitalized keys Unique_SKUs_added and Total_price_added.
        properties.put("Unique_SKUs_added", recommendationItems.size());
        properties.put("Total_price_added", sumPriceWithTax(recommendationItems));

        if (cardLocation == CardLocation.CAROUSEL && currentVersion.equals("3.0")) {

            // Clearing throws away the older keys. The 3.0 carousel payload uses lowercase key
            // names and the caller's label instead of the fixed "Add All".
            properties.clear();
            properties.put("screen_name", "Homepage - quick order preview");
            properties.put("button_label", label);
            properties.put("unique_skus_added", recommendationItems.size());
            properties.put("total_price_added", sumPriceWithTax(recommendationItems));
        }

        // Currency is added after the optional clear, so both payloads carry it.
        properties.put("currency", EcommerceHitBuilder.getCurrencyCode());

        this.analytics.track("Add All Products", properties);
    }

    @Override
    public void trackRecommenderClick(RecommenderType recommenderType, CardLocation cardLocation) {
    }

    @Override
    public void trackRecommenderView(RecommenderType recommenderType, CardLocation cardLocation) {

        Properties properties = new Properties();
        properties.put("button_name", "Add Recommended Product to the truck");
        properties.put("button_label", "Add Item to Truck");
        properties.put("url", "");

        // Only these three recommender types set a location. Any other type sends the event
        // without a location key.
        if (recommenderType.equals(RecommenderType.FORGOTTEN_ITEMS)) {
            properties.put("location", "Cart");
        } else if (recommenderType.equals(RecommenderType.CROSS_SELL_UP_SELL)) {
            properties.put("location", "Cross Sell Up Sell");
        } else if (recommenderType.equals(RecommenderType.QUICK_ORDER)) {
            if (cardLocation.equals(CardLocation.LIST)) {
                properties.put("location", "View Entire Order");
            } else {
                properties.put("location", "Homepage");
            }
        }

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackPaymentMethodUpdated(Order order, String originalSelectedMethod) {

        // Currency comes from EcommerceHitBuilder, not from the field passed to the constructor.
        String currency = EcommerceHitBuilder.getCurrencyCode();

        double tax = 0.0;
        double total = 0.0;
        double discount = 0.0;

        Pricing pricing = order.getPricing();

        // With no pricing, tax, total and discount all stay 0.0, so revenue is 0.0 as well.
        if (pricing != null) {
            tax = PriceUtils.DecimalFormatter.round(pricing.getTaxAmount());
            total = PriceUtils.DecimalFormatter.round(pricing.getCost());
            discount = PriceUtils.DecimalFormatter.round(pricing.getDiscountAmount());
        }

        // The order's payment condition must be non-null because it is dereferenced directly.
        String paymentMethod = order.getPaymentCondition().getPaymentMethodForSegment();

        // Shipping is fixed at zero here, so revenue is just total minus tax. For example, a total
        // of 50.0 with tax 5.0 gives revenue 45.0.
        double shipping = 0;
        shipping = PriceUtils.DecimalFormatter.round(shipping);
        double revenue = total - tax - shipping;
        revenue = PriceUtils.DecimalFormatter.round(revenue);

        Properties properties = new Properties();
        properties.putValue("original_payment_method", originalSelectedMethod)
                .putValue("payment_method", paymentMethod)
                .putValue("cart_id", order.getOrderID())
                .putValue("currency", currency)
                .putValue("discount", discount)
                .putValue("revenue", revenue)
                .putValue("shipping", shipping)
                .putValue("tax", tax)
                .putValue("total", total);

        this.analytics.track("Payment Method Updated", properties);
    }

    @Override
    public void trackOrderWithTotals(String checkoutId, String orderId, Order order, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {

        // A null order sends nothing and skips the flush at the end.
        if (order == null) {
            return;
        }

        Properties properties = new Properties();

        double tax = 0.0;
        double total = 0.0;
        double discount = 0.0;

        shipping = PriceUtils.DecimalFormatter.round(shipping);
        // Points earned come from the order itself, while points redeemed add up the points of the
        // order's combos.
        int pointsEarned = order.getPointsEarned();
        int pointsRedeemed = sumComboPoints(order);

        // The delivery date is parsed and formatted again so the event carries the formatter's
        // format. Unlike trackCheckoutStep, there is no fallback when parsing fails.
        Date date = dateFormatter.parse(deliveryDate);
        String formatted = dateFormatter.format(date);

        List<Properties> products = new ArrayList<>();
        Pricing pricing = order.getPricing();

        Double deliveryFee = null;
        Integer maximumOrderTotal = null;

        if (pricing != null) {
            tax = PriceUtils.DecimalFormatter.round(pricing.getTaxAmount());
            total = PriceUtils.DecimalFormatter.round(pricing.getCost());
            discount = PriceUtils.DecimalFormatter.round(pricing.getDiscountAmount());

            // A null product list is treated as empty, so the products key is then an empty list.
            List<Product> orderProducts = pricing.getOrderProducts() == null ? Collections.emptyList() : pricing.getOrderProducts();

            for (Product product : orderProducts) {
                // Each product is looked up in the same list it came from, so indexOf finds it and
                // the -1 branch is not taken. Equal products share the index of the first one.
                int position = orderProducts.indexOf(product);

                if (position != -1) {
                    products.add(product.segmentProduct(position));
                }
            }

            // The delivery interest detail supplies both the delivery fee and, through its
            // maximum-order condition, the minimum-order value. Both stay null when there is no
            // detail or no such condition.
            Detail delivery = pricing.getDeliveryInterestDetail();

            if (delivery != null) {
                deliveryFee = delivery.getValue();

                Condition condition = findMaximumOrderCondition(delivery);

                if (condition != null) {
                    maximumOrderTotal = condition.getValue();
                }
            }
        }


        String paymentMethodType = order.getPaymentCondition().getPaymentMethodForSegment();

        // Revenue subtracts tax and the rounded shipping from the rounded total: total 110.0, tax
        // 10.0 and shipping 5.0 give 95.0. The result is rounded again.
        double revenue = total - tax - shipping;
        revenue = PriceUtils.DecimalFormatter.round(revenue);

        properties.putValue("cart_id", StringUtils.orEmpty(order.getOrderID()));
        properties.putValue("checkout_id", StringUtils.orEmpty(checkoutId));
        properties.putValue("currency", StringUtils.orEmpty(currencyCode));
        properties.putValue("delivery_date", StringUtils.orEmpty(formatted));
        properties.putValue("discount", discount);
        properties.putValue("order_id", StringUtils.orEmpty(orderId));
        properties.putValue("products", products);
        properties.putValue(AnalyticsKeys.pointsEarnedKey(), pointsEarned);
        properties.putValue("points_redeemed", pointsRedeemed);
        properties.putValue("revenue", revenue);
        properties.putValue("shipping", shipping);
        properties.putValue("tax", tax);
        properties.putValue("total", total);
        properties.putValue("payment_method", StringUtils.orEmpty(paymentMethodType));
        // The flag is inverted, so an original date is reported as is_regular_date false.
        properties.putValue("is_regular_date", !isOriginalDate);
        properties.putValue("is_flexible_date_available", isFlexibleDateAvailable);

        // These two keys may carry null when the pricing has no delivery detail.
        properties.putValue("delivery_date_minimum_order", maximumOrderTotal);
        properties.putValue("delivery_fee", deliveryFee);

        this.analytics.track("Order Completed", properties);
        // flush asks the Segment client to upload queued events now, so the completed order is
        // sent without waiting for the next batch.
        this.analytics.flush();

    }

    @Override
    public void trackSearchResult(String componentName, int componentPosition, String screenName, String name) {
        Properties properties = new Properties();
        properties.put("selection", name);
        properties.put("label", componentName);
        properties.put("location", screenName);
        // Position is sent as text, through intToString.
        properties.put("position", intToString(componentPosition));
        this.analytics.track("Menu Interaction", properties);
    }

    @Override
    public void trackPromotionView(UnifiedPromotionDomain promotionDomain, int promotionPosition) {

        // Brand is sent as null, and the label and screen name are fixed. The promotion's unique
        // id is sent as the sku.
        Properties properties = new Properties()
                .putValue("brand", null)
                .putValue("label", "Product Details Page")
                .putValue("name", promotionDomain.getTitle())
                .putValue("position", promotionPosition)
                .putValue("screen_name", "Combos")
                .putValue("sku", promotionDomain.getUniqueId());

        this.analytics.track("Product Selected from List", properties);
    }

    @Override
    public void trackOrderCancellation(@NonNull com.dranero.android.orderhistory.models.orderlist.Order order, CancellationOderForSegment cancellationOderForSegment) {
        Properties properties = new Properties();

        //Setting the properties.
        properties.putValue("delivery_date", new DateFormatter().formatDeliveryDate(order.getDeliveryDate()));
        properties.putValue("Native_Language_Cancellation_reason", cancellationOderForSegment.getNativeLanguageCancellationReason());
        properties.putValue("Cancellation_reason_eng", cancellationOderForSegment.getCancellationReasonEng());
        properties.putValue("Cancellation_free_text", cancellationOderForSegment.getFreeText());
        properties.putValue("order_id", cancellationOderForSegment.getOrderId());

        this.analytics.track("Order Cancellation Requested", properties);
    }

    @Override
    public void trackCartUpdate(String cartId, Properties[] products, String orderMinimum, Double creditsGranted, String deliveryDate, Double creditsUsed, Double subtotal, Double tax, Double shipping, Double profitMargin, Double totalCost, Boolean isFlexibleDateAvailable) {

        Properties properties = new Properties();

        properties.put("cart_id", cartId);
        // The products array is stored as given. The money values are rounded and the delivery
        // date is reformatted before sending.
        properties.put("products", products);
        properties.put("currency", EcommerceHitBuilder.getCurrencyCode());
        properties.put("credits_applied", PriceUtils.DecimalFormatter.round(creditsUsed));
        properties.put("credit_available", PriceUtils.DecimalFormatter.round(creditsGranted));
        properties.put("order_minimum_status", orderMinimum);
        properties.put("delivery_date", dateFormatter.reformat(deliveryDate));
        properties.put("subtotal", PriceUtils.DecimalFormatter.round(subtotal));
        properties.put("tax", PriceUtils.DecimalFormatter.round(tax));
        properties.put("shipping", PriceUtils.DecimalFormatter.round(shipping));
        properties.put("estimated_profit_margin", PriceUtils.DecimalFormatter.round(profitMargin));
        properties.put("total", PriceUtils.DecimalFormatter.round(totalCost));
        properties.put("is_flexible_date_available", isFlexibleDateAvailable);

        this.analytics.track("Checkout Started", properties);
    }

    @Override
    public void trackMyTruckScreen(Boolean orderMinimumStatus, Double creditAvailable, String deliveryDate, Double creditsApplied, Double subtotal, Double tax, Double shipping, Double profitMargin, Double total) {

        Properties properties = new Properties();

        properties.put("order_minimum_status", orderMinimumStatus);
        // Every amount is rounded through PriceUtils before sending. The screen shares its key
        // names with the Checkout Started event.
        properties.put("credit_available", PriceUtils.DecimalFormatter.round(creditAvailable));
        properties.put("delivery_date", dateFormatter.reformat(deliveryDate));
        properties.put("credits_applied", PriceUtils.DecimalFormatter.round(creditsApplied));
        properties.put("subtotal", PriceUtils.DecimalFormatter.round(subtotal));
        properties.put("tax", PriceUtils.DecimalFormatter.round(tax));
        properties.put("shipping", PriceUtils.DecimalFormatter.round(shipping));
        properties.put("estimated_profit_margin", PriceUtils.DecimalFormatter.round(profitMargin));
        properties.put("total", PriceUtils.DecimalFormatter.round(total));
        properties.put("currency", EcommerceHitBuilder.getCurrencyCode());

        this.analytics.screen("My Truck", properties);
    }

    @Override
    public void trackComboView(ComboDomain combo) {

        Properties properties = new Properties();

        properties.putValue("deal_id", combo.getId());
        // Combo views use the short-code mapping, while trackComboSelection uses mapDealType for
        // the long type names.
        properties.putValue("deal_category", mapComboType(combo.getType()));
        properties.putValue("deal_name", combo.getTitle() != null ? combo.getTitle() : "");
        properties.putValue("deal_description", combo.getDescription() != null ? combo.getDescription() : "");
        properties.putValue("price", PriceUtils.DecimalFormatter.round(combo.getPrice()));
        properties.putValue("currency", EcommerceHitBuilder.getCurrencyCode());
        properties.putValue("image_url", combo.getImage() != null ? combo.getImage() : "");

        this.analytics.track("Combo Details Viewed", properties);
    }

    /**
     * EVENT HANDLER
     */
    @Override
    public void trackEvent(EventHandler.TrackEvent e) {
        // Each event is logged before it is converted and sent, so the log shows the event even if
        // conversion fails.
        SDKLogs.INSTANCE.log("SegmentAnalytics", e);

        // A null properties map becomes an empty Properties through toProperties.
        this.analytics.track(e.getName(), toProperties(e.getProperties()));
    }

    @Override
    public void trackScreen(EventHandler.ScreenEvent e) {
        SDKLogs.INSTANCE.log("SegmentAnalytics", e);

        this.analytics.screen(e.getName(), toProperties(e.getProperties()));
    }

    @Override
    public void trackCategoryEvent(String category, String action, String label, ConfigurationSettings configurationSettings) {
    }

    @Override
    public void trackRecommendationView(RecommenderType recommenderType, RecommendationItem recommendationItem, String recommendationId, CardLocation cardLocation) {
        Properties properties = new Properties();
        // The recommendation must carry a combo, because its description, id and price are read
        // without a null check.
        com.dranero.android.beerrecommender.model.Combo combo = recommendationItem.getCombo();

        properties.putValue("recommendation_type", recommenderType.toString());
        properties.putValue("recommended_quantity", recommendationItem.getSuggestedQuantity());
        properties.putValue("recommendation_id", recommendationId);
        properties.putValue("currency", EcommerceHitBuilder.getCurrencyCode());
        properties.putValue("deal_description", combo.getDescription());
        properties.putValue("deal_id", combo.getId());
        properties.putValue("image_url", recommendationItem.getImageUrl());
        properties.putValue("price", PriceUtils.DecimalFormatter.round(combo.getPrice()));

        // LIST cards report "View Entire Order" as referrer; every other location reports
        // "Homepage".
        if(cardLocation.equals(CardLocation.LIST)) {
            properties.putValue("referrer", "View Entire Order");
        } else {
            properties.putValue("referrer", "Homepage");
        }

        this.analytics.track("Combo Details Viewed", properties);
    }

    @Override
    public void trackExperimentVariation(Experiment experiment, Variation variation) {
        Properties properties = new Properties();

        properties.put("experimentId", experiment.getId());
        properties.put("experimentName", experiment.getKey());
        properties.put("variationId", variation.getId());
        properties.put("variationName", variation.getKey());
        this.analytics.track("Experiment Viewed", properties);
    }

    /**
     * STRING HELPER
     */
    private String intToString(int value) {
        String retVal = "";

        try {
            retVal = String.valueOf(value);
        } catch (Exception e) {
            retVal = "";//Let output remain empty
        }

        return retVal;
    }

    /*
     * Order Submitted
     * */
    @Override
    public void trackCheckoutStep(SessionState sessionState, AccountHelper accountHelper, Account account, String checkoutId, Order order,
                                  List<Product> products, String deliveryDate, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
        //Data could not be found
        if (order == null || products == null || products.isEmpty()) return;

        //products
        List<Properties> orderProducts = new ArrayList<>();

        Product product;
        // Positions come from indexOf, so equal products in the list all report the index of the
        // first one.
        for (int i = 0; i < products.size(); i++) {
            product = products.get(i);
            orderProducts.add(product.segmentProduct(products.indexOf(product)));
        }

        Pricing pricing = order.getPricing();

        double tax = 0.0;
        double total = 0.0;
        double discount = 0.0;

        Double deliveryFee = null;
        Integer maximumOrderTotal = null;

        // With no pricing, tax, total and discount stay 0.0, and revenue becomes minus the
        // shipping.
        if (pricing != null) {
            tax = PriceUtils.DecimalFormatter.round(pricing.getTaxAmount());
        }

        if (pricing != null) {
            total = PriceUtils.DecimalFormatter.round(pricing.getCost());
        }

        if (pricing != null) {
            discount = PriceUtils.DecimalFormatter.round(pricing.getDiscountAmount());
        }

        // Shipping is rounded before revenue is derived, so revenue uses the same shipping value
        // that is sent.
        shipping = PriceUtils.DecimalFormatter.round(shipping);
        String paymentMethodType = order.getPaymentCondition().getPaymentMethodForSegment();
        double revenue = total - tax - shipping;
        revenue = PriceUtils.DecimalFormatter.round(revenue);
        // The points earned key is the literal "points_earned" here, while trackOrderWithTotals
        // uses AnalyticsKeys.pointsEarnedKey().
        int pointsEarned = order.getPointsEarned();
        int pointsRedeemed = sumComboPoints(order);

        if (pricing != null) {
            Detail deliveryCost = pricing.getDeliveryInterestDetail();
            if (deliveryCost != null) {
                deliveryFee = deliveryCost.getValue();

                Condition condition = findMaximumOrderCondition(deliveryCost);

                if (condition != null) {
                    maximumOrderTotal = condition.getValue();
                }
            }
        }

        // When the given delivery date does not parse to a date, the account's next delivery date
        // is used instead; accountHelper, sessionState and account are only needed on that path.
        Date date = dateFormatter.parse(deliveryDate);

        if (date == null) {
            String nextDeliveryDate = accountHelper.getNextDeliveryDate(sessionState, account);

            date = dateFormatter.parse(nextDeliveryDate);
        }

        String formatted = dateFormatter.format(date);

        // order_id is sent as null, and the order's id goes out as cart_id. trackOrderWithTotals,
        // by contrast, receives the order id as an argument.
        Properties properties = new Properties()
                .putValue("cart_id", order.getOrderID())
                .putValue("order_id", null)
                .putValue("total", total)
                .putValue("delivery_date", formatted)
                .putValue("checkout_id", checkoutId)
                .putValue("tax", tax)
                .putValue("shipping", shipping)
                .putValue("discount", discount)
                .putValue("revenue", revenue)
                .putValue("products", orderProducts)
                .putValue("currency", StringUtils.orEmpty(currencyCode))
                .putValue("points_earned", pointsEarned)
                .putValue("points_redeemed", pointsRedeemed)
                .putValue("payment_method", StringUtils.orEmpty(paymentMethodType))
                .putValue("is_regular_date", !isOriginalDate)
                .putValue("is_flexible_date_available", isFlexibleDateAvailable)
                // delivery date
                .putValue("delivery_date_minimum_order", maximumOrderTotal)
                .putValue("delivery_fee", deliveryFee);

        this.analytics.track("Order Submitted", properties);
    }

    @Override
    public void trackBrands(String origin, List<Brand> brands) {
        // Each brand becomes a plain map with its name, list position and the name of its first
        // category.
        String listId = "Search Brands";
        List<Map> items = new ArrayList<>();

        for (Brand brand : brands) {
            Map item = new HashMap<>();
            item.put("name", brand.getName());
            // Position comes from indexOf, so duplicate brands share the first index.
            item.put("position", brands.indexOf(brand));
            //get the first category
            String categoryName = "";
            // Any exception while reading categories is logged and swallowed; the brand is then
            // sent with an empty category and the loop goes on.
            try {
                if (brand.getCategories() != null && brand.getCategories().size() > 0) {
                    categoryName = brand.getCategories().get(0).getName();
                }
            } catch (Exception e) {
                SDKLogs.INSTANCE.logError("SegmentAnalytics", e.getMessage(), e);
            }
            item.put("category", categoryName);
            items.add(item);
        }

        Properties properties = new Properties();
        properties.put("list_id", listId);
        properties.put("category", origin);
        properties.put("brands", items);
        this.analytics.track("Brand List Viewed", properties);
    }

    /**
     * Sends Product Added with method as add_method. The suggested, reorder, points and
     * redemption flags are sent as empty strings.
     */
    @Override
    public void trackProductAdd(Product product, String cartId, int updatedQuantity, int position, int previousQuantity, String method) {
        // Starts from the product's own segment properties for this position; the keys set below
        // overwrite any that segmentProduct already filled.
        Properties properties = product.segmentProduct(position);
        properties.putValue("cart_id", cartId);
        properties.putValue("is_suggested", "");
        properties.putValue("quantity", updatedQuantity);
        properties.putValue("original_quantity", previousQuantity);
        properties.putValue("is_reorder", "");
        properties.putValue("points_earned", "");
        properties.putValue("add_method", method);
        properties.putValue("is_redemption", "");
        // The screen name is always "Cart", whatever the add method.
        properties.put("screen_name", "Cart");

        this.analytics.track("Product Added", properties);
    }

    @Override
    public void trackAddToCartClick(String location, String label, Properties data) {
        Properties properties = new Properties();

        properties.put("button_name", "Add to Cart");
        properties.put("label", label);
        // The caller's product data is nested under the "product" key rather than merged into the
        // event.
        properties.put("product", data);
        properties.put("location", location);

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackSelectFreeGoodsClick(String screenName, String buttonLabel) {
        Properties properties = new Properties();

        properties.put("button_name", "Select your Free Goods");
        properties.put("screen_name", screenName);
        properties.put("button_label", buttonLabel);

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackSelectDeliveryDateClick(String screenName, String buttonLabel) {
        Properties properties = new Properties();

        properties.put("button_name", "Select Delivery Date");
        properties.put("screen_name", screenName);
        properties.put("button_label", buttonLabel);

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackHit(Map<String, String> map) {
    }

    @Override
    public void trackProductsSearchStarted() {
        // Sent without any properties.
        this.analytics.track("Products Search Started");
    }

    @Override
    public void trackMapWithLabel(Map<String, String> map, String screenName) {
    }

    /*
     * Quantity Change Method
     * */
    @Override
    public void trackProductQuantityEdited(Properties properties) {
        // This group of methods forwards the caller's Properties unchanged under a fixed event
        // name; the caller decides every key.
        this.analytics.track("Product Quantity Edited", properties);
    }

    @Override
    public void trackButtonClicked(Properties properties) {
        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackMainCategoryTileClicked(Properties properties) {
        this.analytics.track("Main Category Tile Clicked", properties);
    }

    @Override
    public void trackProductListFiltered(Properties properties) {
        this.analytics.track("Product List Filtered", properties);
    }

    @Override
    public void trackTicketDetailsViewed(Properties properties) {
        this.analytics.track("Ticket Details Viewed", properties);
    }

    @Override
    public void trackProductListViewed(Properties properties) {
        this.analytics.track("Product List Viewed", properties);
    }

    @Override
    public void trackEditInformationLinkClicked(Properties properties) {
        this.analytics.track("Edit Information Link Clicked", properties);
    }

    @Override
    public void trackFilterClicked(Properties properties) {
        this.analytics.track("Filter Clicked", properties);
    }

    @Override
    public void trackTicketSubmissionFailed(Properties properties) {
        this.analytics.track("Ticket Submission Failed", properties);
    }

    @Override
    public void trackProductAdded(Properties properties) {
        this.analytics.track("Product Added", properties);
    }

    @Override
    public void trackProblemDescriptionEntered(Properties properties) {
        this.analytics.track("Problem description entered", properties);
    }

    @Override
    public void trackTermsViewed(Properties properties) {
        this.analytics.track("Terms and Conditions Viewed", properties);
    }

    @Override
    public void trackPrivacyPolicyViewed(Properties properties) {
        this.analytics.track("Privacy Policy Viewed", properties);
    }

    @Override
    public void trackFreeGoodsListViewed(List<Map<String, Object>> products) {
        // The free goods list is sent as the caller's list of maps, under a fixed list category.
        Properties properties = new Properties()
                .putValue("list_category", "PROMOTION_FREE_GOODS_CART")
                .putValue("products", products);

        this.analytics.track("Product List Viewed", properties);
    }

    @Override
    public void trackApplicationOpened(String appVersion, String appBuild, String appReferralSource) {

        Properties appOpenedProperties = new Properties();

        appOpenedProperties.putValue("app_version", appVersion);
        appOpenedProperties.putValue("app_build", appBuild);
        appOpenedProperties.putValue("app_referral_source", appReferralSource);
        this.analytics.track("Application Opened - Custom", appOpenedProperties);
    }

    @Override
    public void trackSupportHistoryViewed(String app_instance, String referrer) {
        Properties properties = new Properties()
                .putValue("referrer", referrer)
                .putValue("app_instance", app_instance);

        this.analytics.track("Support History Viewed", properties);
    }

    @Override
    public void trackSupportRequestSubmitted(String app_instance, String support_type_native, String support_type_english, String support_description) {
        Properties properties = new Properties()
                .putValue("referrer", "My Account")
                .putValue("app_instance", app_instance)
                .putValue("support_type_native", support_type_native)
                .putValue("support_type_english", support_type_english)
                .putValue("support_description", support_description);
        this.analytics.track("Support Request Submitted", properties);
    }

    @Override
    public void trackSupportRequestButtonClicked(String app_instance) {
        Properties properties = new Properties()
                .putValue("referrer", "My Account")
                .putValue("app_instance", app_instance);

        this.analytics.track("Support Request Button Clicked", properties);
    }

    @Override
    public void trackResourceButtonClicked(String button_name, String label) {
        Properties properties = new Properties();
        // The resource slug is mapped to a display name, and unknown slugs are sent as an empty
        // button name.
        properties.put("button_name", mapResourceName(button_name));
        properties.put("label", label);
        properties.put("location", "Resources");

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackSubmitOrderClick(String label, String location) {

        Properties properties = new Properties();

        properties.put("button_name", "Submit Order");
        properties.put("label", label);
        properties.put("location", location);
        // Position is numeric here, while trackAddPoClick and trackViewBrandBioClick send it as text.
        properties.put("position", 0);

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackLogOut() {
        // The event name comes from AnalyticsKeys, not from a literal.
        this.analytics.track(AnalyticsKeys.logOutEventName());
    }

    @Override
    public void trackComboSelection(Combo combo, int position, String location) {

        Properties combosProperties = new Properties();

        // cart_id is sent as null. is_suggested is the number 0 here, while other events send it
        // as a boolean or an empty string.
        combosProperties.put("cart_id", null);
        combosProperties.putValue("currency", EcommerceHitBuilder.getCurrencyCode());
        // The combo type is mapped with the long-name mapper, so short codes such as "P" become an
        // empty category.
        combosProperties.putValue("deal_category", mapDealType(combo.getType()));
        combosProperties.putValue("deal_description", combo.getDescription());
        combosProperties.putValue("deal_id", combo.getComboId());
        combosProperties.putValue("deal_name", combo.getTitle());
        combosProperties.putValue("image_url", combo.getImage());
        combosProperties.putValue("is_suggested", 0);
        combosProperties.putValue("location", location);
        combosProperties.putValue("points_redeemed", null);
        combosProperties.putValue("position", position);
        combosProperties.putValue("price", PriceUtils.DecimalFormatter.round(combo.getPrice()));
        combosProperties.putValue("quantity", combo.getQty());

        this.analytics.track("Deal Added", combosProperties);
    }

    @Override
    public void trackRecommendationAdd(Item currentProduct, RecommendationItem recommendationItem, RecommenderType recommenderType, String recommendationId, String cartId, int previousQuantity, CardLocation cardLocation, Combo combo, MethodType methodType) {
        // Builds one payload for a recommended item or combo, then sends Product Removed, Product
        // Added or Product Quantity Edited depending on quantities and recommender type.
        Properties itemProperties = new Properties();
        com.dranero.android.beerrecommender.model.Combo comboRecommendation = recommendationItem.getCombo();
        // A plain product recommendation sends null deal fields and fills brand, category,
        // packaging and sku from the product. A combo does the reverse, and only then is the combo
        // dereferenced.
        itemProperties.putValue("deal_id", recommendationItem.isRecommendation() ? null : StringUtils.orEmpty(comboRecommendation.getId()));
        itemProperties.putValue("deal_name", recommendationItem.isRecommendation() ? null : StringUtils.orEmpty(comboRecommendation.getTitle()));
        itemProperties.putValue("deal_description", recommendationItem.isRecommendation() ? null : StringUtils.orEmpty(comboRecommendation.getDescription()));
        itemProperties.putValue("brand", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getBrandName()) : null);
        itemProperties.putValue("cart_id", StringUtils.orEmpty(cartId));
        itemProperties.putValue("category", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getCategoryName()) : null);
        itemProperties.putValue("currency", StringUtils.orEmpty(EcommerceHitBuilder.getCurrencyCode()));
        itemProperties.putValue("image_url", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getImageUrl()) : StringUtils.orEmpty(comboRecommendation.getImage()));
        // Items reaching this method are always flagged as suggested and never as reorders.
        itemProperties.putValue("is_reorder", Boolean.FALSE);
        itemProperties.putValue("is_suggested", Boolean.TRUE);
        itemProperties.putValue("name", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getName()) : StringUtils.orEmpty(comboRecommendation.getDescription()));
        itemProperties.putValue("packaging", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getShortPackagingDescription()) : null);
        itemProperties.putValue("position", recommendationItem.getPosition());
        itemProperties.putValue("price", recommendationItem.isRecommendation() ? PriceUtils.DecimalFormatter.round(recommendationItem.getPriceWithTax()) : PriceUtils.DecimalFormatter.round(comboRecommendation.getPrice()));
        itemProperties.putValue("quantity", recommendationItem.getSuggestedQuantity());
        itemProperties.putValue("sku", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getSku()) : null);
        itemProperties.putValue("url", null);
        itemProperties.putValue("base_price", recommendationItem.isRecommendation() ? PriceUtils.DecimalFormatter.round(recommendationItem.getPrice()) : PriceUtils.DecimalFormatter.round(comboRecommendation.getOriginalPrice()));

        itemProperties.putValue("recommendation_id", StringUtils.orEmpty(recommendationId));
        itemProperties.putValue("recommendation_type", StringUtils.orEmpty(recommenderType.toString()));
        // recommended_quantity is the item's original quantity, while quantity above is its
        // suggested quantity.
        itemProperties.putValue("recommended_quantity", recommendationItem.getOriginalQuantity());
        itemProperties.putValue("promotion_type", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getType()) : StringUtils.orEmpty(comboRecommendation.getComboType()));

        // Screen name and referrer depend on the recommender type and, for cross-sell and quick
        // order, on the card location. Any other type leaves both keys out.
        if (recommenderType.equals(RecommenderType.FORGOTTEN_ITEMS)) {
            itemProperties.putValue("screen_name", "Cart");
            itemProperties.putValue("referrer", "Cart");
        } else if(recommenderType.equals(RecommenderType.ALSO_PURCHASED_PDP)){
            itemProperties.putValue("screen_name", "Viewed Product Details Screen");
            itemProperties.putValue("referrer", "Viewed Product Details Screen");
        } else if (recommenderType.equals(RecommenderType.CROSS_SELL_UP_SELL)) {
            itemProperties.putValue("screen_name", "Cross Sell Up Sell");
            if (cardLocation.equals(CardLocation.LIST)) {
                itemProperties.putValue("referrer", "View Entire Order");
            } else {
                itemProperties.putValue("referrer", "Homepage");
            }
        } else if (recommenderType.equals(RecommenderType.QUICK_ORDER)) {
            if (cardLocation.equals(CardLocation.LIST)) {
                itemProperties.putValue("screen_name", "View Entire Order");
                itemProperties.putValue("referrer", "View Entire Order");
            } else {
                itemProperties.putValue("screen_name", "Homepage");
                itemProperties.putValue("referrer", "Homepage");
            }
        }

        // A drop to zero from a non-zero previous quantity is a removal, with the method type as
        // remove_method.
        if (recommendationItem.getCurrentQuantity() == 0 && previousQuantity != 0) {
            itemProperties.putValue("points_earned", null);
            itemProperties.putValue("remove_method", StringUtils.orEmpty(methodType.getTypeName()));
            itemProperties.putValue("original_quantity", previousQuantity);
            this.analytics.track("Product Removed", itemProperties);


        } else if (recommenderType.equals(RecommenderType.FORGOTTEN_ITEMS) || !recommendationItem.getAdded() || previousQuantity <= 0) {
            // This branch always runs for forgotten items, and for any item that was not yet added
            // or had no positive previous quantity. For example, previous 0 with current 2 is an
            // add even for quick order.
            itemProperties.putValue("original_quantity", recommendationItem.getOriginalQuantity());
            itemProperties.putValue("is_redemption", Boolean.FALSE);
            itemProperties.putValue("add_method", StringUtils.orEmpty(methodType.getTypeName()));
            this.analytics.track("Product Added", itemProperties);

        } else {
            // What is left is an already-added item changing between non-zero quantities, sent as
            // an edit with the previous quantity as original_quantity.
            itemProperties.putValue("original_quantity", previousQuantity);
            // The edit event carries no add_method, is_redemption or referrer keys, so these
            // removes make sure none are present.
            itemProperties.remove("add_method");
            itemProperties.remove("is_redemption");
            itemProperties.remove("referrer");
            itemProperties.putValue("points_earned", null);
            this.analytics.track("Product Quantity Edited", itemProperties);
        }
    }

    @Override
    public void trackRecommendationItemClick(Item currentProduct, RecommendationItem recommendationItem, String recommendationId, RecommenderType recommenderType, CardLocation cardLocation) {

        Properties itemProperties = new Properties();

        // The layout version decides whether a quick-order carousel click uses the preview payload
        // below.
        String currentVersion = Configuration.Companion.getInstance().getQuickOrderLayoutVersion();
        com.dranero.android.beerrecommender.model.Combo combo = recommendationItem.getCombo();
        String currency = StringUtils.orEmpty(EcommerceHitBuilder.getCurrencyCode());

        if (recommenderType.equals(RecommenderType.FORGOTTEN_ITEMS)) {
            //Forgotten Items
            itemProperties.putValue("card_style", "Carousel");
            itemProperties.putValue("screen_name", "Cart");
            itemProperties.putValue("referrer", "Cart");
        } else if (recommenderType.equals(RecommenderType.ALSO_PURCHASED_PDP)) {
            //Recommended Beers
            itemProperties.putValue("card_style", "Carousel");
            itemProperties.putValue("screen_name", "Viewed Product Details Screen");
            itemProperties.putValue("referrer", "Viewed Product Details Screen");
        } else if (recommenderType.equals(RecommenderType.CROSS_SELL_UP_SELL)) {
            //Cross Sell Up Sell
            itemProperties.putValue("card_style", "List");
            itemProperties.putValue("screen_name", "Cross Sell Up Sell");
            itemProperties.putValue("referrer", "Cross Sell Up Sell");
        } else if (recommenderType.equals(RecommenderType.QUICK_ORDER)) {
            //Quick Order
            if (cardLocation.equals(CardLocation.LIST)) {
                itemProperties.putValue("card_style", "List");
                itemProperties.putValue("screen_name", "View Entire Order");
                itemProperties.putValue("referrer", "View Entire Order");
            } else {
                itemProperties.putValue("card_style", "Carousel");
                itemProperties.putValue("screen_name", "Homepage");
                itemProperties.putValue("referrer", "Homepage");
                if (currentVersion.equals("3.0")) {
                    //overriding item properties
                    itemProperties.clear();

                    // Replacing both objects means brand, category, name, sku and image below read
                    // blank fields. Position is forced to 1.
                    currentProduct = new Item();
                    recommendationItem = new RecommendationItem();
                    recommendationItem.setPosition(1);


                    // Currency is sent as null in the preview payload.
                    currency = null;
                    itemProperties.putValue("card_style", "preview");
                    itemProperties.putValue("screen_name", "Homepage - quick order preview");
                    itemProperties.putValue("referrer", "Homepage");
                }
            }
        }

        itemProperties.putValue("brand", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getBrandName()) : null);

        itemProperties.putValue("card_category", "Recommendation");

        itemProperties.putValue("category", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getCategoryName()) : null);

        itemProperties.putValue("currency", currency);

        itemProperties.putValue("image_url", StringUtils.orEmpty(recommendationItem.getImageUrl()));

        // The combo variable was read before any swap above, so a non-recommendation name still
        // uses the clicked item's combo description.
        itemProperties.putValue("name", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getName()) : combo.getDescription());

        itemProperties.putValue("packaging", recommendationItem.isRecommendation() ? StringUtils.orEmpty(currentProduct.getShortPackagingDescription()) : null);

        itemProperties.putValue("position", recommendationItem.getPosition());

        // The rounded price goes through a string and back to a number, so price is sent as a
        // numeric value.
        itemProperties.putValue("price", recommendationItem.isRecommendation() ? StringUtils.toNumber(Double.toString(PriceUtils.DecimalFormatter.round(recommendationItem.getPrice()))) : StringUtils.toNumber(Double.toString(PriceUtils.DecimalFormatter.round(recommendationItem.getCombo().getPrice()))));

        itemProperties.putValue("product_id", StringUtils.orEmpty(recommendationItem.getSku()));

        itemProperties.putValue("recommendation_id", StringUtils.orEmpty(recommendationId));

        itemProperties.putValue("recommendation_type", StringUtils.orEmpty(recommenderType.toString()));

        itemProperties.putValue("recommended_quantity", StringUtils.toNumber(Integer.toString(recommendationItem.getSuggestedQuantity())));

        itemProperties.putValue("sku", recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getSku()) : null);

        itemProperties.putValue("url", null);

        // promotion_type is filled only for combos; plain product recommendations send null.
        itemProperties.putValue("promotion_type", !recommendationItem.isRecommendation() ? StringUtils.orEmpty(recommendationItem.getCombo().getComboType()) : null);

        itemProperties.putValue("is_suggested", true);

        // Every path, including the preview layout, sends the same event name.
        this.analytics.track("Card viewed", itemProperties);
    }

    @Override
    public void trackDiabScreen() {
        this.analytics.screen("diab");
    }

    @Override
    public void trackVideoButtonClick() {
        Properties properties = new Properties();
        properties.put("button_name", "diabvideo");

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackCartViewed(String cartId, Properties[] products) {

        Properties properties = new Properties();

        properties.put("cart_id", cartId);
        properties.put("products", products);

        this.analytics.track("Cart Viewed", properties);
    }

    @Override
    public void trackResourcesScreen() {
        this.analytics.screen("Resources");
    }

    @Override
    public void trackProductRemoved(Properties properties) {
        this.analytics.track("Product Removed", properties);
    }

    @Override
    public void trackPropertiesR(Properties properties) {
        this.analytics.track("Ticket Submission Completed", properties);
    }

    /**
     * page is sent as both label and tile_name.
     */
    @Override
    public void trackHomepageTileClick(String page, String tileType, int position) {
        Properties properties = new Properties();

        properties.put("button_name", "Homepage Tile");
        properties.put("label", page);
        properties.put("location", "Homepage");
        properties.put("position", position);
        properties.put("tile_name", page);
        properties.put("tile_type", tileType);

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackUserLogin(User user, String component) {
        // A null user or missing user id is sent as an empty string rather than skipping the
        // event.
        String userId = user != null && user.getUserID() != null ? user.getUserID() : "";

        // The id and component key names come from AnalyticsKeys, and the app instance id is read
        // at call time.
        Properties properties = new Properties().putValue(AnalyticsKeys.loginUserIdKey(), userId)
                .putValue("app_instance", AppInstanceId.get())
                .putValue(AnalyticsKeys.loginComponentKey(), component);
        this.analytics.track(AnalyticsKeys.loginEventName(), properties);
    }

    @Override
    public void trackTripleU(String pairLabel, String pairLocation, String pairPosition) {
    }

    @Override
    public void trackAccountInfoScreen(long messageCount, double accountBalance, double remainingAccountBalance) {

        Properties properties = new Properties();

        properties.put("section", "Account Info");
        properties.put("message_count", messageCount);
        properties.put(AnalyticsKeys.accountBalanceKey(), accountBalance);
        properties.put("remaining_account_balance", remainingAccountBalance);
        properties.put("Area", "My Account");

        this.analytics.screen("My Account", properties);

    }

    @Override
    public void trackOrdersScreen() {

        Properties properties = new Properties();

        properties.put("section", "Orders");
        properties.put("Area", "My Account");

        this.analytics.screen("My Account", properties);
    }

    @Override
    public void trackSingleT(String logout) {

    }

    @Override
    public void trackDefaultScreen() {
        // The screen name comes from AnalyticsKeys, and the screen is sent without properties.
        this.analytics.screen(AnalyticsKeys.defaultScreenName());
    }

    @Override
    public void trackRegularsScreen() {

        Properties properties = new Properties();

        properties.put("section", "Regulars");

        this.analytics.screen("Regulars", properties);

    }

    @Override
    public void trackMyAccountScreen() {

        Properties properties = new Properties();

        properties.put("Area", "My Account");

        this.analytics.screen("My Account", properties);
    }

    @Override
    public void trackMyOrdersScreen() {

        Properties properties = new Properties();

        // An empty Properties is sent, so the screen carries no extra keys.
        this.analytics.screen("My Orders", properties);
    }

    @Override
    public void trackChangeSectionClick(String selection, String label) {

        Properties properties = new Properties();

        properties.put("button_name", "Change Section");
        properties.put("selection", selection);
        properties.put("label", label);
        properties.put("location", "My Account");

        this.analytics.track("Button Clicked", properties);

    }

    @Override
    public void trackMyCartMenuInteraction(String label, String location) {

        Properties properties = new Properties();

        properties.put("selection", "My Cart");
        properties.put("label", label);
        properties.put("location", location);

        this.analytics.track("Menu Interaction", properties);
    }

    @Override
    public void trackSearchMenuInteraction(String selection, String label, int position) {

        Properties properties = new Properties();

        properties.put("selection", selection);
        properties.put("label", label);
        properties.put("location", "Search");
        properties.put("position", position);

        this.analytics.track("Menu Interaction", properties);
    }

    @Override
    public void trackPromotionsMenuInteraction(String subcategory) {
        Properties properties = new Properties()
                .putValue("menu_category", "Promotions")
                .putValue("menu_subcategory", subcategory);

        this.analytics.track("Menu Interaction", properties);
    }

    @Override
    public void trackSettingsScreen() {

        //screen name
        this.analytics.screen("Settings");

    }

    @Override
    public void trackSelectFreeGoodsScreen() {

        //screen name
        this.analytics.screen("Select Free Goods");

    }

    @Override
    public void trackProductQuantityEdited(Product product, String cartId, int quantity, int position, int originalQuantity) {

        // Like trackProductAdd, this starts from the product's segment properties. It sends the
        // flags as empty strings and the screen name as "Cart".
        Properties properties = product.segmentProduct(position);
        properties.putValue("cart_id", cartId);
        properties.putValue("is_suggested", "");
        properties.putValue("quantity", quantity);
        properties.putValue("original_quantity", originalQuantity);
        properties.putValue("is_reorder", "");
        properties.putValue("points_earned", "");
        properties.put("screen_name", "Cart");

        this.analytics.track("Product Quantity Edited", properties);
    }

    @Override
    public void trackOrderSummary(String orderId, Order order) {
        if (order == null) {
            return;
        }

        Pricing pricing = order.getPricing();
        // The combo list comes from the same pricing that sumComboPoints reads, so the deals list
        // and the points total describe the same combos.
        List<Combo> combos = pricing != null ? pricing.getOrderCombos() : Collections.emptyList();
        int pointsRedeemed = sumComboPoints(order);

        // Orders whose combos add up to zero points send no event at all.
        if (pointsRedeemed == 0) {
            return;
        }

        Properties properties = new Properties();

        properties.putValue("order_id", orderId);
        properties.put(AnalyticsKeys.dealsKey(), buildComboProperties(combos));
        properties.put(AnalyticsKeys.pointsKey(), pointsRedeemed);

        this.analytics.track("Points Redeemed", properties);
    }

    @Override
    public void trackQuantityInteraction(String sku, String editMethod, int quantity, int originalQuantity) {

        Properties quantityInteraction = new Properties()
                .putValue("screen_name", "Select Free Goods")
                .putValue("sku", sku)
                .putValue("edit_method", editMethod)
                .putValue("quantity", quantity)
                .putValue("original_quantity", originalQuantity);

        this.analytics.track("Quantity Interaction", quantityInteraction);

    }

    /* Reset Segment */
    @Override
    public void reset() {
        this.analytics.reset();
    }

    @Override
    public void trackPricing(Pricing pricing, String origin, String target, double shipping, boolean isOriginalDate, boolean isFlexibleDateAvailable) {
        // Nothing is sent without pricing, with a missing or empty origin or target date, or when
        // both dates are the same string.
        if (pricing == null || origin == null || target == null || origin.isEmpty() || target.isEmpty() || origin.compareTo(target) == 0) {
            return;
        }

        String cartId = pricing.getPricingID();
        String deliveryDate = target;

        double tax = PriceUtils.DecimalFormatter.round(pricing.getTaxAmount());
        double total = PriceUtils.DecimalFormatter.round(pricing.getCost());
        shipping = PriceUtils.DecimalFormatter.round(shipping);
        // The summary delivery cost goes out as delivery_cost_fee. The delivery interest detail
        // value goes out separately as delivery_fee.
        double deliveryFee = PriceUtils.DecimalFormatter.round(pricing.getSummaryDeliveryCost());

        // Revenue is total minus tax minus shipping: for example, total 80.0, tax 8.0 and shipping
        // 2.0 give 72.0.
        double revenue = total - tax - shipping;
        revenue = PriceUtils.DecimalFormatter.round(revenue);
        double discount = PriceUtils.DecimalFormatter.round(pricing.getDiscountAmount());
        Integer maximumOrderTotal = null;
        Detail deliveryInterestDetail = pricing.getDeliveryInterestDetail();
        Double deliveryExtraCost = null;

        if (deliveryInterestDetail != null) {
            Condition condition;
            deliveryExtraCost = deliveryInterestDetail.getValue();

            condition = findMaximumOrderCondition(deliveryInterestDetail);

            if (condition != null) {
                maximumOrderTotal = condition.getValue();
            }
        }

        // The target date is sent as is, without the parse and format step used by the order
        // events.
        Properties properties = new Properties()
                .putValue("original_delivery_date", origin)
                .putValue("delivery_date", deliveryDate)
                .putValue("cart_id", cartId)
                .putValue("currency", currencyCode)
                .putValue("discount", discount)
                .putValue("revenue", revenue)
                .putValue("shipping", shipping)
                .putValue("tax", tax)
                .putValue("total", total)
                .putValue("delivery_cost_fee", deliveryFee)
                // delivery date
                .putValue("is_regular_date", !isOriginalDate)
                .putValue("is_flexible_date_available", isFlexibleDateAvailable)
                .putValue("delivery_date_minimum_order", maximumOrderTotal)
                .putValue("delivery_fee", deliveryExtraCost);

        this.analytics.track("Delivery Date Updated", properties);
    }

    @Override
    public void trackFreeGoodAdded(String sku, int quantity, boolean mandatory, String expirationDate) {
        //Make Segment event object

        Properties properties = new Properties()
                .putValue("add_method", "Select Your Delivery Date Button")
                .putValue("screen_name", "Select Free Goods")
                .putValue("sku", sku)
                .putValue("quantity", quantity)
                .putValue("mandatory", mandatory)
                .putValue("expiration_date", expirationDate);

        // Free goods are reported under the same event name as cart additions, with a fixed add
        // method and screen.
        this.analytics.track("Product Added", properties);
    }

    @Override
    public void trackOrderHistoryEvent(OrderHistoryEvent e) {
    }

    @Override
    public void trackOrderHistoryButtonEvent(com.dranero.android.orderhistory.event.OrderHistoryButtonEvent e) {
    }

    @Override
    public void trackOrderHistoryScreenEvent(com.dranero.android.orderhistory.event.OrderHistoryScreenEvent e) {
    }

    @Override
    public void trackOrderHistoryItemEvent(com.dranero.android.orderhistory.event.OrderHistoryItemEvent e) {
    }

    @Override
    public void trackOrderHistoryFilterEvent(com.dranero.android.orderhistory.event.OrderHistoryFilterEvent e) {
    }

    /**
     * Three known resource slugs map to display names. Any other value, including null, gives an
     * empty string, because equals is called on the literal.
     */
    public String mapResourceName(String resource) {
        String name = "";

        if ("order-analytics".equals(resource)) {
            name = "Order Analytics";
        } else if ("watchlist".equals(resource)) {
            name = "Watchlist";
        } else if ("ab-inbev-tv".equals(resource)) {
            name = "Example Brewery TV";
        }

        return name;
    }

    @Override
    public void trackSupportCategorySelected(Properties properties) {
        this.analytics.track("Support Category Selected", properties);
    }

    @Override
    public void trackTicketSubmitted(Properties properties) {
        this.analytics.track("Ticket Submitted", properties);
    }

    @Override
    public void trackProductQuantityChange(Properties properties, int previousQuantity, int updatedQuantity, String componentName) {
        String eventName = null;

        // Previous 3 and updated 0 gives Product Removed; previous 2 and updated 5 gives Product
        // Quantity Edited; previous 0 and updated 2 gives Product Added. Any other difference,
        // such as a negative updated quantity, also gives Product Added.
        if (previousQuantity > 0 && updatedQuantity == 0) {
            eventName = "Product Removed";
        } else if (previousQuantity != updatedQuantity && updatedQuantity > 0 && previousQuantity > 0) {
            eventName = "Product Quantity Edited";
        } else if (previousQuantity != updatedQuantity) {
            eventName = "Product Added";
        } else {
            // Equal quantities send nothing and leave the caller's object unchanged.
            return;
        }

        // The keys are written only after an event has been chosen, so the early return never
        // modifies the caller's Properties.
        properties.put("location", componentName);

        properties.put("currency", EcommerceHitBuilder.getCurrencyCode());
        properties.putValue("is_suggested", "");
        properties.putValue("is_promotion", "");
        properties.putValue("is_reorder", "");
        properties.putValue("url", "");

        this.analytics.track(eventName, properties);
    }

    @Override
    public void trackBrandDetailsScreen(String brand) {
        Properties properties = new Properties();
        properties.put("brand", brand);

        this.analytics.screen("Brand Details", properties);
    }

    @Override
    public void trackBrowseScreen() {
        this.analytics.screen("Browse");
    }

    @Override
    public void trackTicketStepCompleted(Properties properties) {
        this.analytics.track("Ticket Step Completed", properties);
    }

    @Override
    public void trackGoToOrdersClick() {
        Properties properties = new Properties();
        properties.putValue("button_name", "Go to Orders");
        properties.putValue("button_label", "Go to Orders");
        properties.putValue("location", "Order Cancellation Confirmation");
        properties.putValue("url", "");

        this.analytics.track("Button Clicked", properties);
    }

    @Override
    public void trackOrderCancellationSurveyScreen() {
        this.analytics.screen("Order Cancellation Survey");
    }

    @Override
    public void trackOrderCancellationConfirmationScreen() {
        this.analytics.screen("Order Cancellation Request Confirmation");
    }

    @Override
    public void trackOutOfStockAlert(String invoiceNumber, String pocId) {
        // The invoice number and point-of-sale id are sent as given, with fixed alert, screen and
        // referrer values.
        Properties properties = new Properties()
                .putValue("Alert_name", "Out of Stock")
                .putValue("screen_name", "My Truck")
                .putValue("invoice_id", invoiceNumber)
                .putValue("poc_id", pocId)
                .putValue("referrer", "My Truck");
        this.analytics.track("Alert Displayed", properties);
    }

    @Override
    public void trackTicketSubmissionCompleted(Properties properties) {
        // trackPropertiesR sends this same event name, so both methods produce identical events
        // for the same properties.
        this.analytics.track("Ticket Submission Completed", properties);
    }
}
