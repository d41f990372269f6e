// Stand-in for the AutoAdapter runtime library (not served by any registry): base class of plain renderers.
package com.bravodex.autoadapter.renderables;

public abstract class Renderer<VH extends AutoViewHolder> implements IRenderer<VH> {
}
