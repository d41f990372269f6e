// Stand-in for the AutoAdapter runtime library (not served by any registry): one list item that binds itself to its holder.
package com.bravodex.autoadapter.renderables;

public interface IRenderer<VH extends AutoViewHolder> {
    void apply(VH viewHolder);
}
