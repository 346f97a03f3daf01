/*
 * Mirrors R.id view IDs as constants, in runs that share a name prefix. Binding classes look views
 * up through these fields, as ToolbarBinding does with toolbar_title, so each value must equal its
 * R.id entry. The names mix snake and camel case because each copies its R.id name exactly. Adding
 * a view to a binding means adding its ID here first.
 */
package com.dranero.android.crs;

/**
 * View IDs of the customer support view bindings.
 */
public final class ViewIds {
    /**
     * The first entries cover the toolbar and its title, the tabs, the view pager, the container
     * and a single text view.
     */
    public static final int include_toolbar = R.id.include_toolbar;
    public static final int tabs = R.id.tabs;
    public static final int view_pager = R.id.view_pager;
    public static final int container = R.id.container;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int tvIntent = R.id.tvIntent;
    /**
     * The public_comment_ entries name the date, description, divider and title of a public
     * comment row.
     */
    public static final int public_comment_date = R.id.public_comment_date;
    public static final int public_comment_description = R.id.public_comment_description;
    public static final int public_comment_divider = R.id.public_comment_divider;
    public static final int public_comment_title = R.id.public_comment_title;
    /**
     * The history_card_ and history_ entries name the parts of a request history row, including
     * its new-message indicator and container.
     */
    public static final int history_card_description = R.id.history_card_description;
    public static final int history_card_id = R.id.history_card_id;
    public static final int history_card_root = R.id.history_card_root;
    public static final int history_card_status = R.id.history_card_status;
    public static final int history_card_subject = R.id.history_card_subject;
    public static final int history_message_indicator_image = R.id.history_message_indicator_image;
    public static final int history_new_message = R.id.history_new_message;
    public static final int history_new_message_container = R.id.history_new_message_container;
    /**
     * The stateView entries name the state layout's root, button, image, loading view and two
     * message texts.
     */
    public static final int stateView = R.id.stateView;
    public static final int stateViewButton = R.id.stateViewButton;
    public static final int stateViewImage = R.id.stateViewImage;
    public static final int stateViewLoading = R.id.stateViewLoading;
    public static final int stateViewMessageSubTitle = R.id.stateViewMessageSubTitle;
    public static final int stateViewMessageTitle = R.id.stateViewMessageTitle;
    /**
     * The ticket_details_ entries cover the ticket details screen's header, status, date and
     * lists, and the title and content of its item rows.
     */
    public static final int ticket_details_full_information_constraint = R.id.ticket_details_full_information_constraint;
    public static final int ticket_details_full_information_container = R.id.ticket_details_full_information_container;
    public static final int ticket_details_item_content = R.id.ticket_details_item_content;
    public static final int ticket_details_item_root = R.id.ticket_details_item_root;
    public static final int ticket_details_item_title = R.id.ticket_details_item_title;
    public static final int ticket_details_list_complete_information = R.id.ticket_details_list_complete_information;
    public static final int ticket_details_list_public_comments = R.id.ticket_details_list_public_comments;
    public static final int ticket_details_text_date_created = R.id.ticket_details_text_date_created;
    public static final int ticket_details_text_header = R.id.ticket_details_text_header;
    public static final int ticket_details_text_header_background = R.id.ticket_details_text_header_background;
    public static final int ticket_details_text_header_container = R.id.ticket_details_text_header_container;
    public static final int ticket_details_text_information_view = R.id.ticket_details_text_information_view;
    public static final int ticket_details_text_more = R.id.ticket_details_text_more;
    public static final int ticket_details_text_status = R.id.ticket_details_text_status;
    public static final int ticket_details_text_status_view = R.id.ticket_details_text_status_view;
}
