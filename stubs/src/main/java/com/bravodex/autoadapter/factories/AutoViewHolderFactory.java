// Stand-in for the AutoAdapter runtime library (not served by any registry): maps renderers to layouts
// (the layout id is the view type) and view types to holders.
package com.bravodex.autoadapter.factories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

public abstract class AutoViewHolderFactory {

    public abstract int getLayoutId(IRenderer renderer);

    public abstract AutoViewHolder createViewHolder(ViewGroup parent, int viewType);

    protected View createView(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }
}
