// Stand-in for the AutoAdapter runtime library (not served by any registry): base holder of the generated holders.
package com.bravodex.autoadapter.renderables;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AutoViewHolder extends RecyclerView.ViewHolder {

    public AutoViewHolder(View itemView) {
        super(itemView);
    }

    public View findViewById(int id) {
        return itemView.findViewById(id);
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
