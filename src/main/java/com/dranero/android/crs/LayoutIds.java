/*
 * Re-exports layout resource IDs as constants of one class, so binding code can refer to them in
 * one place. Each field equals its R.layout entry, so a renamed layout must be renamed here too.
 */
package com.dranero.android.crs;

/**
 * Layout resource IDs of the customer support view bindings.
 */
public final class LayoutIds {
    /**
     * The field name copies the layout name as it is spelled.
     */
    public static final int activity_cutomer_support = R.layout.activity_cutomer_support;
    public static final int activity_customer_support_section = R.layout.activity_customer_support_section;
    public static final int activity_ticket_details = R.layout.activity_ticket_details;
    public static final int item_ticket_details_divider = R.layout.item_ticket_details_divider;
    public static final int item_ticket_details_information = R.layout.item_ticket_details_information;
    public static final int list_item_public_comment = R.layout.list_item_public_comment;
    public static final int request_history_row = R.layout.request_history_row;
    public static final int stateview = R.layout.stateview;
}
