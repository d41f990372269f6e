// Stand-in for the AutoAdapter runtime library (not served by any registry): what a click on a list item emits.
package com.bravodex.autoadapter.listeners;

import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

public class ItemInfo {
    public final IRenderer renderer;
    public final AutoViewHolder viewHolder;
    public final int position;

    public ItemInfo(IRenderer renderer, AutoViewHolder viewHolder, int position) {
        this.renderer = renderer;
        this.viewHolder = viewHolder;
        this.position = position;
    }
}
