// Stand-in for the AutoAdapter runtime library (not served by any registry): renderer of a SortedAutoAdapter,
// ordered by getOrderId() first, then by compareTo.
package com.bravodex.autoadapter.renderables;

public abstract class OrderableRenderer<VH extends AutoViewHolder> implements IRenderer<VH>, Comparable<OrderableRenderer> {

    public abstract boolean areItemsTheSame(OrderableRenderer otherItem);

    public abstract boolean areContentsTheSame(OrderableRenderer otherItem);

    public int getOrderId() {
        return 0;
    }
}
