// Stand-in for the AutoAdapter runtime library (not served by any registry): RecyclerView adapter over renderers,
// with click streams per renderer class (whole item or one child view).
package com.bravodex.autoadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.listeners.ItemInfo;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class AutoAdapter extends RecyclerView.Adapter<AutoViewHolder> {

    private final AutoViewHolderFactory mFactory;
    private final List<IRenderer> mItems = new ArrayList<>();
    private final List<Click> mClicks = new CopyOnWriteArrayList<>();

    public AutoAdapter(AutoViewHolderFactory factory) {
        mFactory = factory;
    }

    public Observable<ItemInfo> clicks(Class<?> rendererClass) {
        return clicks(rendererClass, View.NO_ID);
    }

    public Observable<ItemInfo> clicks(Class<?> rendererClass, int viewId) {
        return Observable.create(emitter -> {
            Click click = new Click(rendererClass, viewId, emitter);
            mClicks.add(click);
            emitter.setCancellable(() -> mClicks.remove(click));
        });
    }

    public void addAll(Collection<?> items) {
        int start = mItems.size();
        for (Object item : items) {
            mItems.add((IRenderer) item);
        }
        notifyItemRangeInserted(start, items.size());
    }

    public void removeAll() {
        int count = mItems.size();
        mItems.clear();
        notifyItemRangeRemoved(0, count);
    }

    protected IRenderer getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mFactory.getLayoutId(getItem(position));
    }

    @Override
    public AutoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AutoViewHolder holder = mFactory.createViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> onClick(holder, View.NO_ID));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(AutoViewHolder holder, int position) {
        getItem(position).apply(holder);
        for (Click click : mClicks) {
            View child = click.viewId == View.NO_ID ? null : holder.itemView.findViewById(click.viewId);
            if (child != null) {
                child.setOnClickListener(v -> onClick(holder, click.viewId));
            }
        }
    }

    private void onClick(AutoViewHolder holder, int viewId) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        IRenderer item = getItem(position);
        ItemInfo info = new ItemInfo(item, holder, position);
        for (Click click : mClicks) {
            if (click.viewId == viewId && click.rendererClass.isInstance(item)) {
                click.emitter.onNext(info);
            }
        }
    }

    private static final class Click {
        final Class<?> rendererClass;
        final int viewId;
        final ObservableEmitter<ItemInfo> emitter;

        Click(Class<?> rendererClass, int viewId, ObservableEmitter<ItemInfo> emitter) {
            this.rendererClass = rendererClass;
            this.viewId = viewId;
            this.emitter = emitter;
        }
    }
}
