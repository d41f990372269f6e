// Stand-in for the AutoAdapter runtime library (not served by any registry): AutoAdapter whose OrderableRenderers
// stay sorted by getOrderId(), then compareTo.
package com.bravodex.autoadapter;

import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.autoadapter.renderables.OrderableRenderer;

import java.util.Collection;
import java.util.List;

public class SortedAutoAdapter extends AutoAdapter {

    private final SortedList<OrderableRenderer> mItems = new SortedList<>(OrderableRenderer.class,
            new SortedListAdapterCallback<OrderableRenderer>(this) {
                @SuppressWarnings("unchecked")
                @Override
                public int compare(OrderableRenderer o1, OrderableRenderer o2) {
                    int byOrderId = Integer.compare(o1.getOrderId(), o2.getOrderId());
                    return byOrderId != 0 ? byOrderId : o1.compareTo(o2);
                }

                @Override
                public boolean areContentsTheSame(OrderableRenderer oldItem, OrderableRenderer newItem) {
                    return oldItem.areContentsTheSame(newItem);
                }

                @Override
                public boolean areItemsTheSame(OrderableRenderer item1, OrderableRenderer item2) {
                    return item1.areItemsTheSame(item2);
                }
            });

    public SortedAutoAdapter(AutoViewHolderFactory factory) {
        super(factory);
    }

    public void add(OrderableRenderer item) {
        mItems.add(item);
    }

    @Override
    public void addAll(Collection<?> items) {
        mItems.beginBatchedUpdates();
        for (Object item : items) {
            mItems.add((OrderableRenderer) item);
        }
        mItems.endBatchedUpdates();
    }

    public void updateAll(List<?> items) {
        mItems.replaceAll(items.toArray(new OrderableRenderer[0]), true);
    }

    @Override
    public void removeAll() {
        mItems.clear();
    }

    @Override
    protected IRenderer getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
