/*
 * Offsets every position by one to make room for the header at position 0. For example, list
 * position 3 shows row 2 of the wrapped adapter.
 */
package com.dranero.android.tapwiser.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows a header view as the first row of a list, then the rows of the wrapped adapter.
 */
public class HeaderAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lets the header's view type sit apart from the types the wrapped adapter returns, as long as
     * that adapter never uses this value itself.
     */
    private static final int HEADER_TYPE = Integer.MIN_VALUE;

    private View headerView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public void setWrappedAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        this.wrappedAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is 1 even with no wrapped adapter. A wrapped adapter with 5 rows gives 6.
        return 1 + (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEADER_TYPE : wrappedAdapter.getItemViewType(position - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_TYPE) {
            // headerView must be set before the list creates this holder. The empty body is there
            // because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(headerView) {
            };
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header has no data, so position 0 is not bound.
        if (position > 0) {
            wrappedAdapter.onBindViewHolder(holder, position - 1);
        }
    }
}
