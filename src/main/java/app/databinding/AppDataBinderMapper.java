/*
 * Turns a layout resource id and the root view inflated from it into the matching typed binding,
 * and answers the reverse lookups the base class requires. getDataBinder translates the id through
 * INTERNAL_LAYOUT_ID_LOOKUP into an index from 1 to 155. It then switches on that index, checks
 * the view's tag against the string expected for that layout, and only then constructs the
 * binding. getLayoutId maps those same tag strings back to layout ids, convertBrIdToString names
 * binding variables by number, and collectDependencies returns eight further mappers. The two
 * string tables sit in nested holder classes, so each is filled on first use.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranero.android.tapwiser.dominicanRepublic.R;

import app.databinding.bindings.ActivityInitializeAppBinding;
import app.databinding.bindings.ActivityProductFilterBinding;
import app.databinding.bindings.ActivityStartupBinding;
import app.databinding.bindings.ActivityTutorialBinding;
import app.databinding.bindings.AllInvoicesListItemBinding;
import app.databinding.bindings.AwardPointCellLayoutBinding;
import app.databinding.bindings.BDayBrowseCellLayoutBinding;
import app.databinding.bindings.BaseComboDetailsFragmentLayoutBinding;
import app.databinding.bindings.BaseDealsFragmentLayoutBinding;
import app.databinding.bindings.BaseDiscountDetailsFragmentLayoutBinding;
import app.databinding.bindings.BaseFreegoodDetailsFragmentLayoutBinding;
import app.databinding.bindings.BrandDetailCopyLayoutBinding;
import app.databinding.bindings.BrandDetailHeaderLayoutBinding;
import app.databinding.bindings.BrandHeaderLayoutBinding;
import app.databinding.bindings.BrandsCellLayoutBinding;
import app.databinding.bindings.ButtonOnBottomOfScreenBinding;
import app.databinding.bindings.CarouselBinding;
import app.databinding.bindings.CarouselGradientItemBinding;
import app.databinding.bindings.CarouselItemBinding;
import app.databinding.bindings.CategoryCellGradientLayoutBinding;
import app.databinding.bindings.CategoryCellLayoutBinding;
import app.databinding.bindings.CellRatingsReasonBinding;
import app.databinding.bindings.CheckoutMessageItemCellBinding;
import app.databinding.bindings.ComboCellBinding;
import app.databinding.bindings.ComboDetailsComboFooterBinding;
import app.databinding.bindings.ComboDetailsComboHeaderBinding;
import app.databinding.bindings.ComboDetailsFragmentBinding;
import app.databinding.bindings.ComboDetailsItemCellBinding;
import app.databinding.bindings.ComboHeaderLayoutBinding;
import app.databinding.bindings.ContactSalesRepLayoutBinding;
import app.databinding.bindings.CouponsListTruckBinding;
import app.databinding.bindings.DebugCellBinding;
import app.databinding.bindings.DebugLayoutBinding;
import app.databinding.bindings.DebugResponseDialogBinding;
import app.databinding.bindings.DeliveryAddressButtonBinding;
import app.databinding.bindings.DeliveryAddressButtonMxBinding;
import app.databinding.bindings.DeliveryUpdatesBinding;
import app.databinding.bindings.DeliveryWindowCellLayoutBinding;
import app.databinding.bindings.DialogLoadIndicatorBinding;
import app.databinding.bindings.DiscountBrandHeaderLayoutBinding;
import app.databinding.bindings.DiscountInformationItemCellBinding;
import app.databinding.bindings.DiscountedFreeGoodHeaderLayoutBinding;
import app.databinding.bindings.DiscountedFreeGoodItemLayoutBinding;
import app.databinding.bindings.DrawerCellLayoutBinding;
import app.databinding.bindings.EmptyOrderCellBinding;
import app.databinding.bindings.EmptyReturnSelectCellBinding;
import app.databinding.bindings.EmptyTruckViewLayoutBinding;
import app.databinding.bindings.EmptyViewLayoutBinding;
import app.databinding.bindings.EstimateKegPricingLayoutBinding;
import app.databinding.bindings.EstimatePricingLayoutBinding;
import app.databinding.bindings.EstimatedProfitHeaderLayoutBinding;
import app.databinding.bindings.FilterNamesViewHolderBinding;
import app.databinding.bindings.FilterViewHolderBinding;
import app.databinding.bindings.FlashMessageBinding;
import app.databinding.bindings.FragmentAccountInvoiceDetailWrapperLayoutBinding;
import app.databinding.bindings.FragmentActionSheetBinding;
import app.databinding.bindings.FragmentAnalyticsBaseLayoutBinding;
import app.databinding.bindings.FragmentAwardPointHistoryBinding;
import app.databinding.bindings.FragmentBeesMenuBinding;
import app.databinding.bindings.FragmentBrowseLayoutBinding;
import app.databinding.bindings.FragmentCreateAccountAccountInfoBinding;
import app.databinding.bindings.FragmentCreatePocAccountPersonalInfoBinding;
import app.databinding.bindings.FragmentDeliveryOptionsBinding;
import app.databinding.bindings.FragmentDeliveryTimeSelectionBinding;
import app.databinding.bindings.FragmentDialogManageNotificationsBinding;
import app.databinding.bindings.FragmentDialogSelectDealBinding;
import app.databinding.bindings.FragmentDiscountDetailBinding;
import app.databinding.bindings.FragmentDiscountDetailComboBinding;
import app.databinding.bindings.FragmentDiscountsInformationBinding;
import app.databinding.bindings.FragmentEstimatedProfitLayoutBinding;
import app.databinding.bindings.FragmentFormBinding;
import app.databinding.bindings.FragmentFreeGoodSelectBinding;
import app.databinding.bindings.FragmentFreeGoodsBinding;
import app.databinding.bindings.FragmentFreeGoodsSelectionBinding;
import app.databinding.bindings.FragmentFreegoodsDiscountBinding;
import app.databinding.bindings.FragmentInitializeAppBinding;
import app.databinding.bindings.FragmentInvoicePaymentMethodBinding;
import app.databinding.bindings.FragmentInvoicesLayoutBinding;
import app.databinding.bindings.FragmentMenuBinding;
import app.databinding.bindings.FragmentMyAccountBinding;
import app.databinding.bindings.FragmentMytruckLayoutBinding;
import app.databinding.bindings.FragmentOrderConfirmationBinding;
import app.databinding.bindings.FragmentOrderErrorBinding;
import app.databinding.bindings.FragmentOrderSummaryBinding;
import app.databinding.bindings.FragmentOutOfStockDialogBinding;
import app.databinding.bindings.FragmentProductDetailBinding;
import app.databinding.bindings.FragmentProductFilterFilterSelectionLayoutBinding;
import app.databinding.bindings.FragmentRatingsLayoutBinding;
import app.databinding.bindings.FragmentRecyclerviewFastLayoutBinding;
import app.databinding.bindings.FragmentRecyclerviewLayoutBinding;
import app.databinding.bindings.FragmentRecyclerviewLayoutWithoutToolbarBinding;
import app.databinding.bindings.FragmentRecyclerviewProductSearchBinding;
import app.databinding.bindings.FragmentRefreshRecyclerviewBinding;
import app.databinding.bindings.FragmentRegularsParentBinding;
import app.databinding.bindings.FragmentRegularsParentLayoutBinding;
import app.databinding.bindings.FragmentRegularsRecyclerviewLayoutBinding;
import app.databinding.bindings.FragmentSearchParentLayoutBinding;
import app.databinding.bindings.FragmentSettingsLayoutBinding;
import app.databinding.bindings.FragmentSteppedDiscountDetailBinding;
import app.databinding.bindings.FragmentSuggestedOrdersLayoutBinding;
import app.databinding.bindings.FragmentTermsConditionsAndPrivacyPolicyBinding;
import app.databinding.bindings.FragmentTutorialLayoutBinding;
import app.databinding.bindings.FragmentUnavailableItemsBinding;
import app.databinding.bindings.FragmentValidateEmailBinding;
import app.databinding.bindings.FragmentWishListBinding;
import app.databinding.bindings.FreeGoodHeaderLayoutBinding;
import app.databinding.bindings.FreeGoodItemLayoutBinding;
import app.databinding.bindings.FreeGoodSelectionFooterBinding;
import app.databinding.bindings.FreeGoodSelectionHeaderBinding;
import app.databinding.bindings.FreeGoodSelectionItemBinding;
import app.databinding.bindings.FreegoodsPlanLayoutBinding;
import app.databinding.bindings.HeaderSuggestedDescriptionBinding;
import app.databinding.bindings.InvoiceFooterLayoutBinding;
import app.databinding.bindings.InvoiceHeaderLayoutBinding;
import app.databinding.bindings.InvoiceItemLayoutBinding;
import app.databinding.bindings.ItemUnavailableCellLayoutBinding;
import app.databinding.bindings.LayoutTaxesBinding;
import app.databinding.bindings.ManageAccountContolBinding;
import app.databinding.bindings.MasterActivityBinding;
import app.databinding.bindings.MenuItemTextLayoutBinding;
import app.databinding.bindings.MessageCellLayoutBinding;
import app.databinding.bindings.ModifiedTitleCellLayoutBinding;
import app.databinding.bindings.MultiDiscountLayoutBinding;
import app.databinding.bindings.NotificationCellLayoutBinding;
import app.databinding.bindings.OrderAnalyticsBinding;
import app.databinding.bindings.OrderBreakdownAddCellLayoutBinding;
import app.databinding.bindings.OrderBreakdownFooterLayoutBinding;
import app.databinding.bindings.OrderBreakdownHeaderLayoutBinding;
import app.databinding.bindings.OrderDeadlineNotificationsBinding;
import app.databinding.bindings.OrderOptionsScrollviewLayoutBinding;
import app.databinding.bindings.PackageAddCellLayoutBinding;
import app.databinding.bindings.PackagePriceCellLayoutBinding;
import app.databinding.bindings.PdfMenuBinding;
import app.databinding.bindings.PdfMenuItemBinding;
import app.databinding.bindings.PricingErrorAlertBinding;
import app.databinding.bindings.ProductOrderHeaderBinding;
import app.databinding.bindings.ProductOrderingFragmentBinding;
import app.databinding.bindings.PromotionsLayoutBinding;
import app.databinding.bindings.RatingQuestionCellLayoutBinding;
import app.databinding.bindings.RecommendationCellLayoutBinding;
import app.databinding.bindings.RepresentativeLayoutBinding;
import app.databinding.bindings.ResourcesCellLayoutBinding;
import app.databinding.bindings.SearchWholesalerBinding;
import app.databinding.bindings.SortToggleLabelBinding;
import app.databinding.bindings.TextHeaderLayoutBinding;
import app.databinding.bindings.TitleCellLayoutBinding;
import app.databinding.bindings.ToolbarLayoutBinding;
import app.databinding.bindings.TruckItemRowBinding;
import app.databinding.bindings.TruckSelectionLayoutBinding;
import app.databinding.bindings.TruckUpdateIndicatorBinding;
import app.databinding.bindings.TruckViewLayoutBinding;
import app.databinding.bindings.TutorialPageLayoutBinding;
import app.databinding.bindings.UnavailableItemBinding;
import app.databinding.bindings.UnsupportedOnOfflineViewBinding;
import app.databinding.bindings.WhatsHotLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four parallel listings in step: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * case in the single-view getDataBinder, and a tag entry in InnerLayoutIdLookup. A layout present
 * in only some of them is half-known. With a lookup entry but no case, getDataBinder falls out of
 * the switch and returns null. With a case but no lookup entry, the case can never be reached.
 * Without a tag entry, getLayoutId answers 0 for that layout's tag even though getDataBinder
 * accepts it.
 */
public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Indices start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value not above 0 as an unknown layout. A layout given index 0 would
   * be indistinguishable from one that is absent, and its binding could never be built.
   */
  private static final int LAYOUT_ACTIVITYINITIALIZEAPP = 1;

  /**
   * Each constant only has to be distinct and positive; their relative order has no effect on
   * lookups. A repeated value would not compile, since the switch in getDataBinder would then
   * carry two identical case labels.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTFILTER = 2;

  /**
   * Worked path: getDataBinder called with R.layout.activity_startup reads 3 from
   * INTERNAL_LAYOUT_ID_LOOKUP, and the switch jumps to the case for this constant. There the root
   * view must carry exactly the tag "layout/activity_startup_0" for an ActivityStartupBinding to
   * come back.
   */
  private static final int LAYOUT_ACTIVITYSTARTUP = 3;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 4;

  /**
   * The constants follow the ASCII order of their layout file names. Keeping new entries in that
   * order lets the constants, the lookup puts, the switch cases and the tag table be compared side
   * by side, because all four lists then run in the same sequence.
   */
  private static final int LAYOUT_ALLINVOICESLISTITEM = 5;

  private static final int LAYOUT_AWARDPOINTCELLLAYOUT = 6;

  /**
   * Placed before the base_ layouts because '_' sorts below 'a' in ASCII, so
   * b_day_browse_cell_layout precedes base_combo_details_fragment_layout. That ordering is a
   * convention only; swapping the numbers of two constants changes nothing as long as the lookup
   * entries use the constant names.
   */
  private static final int LAYOUT_BDAYBROWSECELLLAYOUT = 7;

  private static final int LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT = 8;

  private static final int LAYOUT_BASEDEALSFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT = 10;

  /**
   * Indices 8 through 11 belong to four separate base_ layouts, each with its own binding class
   * and expected tag. A view inflated from one of them and passed with another's layout id passes
   * the lookup, but throws in the case it selects.
   */
  private static final int LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT = 11;

  private static final int LAYOUT_BRANDDETAILCOPYLAYOUT = 12;

  private static final int LAYOUT_BRANDDETAILHEADERLAYOUT = 13;

  /**
   * brand_header_layout (14) and brand_detail_header_layout (13) are distinct layouts with
   * distinct bindings. Their tags differ beyond the shared prefix, so neither case accepts the
   * other's view.
   */
  private static final int LAYOUT_BRANDHEADERLAYOUT = 14;

  private static final int LAYOUT_BRANDSCELLLAYOUT = 15;

  private static final int LAYOUT_BUTTONONBOTTOMOFSCREEN = 16;

  /**
   * The shortest layout name in the set. Its case still compares the whole tag string, so a view
   * tagged "layout/carousel_item_0" (index 19) or "layout/carousel_gradient_item_0" (index 18)
   * cannot pass here, even though all three names begin with carousel.
   */
  private static final int LAYOUT_CAROUSEL = 17;

  private static final int LAYOUT_CAROUSELGRADIENTITEM = 18;

  private static final int LAYOUT_CAROUSELITEM = 19;

  private static final int LAYOUT_CATEGORYCELLGRADIENTLAYOUT = 20;

  /**
   * The gradient variant (20) and the plain variant (21) of the category cell are separate entries
   * in every listing. Choosing which one to inflate is left to the caller, and this class only
   * verifies that the id and the tag agree.
   */
  private static final int LAYOUT_CATEGORYCELLLAYOUT = 21;

  private static final int LAYOUT_CELLRATINGSREASON = 22;

  private static final int LAYOUT_CHECKOUTMESSAGEITEMCELL = 23;

  private static final int LAYOUT_COMBOCELL = 24;

  private static final int LAYOUT_COMBODETAILSCOMBOFOOTER = 25;

  private static final int LAYOUT_COMBODETAILSCOMBOHEADER = 26;

  private static final int LAYOUT_COMBODETAILSFRAGMENT = 27;

  /**
   * Index 28 sits between the combo_details_ layouts and combo_header_layout at 29 because
   * "combo_details_item_cell" sorts before "combo_header_layout" ('d' < 'h'). Each of the five
   * combo_details entries has its own binding class.
   */
  private static final int LAYOUT_COMBODETAILSITEMCELL = 28;

  private static final int LAYOUT_COMBOHEADERLAYOUT = 29;

  private static final int LAYOUT_CONTACTSALESREPLAYOUT = 30;

  private static final int LAYOUT_COUPONSLISTTRUCK = 31;

  /**
   * The three debug layouts, 32 to 34, are handled exactly like every other layout. Nothing here
   * separates them by build type, so their bindings can be built whenever the matching id and tag
   * arrive.
   */
  private static final int LAYOUT_DEBUGCELL = 32;

  private static final int LAYOUT_DEBUGLAYOUT = 33;

  private static final int LAYOUT_DEBUGRESPONSEDIALOG = 34;

  private static final int LAYOUT_DELIVERYADDRESSBUTTON = 35;

  /**
   * The mx variant is a layout of its own with a binding class of its own. Its tag
   * "layout/delivery_address_button_mx_0" must match exactly; the plain delivery_address_button
   * tag at index 35 is rejected by this case and vice versa.
   */
  private static final int LAYOUT_DELIVERYADDRESSBUTTONMX = 36;

  private static final int LAYOUT_DELIVERYUPDATES = 37;

  private static final int LAYOUT_DELIVERYWINDOWCELLLAYOUT = 38;

  private static final int LAYOUT_DIALOGLOADINDICATOR = 39;

  private static final int LAYOUT_DISCOUNTBRANDHEADERLAYOUT = 40;

  /**
   * discount_information_item_cell (41) comes before discounted_free_good_header_layout (42)
   * because '_' (95) sorts below 'e' (101). The same rule orders the puts and the tag table below.
   */
  private static final int LAYOUT_DISCOUNTINFORMATIONITEMCELL = 41;

  private static final int LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT = 42;

  private static final int LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT = 43;

  private static final int LAYOUT_DRAWERCELLLAYOUT = 44;

  private static final int LAYOUT_EMPTYORDERCELL = 45;

  private static final int LAYOUT_EMPTYRETURNSELECTCELL = 46;

  private static final int LAYOUT_EMPTYTRUCKVIEWLAYOUT = 47;

  /**
   * Two empty-state layouts, empty_truck_view_layout (47) and empty_view_layout (48), are kept
   * separate. Each case checks its own tag, so passing the wrong id for an inflated empty view
   * throws rather than binding the other class.
   */
  private static final int LAYOUT_EMPTYVIEWLAYOUT = 48;

  private static final int LAYOUT_ESTIMATEKEGPRICINGLAYOUT = 49;

  private static final int LAYOUT_ESTIMATEPRICINGLAYOUT = 50;

  private static final int LAYOUT_ESTIMATEDPROFITHEADERLAYOUT = 51;

  private static final int LAYOUT_FILTERNAMESVIEWHOLDER = 52;

  private static final int LAYOUT_FILTERVIEWHOLDER = 53;

  private static final int LAYOUT_FLASHMESSAGE = 54;

  /**
   * With the longest layout name in the set, this entry shows the tag pattern: "layout/" followed
   * by the exact file name and "_0". The error message for this case names the layout without the
   * prefix and suffix, so it reads "The tag for fragment_account_invoice_detail_wrapper_layout is
   * invalid. Received: " plus the actual tag.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTACTIONSHEET = 56;

  private static final int LAYOUT_FRAGMENTANALYTICSBASELAYOUT = 57;

  private static final int LAYOUT_FRAGMENTAWARDPOINTHISTORY = 58;

  private static final int LAYOUT_FRAGMENTBEESMENU = 59;

  private static final int LAYOUT_FRAGMENTBROWSELAYOUT = 60;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO = 61;

  /**
   * Index 62 follows 61 because "create_account" sorts before "create_poc". The two form layouts
   * share a prefix but nothing else in this mapper, and each case accepts only its own tag.
   */
  private static final int LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO = 62;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 63;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESELECTION = 64;

  private static final int LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS = 65;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTDEAL = 66;

  private static final int LAYOUT_FRAGMENTDISCOUNTDETAIL = 67;

  private static final int LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO = 68;

  private static final int LAYOUT_FRAGMENTDISCOUNTSINFORMATION = 69;

  private static final int LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT = 70;

  private static final int LAYOUT_FRAGMENTFORM = 71;

  private static final int LAYOUT_FRAGMENTFREEGOODSELECT = 72;

  /**
   * Indices 72 to 75 cover four free-goods layouts in ASCII order. fragment_free_good_select
   * precedes fragment_free_goods because '_' < 's'. fragment_free_goods_selection precedes
   * fragment_freegoods_discount because '_' < 'g'. Each has its own binding, so none may be merged
   * without removing its case, its lookup put and its tag.
   */
  private static final int LAYOUT_FRAGMENTFREEGOODS = 73;

  private static final int LAYOUT_FRAGMENTFREEGOODSSELECTION = 74;

  private static final int LAYOUT_FRAGMENTFREEGOODSDISCOUNT = 75;

  /**
   * Not the same layout as activity_initialize_app at index 1. The two differ in prefix, binding
   * class and expected tag, so an id for one paired with a view inflated from the other throws an
   * IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTINITIALIZEAPP = 76;

  private static final int LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD = 77;

  private static final int LAYOUT_FRAGMENTINVOICESLAYOUT = 78;

  private static final int LAYOUT_FRAGMENTMENU = 79;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 80;

  private static final int LAYOUT_FRAGMENTMYTRUCKLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 82;

  private static final int LAYOUT_FRAGMENTORDERERROR = 83;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 84;

  private static final int LAYOUT_FRAGMENTOUTOFSTOCKDIALOG = 85;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 86;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT = 87;

  private static final int LAYOUT_FRAGMENTRATINGSLAYOUT = 88;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT = 89;

  /**
   * Four recyclerview layouts, 89 to 92, differ only in suffix. The cases compare full tags, so
   * fragment_recyclerview_layout (90) does not accept a view tagged for
   * fragment_recyclerview_layout_without_toolbar (91), although the first name is a prefix of the
   * second.
   */
  private static final int LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR = 91;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH = 92;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLERVIEW = 93;

  private static final int LAYOUT_FRAGMENTREGULARSPARENT = 94;

  /**
   * fragment_regulars_parent (94) and fragment_regulars_parent_layout (95) are two layouts. The
   * shorter name sorts first because the string ends before "_layout" begins. As with the
   * recyclerview variants, a full-string tag comparison keeps them apart.
   */
  private static final int LAYOUT_FRAGMENTREGULARSPARENTLAYOUT = 95;

  private static final int LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT = 96;

  private static final int LAYOUT_FRAGMENTSEARCHPARENTLAYOUT = 97;

  private static final int LAYOUT_FRAGMENTSETTINGSLAYOUT = 98;

  private static final int LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL = 99;

  private static final int LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT = 100;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY = 101;

  private static final int LAYOUT_FRAGMENTTUTORIALLAYOUT = 102;

  private static final int LAYOUT_FRAGMENTUNAVAILABLEITEMS = 103;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAIL = 104;

  /**
   * Ends the fragment_ block at 105. Indices 55 through 105 are all fragment_ layouts, a run of 51
   * entries that the ASCII ordering keeps together.
   */
  private static final int LAYOUT_FRAGMENTWISHLIST = 105;

  private static final int LAYOUT_FREEGOODHEADERLAYOUT = 106;

  private static final int LAYOUT_FREEGOODITEMLAYOUT = 107;

  private static final int LAYOUT_FREEGOODSELECTIONFOOTER = 108;

  private static final int LAYOUT_FREEGOODSELECTIONHEADER = 109;

  private static final int LAYOUT_FREEGOODSELECTIONITEM = 110;

  /**
   * freegoods_plan_layout sorts after free_good_selection_item because 'g' (103) is greater than
   * '_' (95) at the fifth character. That places it at 111, just after the three
   * free_good_selection_ entries.
   */
  private static final int LAYOUT_FREEGOODSPLANLAYOUT = 111;

  private static final int LAYOUT_HEADERSUGGESTEDDESCRIPTION = 112;

  private static final int LAYOUT_INVOICEFOOTERLAYOUT = 113;

  private static final int LAYOUT_INVOICEHEADERLAYOUT = 114;

  private static final int LAYOUT_INVOICEITEMLAYOUT = 115;

  private static final int LAYOUT_ITEMUNAVAILABLECELLLAYOUT = 116;

  private static final int LAYOUT_LAYOUTTAXES = 117;

  /**
   * The constant, the tag literal, the binding class and the R.layout field all spell this name
   * the same way as the layout resource. Changing the spelling in one listing alone breaks either
   * the R.layout reference or the exact tag match.
   */
  private static final int LAYOUT_MANAGEACCOUNTCONTOL = 118;

  /**
   * Activity-level layout handled like any cell layout. The only requirement is that its root view
   * carries "layout/master_activity_0" when getDataBinder is called with R.layout.master_activity.
   */
  private static final int LAYOUT_MASTERACTIVITY = 119;

  private static final int LAYOUT_MENUITEMTEXTLAYOUT = 120;

  private static final int LAYOUT_MESSAGECELLLAYOUT = 121;

  private static final int LAYOUT_MODIFIEDTITLECELLLAYOUT = 122;

  private static final int LAYOUT_MULTIDISCOUNTLAYOUT = 123;

  private static final int LAYOUT_NOTIFICATIONCELLLAYOUT = 124;

  private static final int LAYOUT_ORDERANALYTICS = 125;

  private static final int LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT = 126;

  private static final int LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT = 127;

  private static final int LAYOUT_ORDERBREAKDOWNHEADERLAYOUT = 128;

  /**
   * order_deadline_notifications (129) sorts between order_breakdown_header_layout (128) and
   * order_options_scrollview_layout (130) by its third word: 'd' after 'b' and before 'o'.
   */
  private static final int LAYOUT_ORDERDEADLINENOTIFICATIONS = 129;

  private static final int LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT = 130;

  private static final int LAYOUT_PACKAGEADDCELLLAYOUT = 131;

  private static final int LAYOUT_PACKAGEPRICECELLLAYOUT = 132;

  private static final int LAYOUT_PDFMENU = 133;

  /**
   * pdf_menu (133) and pdf_menu_item (134) are separate layouts. The shorter name sorts first
   * because it ends where the other continues with "_item".
   */
  private static final int LAYOUT_PDFMENUITEM = 134;

  private static final int LAYOUT_PRICINGERRORALERT = 135;

  private static final int LAYOUT_PRODUCTORDERHEADER = 136;

  private static final int LAYOUT_PRODUCTORDERINGFRAGMENT = 137;

  private static final int LAYOUT_PROMOTIONSLAYOUT = 138;

  private static final int LAYOUT_RATINGQUESTIONCELLLAYOUT = 139;

  private static final int LAYOUT_RECOMMENDATIONCELLLAYOUT = 140;

  private static final int LAYOUT_REPRESENTATIVELAYOUT = 141;

  private static final int LAYOUT_RESOURCESCELLLAYOUT = 142;

  /**
   * Index 143 is the only entry whose name starts with "search_" outside the fragment_ block. The
   * fragment_search_parent_layout at 97 is a different layout with a different tag.
   */
  private static final int LAYOUT_SEARCHWHOLESALER = 143;

  private static final int LAYOUT_SORTTOGGLELABEL = 144;

  private static final int LAYOUT_TEXTHEADERLAYOUT = 145;

  private static final int LAYOUT_TITLECELLLAYOUT = 146;

  private static final int LAYOUT_TOOLBARLAYOUT = 147;

  /**
   * The four truck layouts, 148 to 151, sort by their second word: item, selection, update, view.
   * Each maps to its own binding and tag.
   */
  private static final int LAYOUT_TRUCKITEMROW = 148;

  private static final int LAYOUT_TRUCKSELECTIONLAYOUT = 149;

  private static final int LAYOUT_TRUCKUPDATEINDICATOR = 150;

  private static final int LAYOUT_TRUCKVIEWLAYOUT = 151;

  private static final int LAYOUT_TUTORIALPAGELAYOUT = 152;

  private static final int LAYOUT_UNAVAILABLEITEM = 153;

  private static final int LAYOUT_UNSUPPORTEDONOFFLINEVIEW = 154;

  /**
   * The highest index. It matches the initial capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, so a layout added next would take 156. Those capacity figures would
   * then be one short, which costs only a resize of the containers, not a wrong lookup.
   */
  private static final int LAYOUT_WHATSHOTLAYOUT = 155;

  // Maps R.layout ids to the internal indices used by getDataBinder.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // SparseIntArray keeps its keys sorted and finds them by binary search, so with 155 entries a
    // lookup takes at most about 8 comparisons, since 2^8 = 256 exceeds 155.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialize_app, LAYOUT_ACTIVITYINITIALIZEAPP);
    // The keys are R.layout resource ids defined outside this class. Nothing here depends on their
    // numeric values, only on each being distinct, because a later put with an equal key would
    // replace the earlier entry and leave one layout unmapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_filter, LAYOUT_ACTIVITYPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_invoices_list_item, LAYOUT_ALLINVOICESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_point_cell_layout, LAYOUT_AWARDPOINTCELLLAYOUT);
    // Each put pairs a resource id with the constant of the same name. Pairing an id with the
    // wrong constant would route that layout to another layout's case, where the tag check would
    // then throw for every correctly tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_day_browse_cell_layout, LAYOUT_BDAYBROWSECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_combo_details_fragment_layout, LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_deals_fragment_layout, LAYOUT_BASEDEALSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_discount_details_fragment_layout, LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_freegood_details_fragment_layout, LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_detail_copy_layout, LAYOUT_BRANDDETAILCOPYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_detail_header_layout, LAYOUT_BRANDDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_header_layout, LAYOUT_BRANDHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_cell_layout, LAYOUT_BRANDSCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_on_bottom_of_screen, LAYOUT_BUTTONONBOTTOMOFSCREEN);
    // After this put, getDataBinder with R.layout.carousel reads 17, and with any id not entered
    // here it reads 0 and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel, LAYOUT_CAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_gradient_item, LAYOUT_CAROUSELGRADIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_cell_gradient_layout, LAYOUT_CATEGORYCELLGRADIENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_cell_layout, LAYOUT_CATEGORYCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ratings_reason, LAYOUT_CELLRATINGSREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_message_item_cell, LAYOUT_CHECKOUTMESSAGEITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_cell, LAYOUT_COMBOCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_combo_footer, LAYOUT_COMBODETAILSCOMBOFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_combo_header, LAYOUT_COMBODETAILSCOMBOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_fragment, LAYOUT_COMBODETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_item_cell, LAYOUT_COMBODETAILSITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_header_layout, LAYOUT_COMBOHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_sales_rep_layout, LAYOUT_CONTACTSALESREPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupons_list_truck, LAYOUT_COUPONSLISTTRUCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_cell, LAYOUT_DEBUGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_layout, LAYOUT_DEBUGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_response_dialog, LAYOUT_DEBUGRESPONSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_button, LAYOUT_DELIVERYADDRESSBUTTON);
    // The mx delivery button gets its own entry; without it, getDataBinder would return null for
    // R.layout.delivery_address_button_mx even though case 36 exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_button_mx, LAYOUT_DELIVERYADDRESSBUTTONMX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_updates, LAYOUT_DELIVERYUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_window_cell_layout, LAYOUT_DELIVERYWINDOWCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_indicator, LAYOUT_DIALOGLOADINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_brand_header_layout, LAYOUT_DISCOUNTBRANDHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_information_item_cell, LAYOUT_DISCOUNTINFORMATIONITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discounted_free_good_header_layout, LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discounted_free_good_item_layout, LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_cell_layout, LAYOUT_DRAWERCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_cell, LAYOUT_EMPTYORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_return_select_cell, LAYOUT_EMPTYRETURNSELECTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_truck_view_layout, LAYOUT_EMPTYTRUCKVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_layout, LAYOUT_EMPTYVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_keg_pricing_layout, LAYOUT_ESTIMATEKEGPRICINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_pricing_layout, LAYOUT_ESTIMATEPRICINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimated_profit_header_layout, LAYOUT_ESTIMATEDPROFITHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_names_view_holder, LAYOUT_FILTERNAMESVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view_holder, LAYOUT_FILTERVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_message, LAYOUT_FLASHMESSAGE);
    // Long names make no difference to the lookup, which uses the integer id only. The file name
    // matters only in the tag string checked later in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_invoice_detail_wrapper_layout, LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_sheet, LAYOUT_FRAGMENTACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytics_base_layout, LAYOUT_FRAGMENTANALYTICSBASELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_award_point_history, LAYOUT_FRAGMENTAWARDPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees_menu, LAYOUT_FRAGMENTBEESMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_layout, LAYOUT_FRAGMENTBROWSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account_account_info, LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_poc_account_personal_info, LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_selection, LAYOUT_FRAGMENTDELIVERYTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_manage_notifications, LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_deal, LAYOUT_FRAGMENTDIALOGSELECTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail, LAYOUT_FRAGMENTDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail_combo, LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts_information, LAYOUT_FRAGMENTDISCOUNTSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimated_profit_layout, LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_good_select, LAYOUT_FRAGMENTFREEGOODSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_goods, LAYOUT_FRAGMENTFREEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_goods_selection, LAYOUT_FRAGMENTFREEGOODSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freegoods_discount, LAYOUT_FRAGMENTFREEGOODSDISCOUNT);
    // Entry 76 sits far from entry 1 (activity_initialize_app) in this list because the fragment_
    // prefix sorts after activity_, not because the two layouts are related in this class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initialize_app, LAYOUT_FRAGMENTINITIALIZEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_payment_method, LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_layout, LAYOUT_FRAGMENTINVOICESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytruck_layout, LAYOUT_FRAGMENTMYTRUCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_error, LAYOUT_FRAGMENTORDERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_stock_dialog, LAYOUT_FRAGMENTOUTOFSTOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_filter_selection_layout, LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratings_layout, LAYOUT_FRAGMENTRATINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_fast_layout, LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_layout, LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_layout_without_toolbar, LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_product_search, LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recyclerview, LAYOUT_FRAGMENTREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_parent, LAYOUT_FRAGMENTREGULARSPARENT);
    // Adjacent entries for the two regulars parent layouts map distinct resource ids to 94 and 95.
    // Swapping the constants here would send each view to the other's case, where its tag would be
    // rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_parent_layout, LAYOUT_FRAGMENTREGULARSPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_recyclerview_layout, LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_parent_layout, LAYOUT_FRAGMENTSEARCHPARENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_layout, LAYOUT_FRAGMENTSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stepped_discount_detail, LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_orders_layout, LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions_and_privacy_policy, LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_layout, LAYOUT_FRAGMENTTUTORIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unavailable_items, LAYOUT_FRAGMENTUNAVAILABLEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email, LAYOUT_FRAGMENTVALIDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_header_layout, LAYOUT_FREEGOODHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_item_layout, LAYOUT_FREEGOODITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_footer, LAYOUT_FREEGOODSELECTIONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_header, LAYOUT_FREEGOODSELECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_item, LAYOUT_FREEGOODSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freegoods_plan_layout, LAYOUT_FREEGOODSPLANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_suggested_description, LAYOUT_HEADERSUGGESTEDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_footer_layout, LAYOUT_INVOICEFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_header_layout, LAYOUT_INVOICEHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item_layout, LAYOUT_INVOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailable_cell_layout, LAYOUT_ITEMUNAVAILABLECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxes, LAYOUT_LAYOUTTAXES);
    // Uses the same spelling as the constant and the resource, so the R.layout reference resolves
    // and case 118 receives its own layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_account_contol, LAYOUT_MANAGEACCOUNTCONTOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_activity, LAYOUT_MASTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_text_layout, LAYOUT_MENUITEMTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_cell_layout, LAYOUT_MESSAGECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modified_title_cell_layout, LAYOUT_MODIFIEDTITLECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_discount_layout, LAYOUT_MULTIDISCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_cell_layout, LAYOUT_NOTIFICATIONCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_analytics, LAYOUT_ORDERANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_add_cell_layout, LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_footer_layout, LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_header_layout, LAYOUT_ORDERBREAKDOWNHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_deadline_notifications, LAYOUT_ORDERDEADLINENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_scrollview_layout, LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_add_cell_layout, LAYOUT_PACKAGEADDCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_price_cell_layout, LAYOUT_PACKAGEPRICECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_menu, LAYOUT_PDFMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_menu_item, LAYOUT_PDFMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_error_alert, LAYOUT_PRICINGERRORALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_order_header, LAYOUT_PRODUCTORDERHEADER);
    // product_ordering_fragment does not start with fragment_, so it appears here at 137 among the
    // p entries rather than in the fragment_ block from 55 to 105.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_ordering_fragment, LAYOUT_PRODUCTORDERINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_layout, LAYOUT_PROMOTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_question_cell_layout, LAYOUT_RATINGQUESTIONCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_cell_layout, LAYOUT_RECOMMENDATIONCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.representative_layout, LAYOUT_REPRESENTATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_cell_layout, LAYOUT_RESOURCESCELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_wholesaler, LAYOUT_SEARCHWHOLESALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_toggle_label, LAYOUT_SORTTOGGLELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_header_layout, LAYOUT_TEXTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_cell_layout, LAYOUT_TITLECELLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_item_row, LAYOUT_TRUCKITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_selection_layout, LAYOUT_TRUCKSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_update_indicator, LAYOUT_TRUCKUPDATEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_view_layout, LAYOUT_TRUCKVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_page_layout, LAYOUT_TUTORIALPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unavailable_item, LAYOUT_UNAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unsupported_on_offline_view, LAYOUT_UNSUPPORTEDONOFFLINEVIEW);
    // The last of 155 puts, one per constant. Every index the table can yield therefore lies in 1
    // to 155 and has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_hot_layout, LAYOUT_WHATSHOTLAYOUT);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. It has three
   * outcomes: a binding when the id is known and the tag matches, null when the id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and an exception when the id is known but the tag is absent or does
   * not match. The bindingComponent is only passed through to the binding constructor and is not
   * stored here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so an unknown id becomes 0 here
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices from 1 to 155 pass. A 0 from a missed lookup skips straight to the final return
    // null without the view's tag ever being read, so a view without a tag is harmless when its
    // layout id is unknown.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object. Each comparison below calls equals on the string
      // literal, so a tag of any other type fails every match and reaches the
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // Rejecting null before the switch gives it a message of its own. Without this check a null
      // tag would still fail the literal's equals and surface as the per-layout
      // IllegalArgumentException ending in "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The view's tag must name the expected layout before the binding is created.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the exact expected tag, build the binding from
        // bindingComponent and view on a match, otherwise throw. Trace: layoutId
        // R.layout.activity_initialize_app gives index 1 and lands here. Tag
        // "layout/activity_initialize_app_0" yields an ActivityInitializeAppBinding, while tag
        // "layout/activity_startup_0" throws naming activity_initialize_app.
        case  LAYOUT_ACTIVITYINITIALIZEAPP: {
          if ("layout/activity_initialize_app_0".equals(tag)) {
            return new ActivityInitializeAppBinding(bindingComponent, view);
          }
          // The throw follows the if without an else because the if returns; control reaches it
          // only on a mismatch, and no case falls through into the next. Throwing keeps a
          // mismatched view apart from an unknown layout id, which is the case that returns null.
          throw new IllegalArgumentException("The tag for activity_initialize_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTFILTER: {
          if ("layout/activity_product_filter_0".equals(tag)) {
            return new ActivityProductFilterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_filter is invalid. Received: " + tag);
        }
        // Trace for index 3: a view inflated from activity_startup carries
        // "layout/activity_startup_0" and passes. The same view passed with
        // R.layout.activity_tutorial reaches case 4 instead and throws, because its tag is not
        // "layout/activity_tutorial_0".
        case  LAYOUT_ACTIVITYSTARTUP: {
          if ("layout/activity_startup_0".equals(tag)) {
            return new ActivityStartupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new ActivityTutorialBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLINVOICESLISTITEM: {
          if ("layout/all_invoices_list_item_0".equals(tag)) {
            return new AllInvoicesListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for all_invoices_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_AWARDPOINTCELLLAYOUT: {
          if ("layout/award_point_cell_layout_0".equals(tag)) {
            return new AwardPointCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for award_point_cell_layout is invalid. Received: " + tag);
        }
        // b_day_browse_cell_layout's tag keeps the underscore after b,
        // "layout/b_day_browse_cell_layout_0". The comparison is exact and case-sensitive, so a
        // tag written without that underscore fails.
        case  LAYOUT_BDAYBROWSECELLLAYOUT: {
          if ("layout/b_day_browse_cell_layout_0".equals(tag)) {
            return new BDayBrowseCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for b_day_browse_cell_layout is invalid. Received: " + tag);
        }
        // The first of four base_ cases. Each builds a different binding class, so the index
        // picked by the lookup decides the class, and the tag only confirms that the view really
        // came from that layout.
        case  LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT: {
          if ("layout/base_combo_details_fragment_layout_0".equals(tag)) {
            return new BaseComboDetailsFragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_combo_details_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDEALSFRAGMENTLAYOUT: {
          if ("layout/base_deals_fragment_layout_0".equals(tag)) {
            return new BaseDealsFragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_deals_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT: {
          if ("layout/base_discount_details_fragment_layout_0".equals(tag)) {
            return new BaseDiscountDetailsFragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_discount_details_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT: {
          if ("layout/base_freegood_details_fragment_layout_0".equals(tag)) {
            return new BaseFreegoodDetailsFragmentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_freegood_details_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDDETAILCOPYLAYOUT: {
          if ("layout/brand_detail_copy_layout_0".equals(tag)) {
            return new BrandDetailCopyLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brand_detail_copy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDDETAILHEADERLAYOUT: {
          if ("layout/brand_detail_header_layout_0".equals(tag)) {
            return new BrandDetailHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brand_detail_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDHEADERLAYOUT: {
          if ("layout/brand_header_layout_0".equals(tag)) {
            return new BrandHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brand_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BRANDSCELLLAYOUT: {
          if ("layout/brands_cell_layout_0".equals(tag)) {
            return new BrandsCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for brands_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONONBOTTOMOFSCREEN: {
          if ("layout/button_on_bottom_of_screen_0".equals(tag)) {
            return new ButtonOnBottomOfScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for button_on_bottom_of_screen is invalid. Received: " + tag);
        }
        // A full-string match is what separates the three carousel layouts. "layout/carousel_0"
        // equals only itself, so views tagged for carousel_item or carousel_gradient_item are
        // refused here even though their tags start the same way.
        case  LAYOUT_CAROUSEL: {
          if ("layout/carousel_0".equals(tag)) {
            return new CarouselBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELGRADIENTITEM: {
          if ("layout/carousel_gradient_item_0".equals(tag)) {
            return new CarouselGradientItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_gradient_item is invalid. Received: " + tag);
        }
        // Reached only for index 19, R.layout.carousel_item. A view from carousel passed with this
        // id throws with "Received: layout/carousel_0" in the message, which points to the
        // mismatched id.
        case  LAYOUT_CAROUSELITEM: {
          if ("layout/carousel_item_0".equals(tag)) {
            return new CarouselItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCELLGRADIENTLAYOUT: {
          if ("layout/category_cell_gradient_layout_0".equals(tag)) {
            return new CategoryCellGradientLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_cell_gradient_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCELLLAYOUT: {
          if ("layout/category_cell_layout_0".equals(tag)) {
            return new CategoryCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for category_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLRATINGSREASON: {
          if ("layout/cell_ratings_reason_0".equals(tag)) {
            return new CellRatingsReasonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for cell_ratings_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKOUTMESSAGEITEMCELL: {
          if ("layout/checkout_message_item_cell_0".equals(tag)) {
            return new CheckoutMessageItemCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for checkout_message_item_cell is invalid. Received: " + tag);
        }
        // combo_cell is one of six combo layouts with cases from 24 to 29. Each of them checks its
        // own tag independently, so a shared view cannot satisfy two of them.
        case  LAYOUT_COMBOCELL: {
          if ("layout/combo_cell_0".equals(tag)) {
            return new ComboCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBODETAILSCOMBOFOOTER: {
          if ("layout/combo_details_combo_footer_0".equals(tag)) {
            return new ComboDetailsComboFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_details_combo_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBODETAILSCOMBOHEADER: {
          if ("layout/combo_details_combo_header_0".equals(tag)) {
            return new ComboDetailsComboHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_details_combo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBODETAILSFRAGMENT: {
          if ("layout/combo_details_fragment_0".equals(tag)) {
            return new ComboDetailsFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBODETAILSITEMCELL: {
          if ("layout/combo_details_item_cell_0".equals(tag)) {
            return new ComboDetailsItemCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_details_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOHEADERLAYOUT: {
          if ("layout/combo_header_layout_0".equals(tag)) {
            return new ComboHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for combo_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTSALESREPLAYOUT: {
          if ("layout/contact_sales_rep_layout_0".equals(tag)) {
            return new ContactSalesRepLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for contact_sales_rep_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONSLISTTRUCK: {
          if ("layout/coupons_list_truck_0".equals(tag)) {
            return new CouponsListTruckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for coupons_list_truck is invalid. Received: " + tag);
        }
        // The debug cases construct bindings the same way as the rest, with no extra conditions.
        // Whether a debug layout is ever inflated depends only on the caller.
        case  LAYOUT_DEBUGCELL: {
          if ("layout/debug_cell_0".equals(tag)) {
            return new DebugCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for debug_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGLAYOUT: {
          if ("layout/debug_layout_0".equals(tag)) {
            return new DebugLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DEBUGRESPONSEDIALOG: {
          if ("layout/debug_response_dialog_0".equals(tag)) {
            return new DebugResponseDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for debug_response_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYADDRESSBUTTON: {
          if ("layout/delivery_address_button_0".equals(tag)) {
            return new DeliveryAddressButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_address_button is invalid. Received: " + tag);
        }
        // The mx variant's case. With R.layout.delivery_address_button_mx, the lookup gives 36 and
        // only "layout/delivery_address_button_mx_0" passes. A plain delivery_address_button view
        // throws here with its own tag in the message.
        case  LAYOUT_DELIVERYADDRESSBUTTONMX: {
          if ("layout/delivery_address_button_mx_0".equals(tag)) {
            return new DeliveryAddressButtonMxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_address_button_mx is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYUPDATES: {
          if ("layout/delivery_updates_0".equals(tag)) {
            return new DeliveryUpdatesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_updates is invalid. Received: " + tag);
        }
        case  LAYOUT_DELIVERYWINDOWCELLLAYOUT: {
          if ("layout/delivery_window_cell_layout_0".equals(tag)) {
            return new DeliveryWindowCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delivery_window_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINDICATOR: {
          if ("layout/dialog_load_indicator_0".equals(tag)) {
            return new DialogLoadIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTBRANDHEADERLAYOUT: {
          if ("layout/discount_brand_header_layout_0".equals(tag)) {
            return new DiscountBrandHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discount_brand_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTINFORMATIONITEMCELL: {
          if ("layout/discount_information_item_cell_0".equals(tag)) {
            return new DiscountInformationItemCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discount_information_item_cell is invalid. Received: " + tag);
        }
        // Trace: R.layout.discounted_free_good_header_layout gives 42. A view tagged
        // "layout/discounted_free_good_header_layout_0" yields a
        // DiscountedFreeGoodHeaderLayoutBinding. A view tagged "layout/free_good_header_layout_0"
        // is rejected, although that layout exists at 106.
        case  LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT: {
          if ("layout/discounted_free_good_header_layout_0".equals(tag)) {
            return new DiscountedFreeGoodHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discounted_free_good_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT: {
          if ("layout/discounted_free_good_item_layout_0".equals(tag)) {
            return new DiscountedFreeGoodItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for discounted_free_good_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERCELLLAYOUT: {
          if ("layout/drawer_cell_layout_0".equals(tag)) {
            return new DrawerCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for drawer_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYORDERCELL: {
          if ("layout/empty_order_cell_0".equals(tag)) {
            return new EmptyOrderCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_order_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYRETURNSELECTCELL: {
          if ("layout/empty_return_select_cell_0".equals(tag)) {
            return new EmptyReturnSelectCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_return_select_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYTRUCKVIEWLAYOUT: {
          if ("layout/empty_truck_view_layout_0".equals(tag)) {
            return new EmptyTruckViewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_truck_view_layout is invalid. Received: " + tag);
        }
        // Generic empty-state layout. Any view passed with R.layout.empty_view_layout must come
        // from that file; the truck-specific empty view at case 47 has a different tag and fails
        // here.
        case  LAYOUT_EMPTYVIEWLAYOUT: {
          if ("layout/empty_view_layout_0".equals(tag)) {
            return new EmptyViewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESTIMATEKEGPRICINGLAYOUT: {
          if ("layout/estimate_keg_pricing_layout_0".equals(tag)) {
            return new EstimateKegPricingLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for estimate_keg_pricing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESTIMATEPRICINGLAYOUT: {
          if ("layout/estimate_pricing_layout_0".equals(tag)) {
            return new EstimatePricingLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for estimate_pricing_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ESTIMATEDPROFITHEADERLAYOUT: {
          if ("layout/estimated_profit_header_layout_0".equals(tag)) {
            return new EstimatedProfitHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for estimated_profit_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERNAMESVIEWHOLDER: {
          if ("layout/filter_names_view_holder_0".equals(tag)) {
            return new FilterNamesViewHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_names_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERVIEWHOLDER: {
          if ("layout/filter_view_holder_0".equals(tag)) {
            return new FilterViewHolderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for filter_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_FLASHMESSAGE: {
          if ("layout/flash_message_0".equals(tag)) {
            return new FlashMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for flash_message is invalid. Received: " + tag);
        }
        // The message built here strips nothing from the tag it received, so a wrong tag appears
        // in full after "Received:". That makes it possible to see which layout the view really
        // came from.
        case  LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT: {
          if ("layout/fragment_account_invoice_detail_wrapper_layout_0".equals(tag)) {
            return new FragmentAccountInvoiceDetailWrapperLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_invoice_detail_wrapper_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIONSHEET: {
          if ("layout/fragment_action_sheet_0".equals(tag)) {
            return new FragmentActionSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_action_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYTICSBASELAYOUT: {
          if ("layout/fragment_analytics_base_layout_0".equals(tag)) {
            return new FragmentAnalyticsBaseLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analytics_base_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAWARDPOINTHISTORY: {
          if ("layout/fragment_award_point_history_0".equals(tag)) {
            return new FragmentAwardPointHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_award_point_history is invalid. Received: " + tag);
        }
        // Same pattern as the other fragment cases: index 59 accepts only
        // "layout/fragment_bees_menu_0" and builds FragmentBeesMenuBinding. A view from
        // fragment_menu, index 79, would throw here.
        case  LAYOUT_FRAGMENTBEESMENU: {
          if ("layout/fragment_bees_menu_0".equals(tag)) {
            return new FragmentBeesMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bees_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSELAYOUT: {
          if ("layout/fragment_browse_layout_0".equals(tag)) {
            return new FragmentBrowseLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browse_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO: {
          if ("layout/fragment_create_account_account_info_0".equals(tag)) {
            return new FragmentCreateAccountAccountInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO: {
          if ("layout/fragment_create_poc_account_personal_info_0".equals(tag)) {
            return new FragmentCreatePocAccountPersonalInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_poc_account_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
          if ("layout/fragment_delivery_options_0".equals(tag)) {
            return new FragmentDeliveryOptionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELIVERYTIMESELECTION: {
          if ("layout/fragment_delivery_time_selection_0".equals(tag)) {
            return new FragmentDeliveryTimeSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_time_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS: {
          if ("layout/fragment_dialog_manage_notifications_0".equals(tag)) {
            return new FragmentDialogManageNotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_manage_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGSELECTDEAL: {
          if ("layout/fragment_dialog_select_deal_0".equals(tag)) {
            return new FragmentDialogSelectDealBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_select_deal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTDETAIL: {
          if ("layout/fragment_discount_detail_0".equals(tag)) {
            return new FragmentDiscountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO: {
          if ("layout/fragment_discount_detail_combo_0".equals(tag)) {
            return new FragmentDiscountDetailComboBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discount_detail_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOUNTSINFORMATION: {
          if ("layout/fragment_discounts_information_0".equals(tag)) {
            return new FragmentDiscountsInformationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discounts_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT: {
          if ("layout/fragment_estimated_profit_layout_0".equals(tag)) {
            return new FragmentEstimatedProfitLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estimated_profit_layout is invalid. Received: " + tag);
        }
        // fragment_form has the shortest name in the fragment_ block. Its tag
        // "layout/fragment_form_0" is not a prefix match for anything, because equals compares
        // whole strings.
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        // The first of four free-goods fragment cases, 72 to 75. Picking the wrong R.layout id
        // among them is caught here by the tag check, not by the lookup, since all four ids are
        // valid keys.
        case  LAYOUT_FRAGMENTFREEGOODSELECT: {
          if ("layout/fragment_free_good_select_0".equals(tag)) {
            return new FragmentFreeGoodSelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_good_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEGOODS: {
          if ("layout/fragment_free_goods_0".equals(tag)) {
            return new FragmentFreeGoodsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEGOODSSELECTION: {
          if ("layout/fragment_free_goods_selection_0".equals(tag)) {
            return new FragmentFreeGoodsSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_goods_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEGOODSDISCOUNT: {
          if ("layout/fragment_freegoods_discount_0".equals(tag)) {
            return new FragmentFreegoodsDiscountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freegoods_discount is invalid. Received: " + tag);
        }
        // Index 76 builds FragmentInitializeAppBinding, while index 1 builds
        // ActivityInitializeAppBinding. Passing R.layout.fragment_initialize_app with a view from
        // activity_initialize_app throws with "Received: layout/activity_initialize_app_0".
        case  LAYOUT_FRAGMENTINITIALIZEAPP: {
          if ("layout/fragment_initialize_app_0".equals(tag)) {
            return new FragmentInitializeAppBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_initialize_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD: {
          if ("layout/fragment_invoice_payment_method_0".equals(tag)) {
            return new FragmentInvoicePaymentMethodBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_payment_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICESLAYOUT: {
          if ("layout/fragment_invoices_layout_0".equals(tag)) {
            return new FragmentInvoicesLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoices_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYACCOUNT: {
          if ("layout/fragment_my_account_0".equals(tag)) {
            return new FragmentMyAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRUCKLAYOUT: {
          if ("layout/fragment_mytruck_layout_0".equals(tag)) {
            return new FragmentMytruckLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mytruck_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRMATION: {
          if ("layout/fragment_order_confirmation_0".equals(tag)) {
            return new FragmentOrderConfirmationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERERROR: {
          if ("layout/fragment_order_error_0".equals(tag)) {
            return new FragmentOrderErrorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUMMARY: {
          if ("layout/fragment_order_summary_0".equals(tag)) {
            return new FragmentOrderSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTOFSTOCKDIALOG: {
          if ("layout/fragment_out_of_stock_dialog_0".equals(tag)) {
            return new FragmentOutOfStockDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_out_of_stock_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
          if ("layout/fragment_product_detail_0".equals(tag)) {
            return new FragmentProductDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT: {
          if ("layout/fragment_product_filter_filter_selection_layout_0".equals(tag)) {
            return new FragmentProductFilterFilterSelectionLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_filter_filter_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRATINGSLAYOUT: {
          if ("layout/fragment_ratings_layout_0".equals(tag)) {
            return new FragmentRatingsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ratings_layout is invalid. Received: " + tag);
        }
        // The recyclerview cases 89 to 92 differ only by suffix. The tag comparison is the only
        // thing that tells a fast-layout view from a plain one once the id has selected the case.
        case  LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT: {
          if ("layout/fragment_recyclerview_fast_layout_0".equals(tag)) {
            return new FragmentRecyclerviewFastLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview_fast_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT: {
          if ("layout/fragment_recyclerview_layout_0".equals(tag)) {
            return new FragmentRecyclerviewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR: {
          if ("layout/fragment_recyclerview_layout_without_toolbar_0".equals(tag)) {
            return new FragmentRecyclerviewLayoutWithoutToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview_layout_without_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH: {
          if ("layout/fragment_recyclerview_product_search_0".equals(tag)) {
            return new FragmentRecyclerviewProductSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recyclerview_product_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHRECYCLERVIEW: {
          if ("layout/fragment_refresh_recyclerview_0".equals(tag)) {
            return new FragmentRefreshRecyclerviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recyclerview is invalid. Received: " + tag);
        }
        // Case 94 for fragment_regulars_parent. A view from fragment_regulars_parent_layout is
        // refused here because its tag carries "_layout" before "_0".
        case  LAYOUT_FRAGMENTREGULARSPARENT: {
          if ("layout/fragment_regulars_parent_0".equals(tag)) {
            return new FragmentRegularsParentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regulars_parent is invalid. Received: " + tag);
        }
        // Case 95, the counterpart of 94. Together these two show why the tag check is exact
        // rather than a prefix test: the name of 94 is a prefix of this one.
        case  LAYOUT_FRAGMENTREGULARSPARENTLAYOUT: {
          if ("layout/fragment_regulars_parent_layout_0".equals(tag)) {
            return new FragmentRegularsParentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regulars_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT: {
          if ("layout/fragment_regulars_recyclerview_layout_0".equals(tag)) {
            return new FragmentRegularsRecyclerviewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regulars_recyclerview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPARENTLAYOUT: {
          if ("layout/fragment_search_parent_layout_0".equals(tag)) {
            return new FragmentSearchParentLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_parent_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGSLAYOUT: {
          if ("layout/fragment_settings_layout_0".equals(tag)) {
            return new FragmentSettingsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL: {
          if ("layout/fragment_stepped_discount_detail_0".equals(tag)) {
            return new FragmentSteppedDiscountDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stepped_discount_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT: {
          if ("layout/fragment_suggested_orders_layout_0".equals(tag)) {
            return new FragmentSuggestedOrdersLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggested_orders_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY: {
          if ("layout/fragment_terms_conditions_and_privacy_policy_0".equals(tag)) {
            return new FragmentTermsConditionsAndPrivacyPolicyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions_and_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUTORIALLAYOUT: {
          if ("layout/fragment_tutorial_layout_0".equals(tag)) {
            return new FragmentTutorialLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tutorial_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNAVAILABLEITEMS: {
          if ("layout/fragment_unavailable_items_0".equals(tag)) {
            return new FragmentUnavailableItemsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unavailable_items is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEEMAIL: {
          if ("layout/fragment_validate_email_0".equals(tag)) {
            return new FragmentValidateEmailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_email is invalid. Received: " + tag);
        }
        // Last case of the fragment_ block. Cases from here on handle cell, header and other
        // layouts without the fragment_ prefix.
        case  LAYOUT_FRAGMENTWISHLIST: {
          if ("layout/fragment_wish_list_0".equals(tag)) {
            return new FragmentWishListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODHEADERLAYOUT: {
          if ("layout/free_good_header_layout_0".equals(tag)) {
            return new FreeGoodHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_good_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODITEMLAYOUT: {
          if ("layout/free_good_item_layout_0".equals(tag)) {
            return new FreeGoodItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_good_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODSELECTIONFOOTER: {
          if ("layout/free_good_selection_footer_0".equals(tag)) {
            return new FreeGoodSelectionFooterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_good_selection_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODSELECTIONHEADER: {
          if ("layout/free_good_selection_header_0".equals(tag)) {
            return new FreeGoodSelectionHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_good_selection_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEGOODSELECTIONITEM: {
          if ("layout/free_good_selection_item_0".equals(tag)) {
            return new FreeGoodSelectionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for free_good_selection_item is invalid. Received: " + tag);
        }
        // freegoods_plan_layout writes "freegoods" as one word in its tag,
        // "layout/freegoods_plan_layout_0". A tag spelled "free_goods" would not match.
        case  LAYOUT_FREEGOODSPLANLAYOUT: {
          if ("layout/freegoods_plan_layout_0".equals(tag)) {
            return new FreegoodsPlanLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for freegoods_plan_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSUGGESTEDDESCRIPTION: {
          if ("layout/header_suggested_description_0".equals(tag)) {
            return new HeaderSuggestedDescriptionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_suggested_description is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEFOOTERLAYOUT: {
          if ("layout/invoice_footer_layout_0".equals(tag)) {
            return new InvoiceFooterLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invoice_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEHEADERLAYOUT: {
          if ("layout/invoice_header_layout_0".equals(tag)) {
            return new InvoiceHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invoice_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICEITEMLAYOUT: {
          if ("layout/invoice_item_layout_0".equals(tag)) {
            return new InvoiceItemLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for invoice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNAVAILABLECELLLAYOUT: {
          if ("layout/item_unavailable_cell_layout_0".equals(tag)) {
            return new ItemUnavailableCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_unavailable_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTAXES: {
          if ("layout/layout_taxes_0".equals(tag)) {
            return new LayoutTaxesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_taxes is invalid. Received: " + tag);
        }
        // The tag literal repeats the resource name exactly, so the layout file, this literal and
        // the tag table entry must all keep the same spelling for this case to succeed.
        case  LAYOUT_MANAGEACCOUNTCONTOL: {
          if ("layout/manage_account_contol_0".equals(tag)) {
            return new ManageAccountContolBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for manage_account_contol is invalid. Received: " + tag);
        }
        // Trace: R.layout.master_activity gives 119. A root view tagged "layout/master_activity_0"
        // returns a MasterActivityBinding; an untagged root view is stopped earlier by the null
        // check with "view must have a tag".
        case  LAYOUT_MASTERACTIVITY: {
          if ("layout/master_activity_0".equals(tag)) {
            return new MasterActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for master_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMTEXTLAYOUT: {
          if ("layout/menu_item_text_layout_0".equals(tag)) {
            return new MenuItemTextLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGECELLLAYOUT: {
          if ("layout/message_cell_layout_0".equals(tag)) {
            return new MessageCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MODIFIEDTITLECELLLAYOUT: {
          if ("layout/modified_title_cell_layout_0".equals(tag)) {
            return new ModifiedTitleCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modified_title_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIDISCOUNTLAYOUT: {
          if ("layout/multi_discount_layout_0".equals(tag)) {
            return new MultiDiscountLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for multi_discount_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONCELLLAYOUT: {
          if ("layout/notification_cell_layout_0".equals(tag)) {
            return new NotificationCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notification_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERANALYTICS: {
          if ("layout/order_analytics_0".equals(tag)) {
            return new OrderAnalyticsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_analytics is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT: {
          if ("layout/order_breakdown_add_cell_layout_0".equals(tag)) {
            return new OrderBreakdownAddCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_breakdown_add_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT: {
          if ("layout/order_breakdown_footer_layout_0".equals(tag)) {
            return new OrderBreakdownFooterLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_breakdown_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERBREAKDOWNHEADERLAYOUT: {
          if ("layout/order_breakdown_header_layout_0".equals(tag)) {
            return new OrderBreakdownHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_breakdown_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDEADLINENOTIFICATIONS: {
          if ("layout/order_deadline_notifications_0".equals(tag)) {
            return new OrderDeadlineNotificationsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_deadline_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT: {
          if ("layout/order_options_scrollview_layout_0".equals(tag)) {
            return new OrderOptionsScrollviewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_options_scrollview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEADDCELLLAYOUT: {
          if ("layout/package_add_cell_layout_0".equals(tag)) {
            return new PackageAddCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for package_add_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEPRICECELLLAYOUT: {
          if ("layout/package_price_cell_layout_0".equals(tag)) {
            return new PackagePriceCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for package_price_cell_layout is invalid. Received: " + tag);
        }
        // Case 133 for pdf_menu. A view from pdf_menu_item is rejected because
        // "layout/pdf_menu_item_0" is not equal to "layout/pdf_menu_0".
        case  LAYOUT_PDFMENU: {
          if ("layout/pdf_menu_0".equals(tag)) {
            return new PdfMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PDFMENUITEM: {
          if ("layout/pdf_menu_item_0".equals(tag)) {
            return new PdfMenuItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pdf_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICINGERRORALERT: {
          if ("layout/pricing_error_alert_0".equals(tag)) {
            return new PricingErrorAlertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pricing_error_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTORDERHEADER: {
          if ("layout/product_order_header_0".equals(tag)) {
            return new ProductOrderHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_order_header is invalid. Received: " + tag);
        }
        // product_ordering_fragment sits here at 137 rather than among the fragment_ cases because
        // ordering follows the file name. Its tag follows the same "layout/<name>_0" pattern as
        // every other case.
        case  LAYOUT_PRODUCTORDERINGFRAGMENT: {
          if ("layout/product_ordering_fragment_0".equals(tag)) {
            return new ProductOrderingFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for product_ordering_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSLAYOUT: {
          if ("layout/promotions_layout_0".equals(tag)) {
            return new PromotionsLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for promotions_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATINGQUESTIONCELLLAYOUT: {
          if ("layout/rating_question_cell_layout_0".equals(tag)) {
            return new RatingQuestionCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rating_question_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOMMENDATIONCELLLAYOUT: {
          if ("layout/recommendation_cell_layout_0".equals(tag)) {
            return new RecommendationCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recommendation_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REPRESENTATIVELAYOUT: {
          if ("layout/representative_layout_0".equals(tag)) {
            return new RepresentativeLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for representative_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESOURCESCELLLAYOUT: {
          if ("layout/resources_cell_layout_0".equals(tag)) {
            return new ResourcesCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for resources_cell_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHWHOLESALER: {
          if ("layout/search_wholesaler_0".equals(tag)) {
            return new SearchWholesalerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_wholesaler is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTTOGGLELABEL: {
          if ("layout/sort_toggle_label_0".equals(tag)) {
            return new SortToggleLabelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sort_toggle_label is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTHEADERLAYOUT: {
          if ("layout/text_header_layout_0".equals(tag)) {
            return new TextHeaderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLECELLLAYOUT: {
          if ("layout/title_cell_layout_0".equals(tag)) {
            return new TitleCellLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for title_cell_layout is invalid. Received: " + tag);
        }
        // Trace: R.layout.toolbar_layout gives 147. Tag "layout/toolbar_layout_0" yields a
        // ToolbarLayoutBinding; any other non-null tag throws an IllegalArgumentException naming
        // toolbar_layout.
        case  LAYOUT_TOOLBARLAYOUT: {
          if ("layout/toolbar_layout_0".equals(tag)) {
            return new ToolbarLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        }
        // The four truck cases, 148 to 151, each compare their own tag. A truck_view_layout view
        // passed with R.layout.truck_item_row throws here.
        case  LAYOUT_TRUCKITEMROW: {
          if ("layout/truck_item_row_0".equals(tag)) {
            return new TruckItemRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for truck_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUCKSELECTIONLAYOUT: {
          if ("layout/truck_selection_layout_0".equals(tag)) {
            return new TruckSelectionLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for truck_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUCKUPDATEINDICATOR: {
          if ("layout/truck_update_indicator_0".equals(tag)) {
            return new TruckUpdateIndicatorBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for truck_update_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_TRUCKVIEWLAYOUT: {
          if ("layout/truck_view_layout_0".equals(tag)) {
            return new TruckViewLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for truck_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALPAGELAYOUT: {
          if ("layout/tutorial_page_layout_0".equals(tag)) {
            return new TutorialPageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UNAVAILABLEITEM: {
          if ("layout/unavailable_item_0".equals(tag)) {
            return new UnavailableItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unavailable_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UNSUPPORTEDONOFFLINEVIEW: {
          if ("layout/unsupported_on_offline_view_0".equals(tag)) {
            return new UnsupportedOnOfflineViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unsupported_on_offline_view is invalid. Received: " + tag);
        }
        // The last case, index 155. Every index the lookup can produce now has a case, and each
        // case either returns or throws.
        case  LAYOUT_WHATSHOTLAYOUT: {
          if ("layout/whats_hot_layout_0".equals(tag)) {
            return new WhatsHotLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for whats_hot_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup missed, meaning the layout id is not one of the 155 keys. It is
    // never reached after a successful lookup, because every case exits.
    return null;
  }

  /**
   * The variant for a layout whose content is handed over as several root views. It shares the
   * same lookup table but inspects only the first view, and it never returns a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup or any tag is read, so views[0] below
    // is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an id that is not a key yields 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. The other elements are not inspected, so their tags
      // can be anything, including null, without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same message as the single-view method when the first view has no tag, thrown only
        // for ids known to this mapper.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, whether or not the id was known. No
    // binding is built from a view array in this mapper.
    return null;
  }

  /**
   * The reverse of the tag check: turns a tag string such as "layout/carousel_0" into the R.layout
   * id the switch cases expect. 0 means not found, the same convention as the SparseIntArray
   * lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag never triggers that holder's
    // initialization, so its 155 entries are built only when a real tag is looked up.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys initializes InnerLayoutIdLookup and fills the whole map.
    // HashMap.get returns null for a missing key, so a tag like "layout/carousel_1" comes back
    // null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing of Integer to int. Without it, an unknown tag would throw
    // a NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable number to its name through InnerBrLookup. Numbers 0 to 17 have names;
   * for example 10 returns "item" and 16 returns "pricing".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so a number outside 0 to 17, such
    // as 18 or -1, yields null rather than an exception.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list of eight mapper instances on every call. Nothing is cached in this class, so
   * repeated calls return equal contents but distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 equals the number of add calls below, so the list never grows
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The list keeps insertion order, so this library mapper is always at index 0 and the other
    // seven follow in the order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new core.base.DataBinderMapperImpl());
    result.add(new core.components.DataBinderMapperImpl());
    result.add(new core.widgets.DataBinderMapperImpl());
    result.add(new com.dranero.account_selection.DataBinderMapperImpl());
    result.add(new com.dranero.android.beerrecommender.DataBinderMapperImpl());
    result.add(new app.modules.shared.DataBinderMapperImpl());
    result.add(new app.res.drawable.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Any change it makes affects only that call's list,
    // since each call builds a fresh one.
    return result;
  }

  /**
   * Holder class for the variable-name table. The JVM initializes a nested class on its first
   * active use, so this table is built on the first convertBrIdToString call rather than when
   * AppDataBinderMapper loads. Class initialization is synchronized by the JVM, so concurrent
   * first callers see a fully filled table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 matches the entries 0 through 17 put below, so no internal arrays grow during
     * the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is "_all", the data binding library's name for a change to all properties at once.
      // The remaining names take ids 1 to 17 in alphabetical order.
      sKeys.put(0, "_all");
      // Ids are consecutive and alphabetical: accountInfoView at 1 through recommendationItem at
      // 17. Inserting a name would shift every later id, so the numbers here must agree with
      // whatever assigns the variable ids elsewhere.
      sKeys.put(1, "accountInfoView");
      sKeys.put(2, "checkoutMessage");
      sKeys.put(3, "creditStatementItem");
      sKeys.put(4, "description");
      sKeys.put(5, "discount");
      sKeys.put(6, "invoice");
      sKeys.put(7, "invoiceItemViewModel");
      sKeys.put(8, "invoiceViewModel");
      sKeys.put(9, "isWatchList");
      // Example lookup: convertBrIdToString(10) returns "item". SparseArray finds the key by
      // binary search over the sorted ids 0 to 17.
      sKeys.put(10, "item");
      sKeys.put(11, "itemHelper");
      sKeys.put(12, "label");
      sKeys.put(13, "maxQuantity");
      sKeys.put(14, "message");
      sKeys.put(15, "myDecimalFormatter");
      sKeys.put(16, "pricing");
      // The last entry, id 17. A value of 18 or above has no entry and resolves to null.
      sKeys.put(17, "recommendationItem");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized lazily in the same way as InnerBrLookup, on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 155 up to a table of 256 buckets, with a resize
     * threshold of 0.75 × 256 = 192. The 155 entries below therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Keys are exactly the tag literals the switch in getDataBinder accepts, and values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys. This makes a round trip work:
      // "layout/activity_initialize_app_0" gives R.layout.activity_initialize_app, then index 1,
      // then the first case, which expects the same string.
      sKeys.put("layout/activity_initialize_app_0", R.layout.activity_initialize_app);
      sKeys.put("layout/activity_product_filter_0", R.layout.activity_product_filter);
      sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/all_invoices_list_item_0", R.layout.all_invoices_list_item);
      sKeys.put("layout/award_point_cell_layout_0", R.layout.award_point_cell_layout);
      sKeys.put("layout/b_day_browse_cell_layout_0", R.layout.b_day_browse_cell_layout);
      sKeys.put("layout/base_combo_details_fragment_layout_0", R.layout.base_combo_details_fragment_layout);
      sKeys.put("layout/base_deals_fragment_layout_0", R.layout.base_deals_fragment_layout);
      sKeys.put("layout/base_discount_details_fragment_layout_0", R.layout.base_discount_details_fragment_layout);
      sKeys.put("layout/base_freegood_details_fragment_layout_0", R.layout.base_freegood_details_fragment_layout);
      sKeys.put("layout/brand_detail_copy_layout_0", R.layout.brand_detail_copy_layout);
      sKeys.put("layout/brand_detail_header_layout_0", R.layout.brand_detail_header_layout);
      sKeys.put("layout/brand_header_layout_0", R.layout.brand_header_layout);
      sKeys.put("layout/brands_cell_layout_0", R.layout.brands_cell_layout);
      sKeys.put("layout/button_on_bottom_of_screen_0", R.layout.button_on_bottom_of_screen);
      // "layout/carousel_0" maps to R.layout.carousel. Passing that id to getDataBinder with a
      // view carrying this same tag builds a CarouselBinding.
      sKeys.put("layout/carousel_0", R.layout.carousel);
      sKeys.put("layout/carousel_gradient_item_0", R.layout.carousel_gradient_item);
      sKeys.put("layout/carousel_item_0", R.layout.carousel_item);
      sKeys.put("layout/category_cell_gradient_layout_0", R.layout.category_cell_gradient_layout);
      sKeys.put("layout/category_cell_layout_0", R.layout.category_cell_layout);
      sKeys.put("layout/cell_ratings_reason_0", R.layout.cell_ratings_reason);
      sKeys.put("layout/checkout_message_item_cell_0", R.layout.checkout_message_item_cell);
      sKeys.put("layout/combo_cell_0", R.layout.combo_cell);
      sKeys.put("layout/combo_details_combo_footer_0", R.layout.combo_details_combo_footer);
      sKeys.put("layout/combo_details_combo_header_0", R.layout.combo_details_combo_header);
      sKeys.put("layout/combo_details_fragment_0", R.layout.combo_details_fragment);
      sKeys.put("layout/combo_details_item_cell_0", R.layout.combo_details_item_cell);
      sKeys.put("layout/combo_header_layout_0", R.layout.combo_header_layout);
      sKeys.put("layout/contact_sales_rep_layout_0", R.layout.contact_sales_rep_layout);
      sKeys.put("layout/coupons_list_truck_0", R.layout.coupons_list_truck);
      sKeys.put("layout/debug_cell_0", R.layout.debug_cell);
      sKeys.put("layout/debug_layout_0", R.layout.debug_layout);
      sKeys.put("layout/debug_response_dialog_0", R.layout.debug_response_dialog);
      sKeys.put("layout/delivery_address_button_0", R.layout.delivery_address_button);
      // The mx tag maps to its own layout id. A lookup for "layout/delivery_address_button_0"
      // returns the other button's id, never this one.
      sKeys.put("layout/delivery_address_button_mx_0", R.layout.delivery_address_button_mx);
      sKeys.put("layout/delivery_updates_0", R.layout.delivery_updates);
      sKeys.put("layout/delivery_window_cell_layout_0", R.layout.delivery_window_cell_layout);
      sKeys.put("layout/dialog_load_indicator_0", R.layout.dialog_load_indicator);
      sKeys.put("layout/discount_brand_header_layout_0", R.layout.discount_brand_header_layout);
      sKeys.put("layout/discount_information_item_cell_0", R.layout.discount_information_item_cell);
      sKeys.put("layout/discounted_free_good_header_layout_0", R.layout.discounted_free_good_header_layout);
      sKeys.put("layout/discounted_free_good_item_layout_0", R.layout.discounted_free_good_item_layout);
      sKeys.put("layout/drawer_cell_layout_0", R.layout.drawer_cell_layout);
      sKeys.put("layout/empty_order_cell_0", R.layout.empty_order_cell);
      sKeys.put("layout/empty_return_select_cell_0", R.layout.empty_return_select_cell);
      sKeys.put("layout/empty_truck_view_layout_0", R.layout.empty_truck_view_layout);
      sKeys.put("layout/empty_view_layout_0", R.layout.empty_view_layout);
      sKeys.put("layout/estimate_keg_pricing_layout_0", R.layout.estimate_keg_pricing_layout);
      sKeys.put("layout/estimate_pricing_layout_0", R.layout.estimate_pricing_layout);
      sKeys.put("layout/estimated_profit_header_layout_0", R.layout.estimated_profit_header_layout);
      sKeys.put("layout/filter_names_view_holder_0", R.layout.filter_names_view_holder);
      sKeys.put("layout/filter_view_holder_0", R.layout.filter_view_holder);
      sKeys.put("layout/flash_message_0", R.layout.flash_message);
      sKeys.put("layout/fragment_account_invoice_detail_wrapper_layout_0", R.layout.fragment_account_invoice_detail_wrapper_layout);
      sKeys.put("layout/fragment_action_sheet_0", R.layout.fragment_action_sheet);
      sKeys.put("layout/fragment_analytics_base_layout_0", R.layout.fragment_analytics_base_layout);
      sKeys.put("layout/fragment_award_point_history_0", R.layout.fragment_award_point_history);
      sKeys.put("layout/fragment_bees_menu_0", R.layout.fragment_bees_menu);
      sKeys.put("layout/fragment_browse_layout_0", R.layout.fragment_browse_layout);
      sKeys.put("layout/fragment_create_account_account_info_0", R.layout.fragment_create_account_account_info);
      sKeys.put("layout/fragment_create_poc_account_personal_info_0", R.layout.fragment_create_poc_account_personal_info);
      sKeys.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      sKeys.put("layout/fragment_delivery_time_selection_0", R.layout.fragment_delivery_time_selection);
      sKeys.put("layout/fragment_dialog_manage_notifications_0", R.layout.fragment_dialog_manage_notifications);
      sKeys.put("layout/fragment_dialog_select_deal_0", R.layout.fragment_dialog_select_deal);
      sKeys.put("layout/fragment_discount_detail_0", R.layout.fragment_discount_detail);
      sKeys.put("layout/fragment_discount_detail_combo_0", R.layout.fragment_discount_detail_combo);
      sKeys.put("layout/fragment_discounts_information_0", R.layout.fragment_discounts_information);
      sKeys.put("layout/fragment_estimated_profit_layout_0", R.layout.fragment_estimated_profit_layout);
      sKeys.put("layout/fragment_form_0", R.layout.fragment_form);
      sKeys.put("layout/fragment_free_good_select_0", R.layout.fragment_free_good_select);
      sKeys.put("layout/fragment_free_goods_0", R.layout.fragment_free_goods);
      sKeys.put("layout/fragment_free_goods_selection_0", R.layout.fragment_free_goods_selection);
      sKeys.put("layout/fragment_freegoods_discount_0", R.layout.fragment_freegoods_discount);
      // The fragment and activity initialize tags map to different ids, mirroring the separate
      // indices 76 and 1 in the integer table.
      sKeys.put("layout/fragment_initialize_app_0", R.layout.fragment_initialize_app);
      sKeys.put("layout/fragment_invoice_payment_method_0", R.layout.fragment_invoice_payment_method);
      sKeys.put("layout/fragment_invoices_layout_0", R.layout.fragment_invoices_layout);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      sKeys.put("layout/fragment_mytruck_layout_0", R.layout.fragment_mytruck_layout);
      sKeys.put("layout/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      sKeys.put("layout/fragment_order_error_0", R.layout.fragment_order_error);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_out_of_stock_dialog_0", R.layout.fragment_out_of_stock_dialog);
      sKeys.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_product_filter_filter_selection_layout_0", R.layout.fragment_product_filter_filter_selection_layout);
      sKeys.put("layout/fragment_ratings_layout_0", R.layout.fragment_ratings_layout);
      sKeys.put("layout/fragment_recyclerview_fast_layout_0", R.layout.fragment_recyclerview_fast_layout);
      sKeys.put("layout/fragment_recyclerview_layout_0", R.layout.fragment_recyclerview_layout);
      sKeys.put("layout/fragment_recyclerview_layout_without_toolbar_0", R.layout.fragment_recyclerview_layout_without_toolbar);
      sKeys.put("layout/fragment_recyclerview_product_search_0", R.layout.fragment_recyclerview_product_search);
      sKeys.put("layout/fragment_refresh_recyclerview_0", R.layout.fragment_refresh_recyclerview);
      sKeys.put("layout/fragment_regulars_parent_0", R.layout.fragment_regulars_parent);
      sKeys.put("layout/fragment_regulars_parent_layout_0", R.layout.fragment_regulars_parent_layout);
      sKeys.put("layout/fragment_regulars_recyclerview_layout_0", R.layout.fragment_regulars_recyclerview_layout);
      sKeys.put("layout/fragment_search_parent_layout_0", R.layout.fragment_search_parent_layout);
      sKeys.put("layout/fragment_settings_layout_0", R.layout.fragment_settings_layout);
      sKeys.put("layout/fragment_stepped_discount_detail_0", R.layout.fragment_stepped_discount_detail);
      sKeys.put("layout/fragment_suggested_orders_layout_0", R.layout.fragment_suggested_orders_layout);
      sKeys.put("layout/fragment_terms_conditions_and_privacy_policy_0", R.layout.fragment_terms_conditions_and_privacy_policy);
      sKeys.put("layout/fragment_tutorial_layout_0", R.layout.fragment_tutorial_layout);
      sKeys.put("layout/fragment_unavailable_items_0", R.layout.fragment_unavailable_items);
      sKeys.put("layout/fragment_validate_email_0", R.layout.fragment_validate_email);
      sKeys.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      sKeys.put("layout/free_good_header_layout_0", R.layout.free_good_header_layout);
      sKeys.put("layout/free_good_item_layout_0", R.layout.free_good_item_layout);
      sKeys.put("layout/free_good_selection_footer_0", R.layout.free_good_selection_footer);
      sKeys.put("layout/free_good_selection_header_0", R.layout.free_good_selection_header);
      sKeys.put("layout/free_good_selection_item_0", R.layout.free_good_selection_item);
      sKeys.put("layout/freegoods_plan_layout_0", R.layout.freegoods_plan_layout);
      sKeys.put("layout/header_suggested_description_0", R.layout.header_suggested_description);
      sKeys.put("layout/invoice_footer_layout_0", R.layout.invoice_footer_layout);
      sKeys.put("layout/invoice_header_layout_0", R.layout.invoice_header_layout);
      sKeys.put("layout/invoice_item_layout_0", R.layout.invoice_item_layout);
      sKeys.put("layout/item_unavailable_cell_layout_0", R.layout.item_unavailable_cell_layout);
      sKeys.put("layout/layout_taxes_0", R.layout.layout_taxes);
      // The key spelling matches the tag literal in case 118. HashMap keys are compared with
      // equals, so any difference in spelling makes getLayoutId return 0 for the real tag.
      sKeys.put("layout/manage_account_contol_0", R.layout.manage_account_contol);
      sKeys.put("layout/master_activity_0", R.layout.master_activity);
      sKeys.put("layout/menu_item_text_layout_0", R.layout.menu_item_text_layout);
      sKeys.put("layout/message_cell_layout_0", R.layout.message_cell_layout);
      sKeys.put("layout/modified_title_cell_layout_0", R.layout.modified_title_cell_layout);
      sKeys.put("layout/multi_discount_layout_0", R.layout.multi_discount_layout);
      sKeys.put("layout/notification_cell_layout_0", R.layout.notification_cell_layout);
      sKeys.put("layout/order_analytics_0", R.layout.order_analytics);
      sKeys.put("layout/order_breakdown_add_cell_layout_0", R.layout.order_breakdown_add_cell_layout);
      sKeys.put("layout/order_breakdown_footer_layout_0", R.layout.order_breakdown_footer_layout);
      sKeys.put("layout/order_breakdown_header_layout_0", R.layout.order_breakdown_header_layout);
      sKeys.put("layout/order_deadline_notifications_0", R.layout.order_deadline_notifications);
      sKeys.put("layout/order_options_scrollview_layout_0", R.layout.order_options_scrollview_layout);
      sKeys.put("layout/package_add_cell_layout_0", R.layout.package_add_cell_layout);
      sKeys.put("layout/package_price_cell_layout_0", R.layout.package_price_cell_layout);
      sKeys.put("layout/pdf_menu_0", R.layout.pdf_menu);
      sKeys.put("layout/pdf_menu_item_0", R.layout.pdf_menu_item);
      sKeys.put("layout/pricing_error_alert_0", R.layout.pricing_error_alert);
      sKeys.put("layout/product_order_header_0", R.layout.product_order_header);
      // A layout outside the fragment_ block whose name ends in "_fragment"; its tag still follows
      // the "layout/<name>_0" pattern and maps like every other entry.
      sKeys.put("layout/product_ordering_fragment_0", R.layout.product_ordering_fragment);
      sKeys.put("layout/promotions_layout_0", R.layout.promotions_layout);
      sKeys.put("layout/rating_question_cell_layout_0", R.layout.rating_question_cell_layout);
      sKeys.put("layout/recommendation_cell_layout_0", R.layout.recommendation_cell_layout);
      sKeys.put("layout/representative_layout_0", R.layout.representative_layout);
      sKeys.put("layout/resources_cell_layout_0", R.layout.resources_cell_layout);
      sKeys.put("layout/search_wholesaler_0", R.layout.search_wholesaler);
      sKeys.put("layout/sort_toggle_label_0", R.layout.sort_toggle_label);
      sKeys.put("layout/text_header_layout_0", R.layout.text_header_layout);
      sKeys.put("layout/title_cell_layout_0", R.layout.title_cell_layout);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/truck_item_row_0", R.layout.truck_item_row);
      sKeys.put("layout/truck_selection_layout_0", R.layout.truck_selection_layout);
      sKeys.put("layout/truck_update_indicator_0", R.layout.truck_update_indicator);
      sKeys.put("layout/truck_view_layout_0", R.layout.truck_view_layout);
      sKeys.put("layout/tutorial_page_layout_0", R.layout.tutorial_page_layout);
      sKeys.put("layout/unavailable_item_0", R.layout.unavailable_item);
      sKeys.put("layout/unsupported_on_offline_view_0", R.layout.unsupported_on_offline_view);
      // The last of 155 entries, one for each case in getDataBinder. A tag missing from here would
      // make getLayoutId return 0 even though getDataBinder accepts that tag.
      sKeys.put("layout/whats_hot_layout_0", R.layout.whats_hot_layout);
    }
  }
}
