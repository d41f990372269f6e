/*
 * Keeps the label, value and arrow views of a row built from item_simple_dual_data, resolved once
 * by id in the constructor so binding reuses them through final fields.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class DataItemRendererViewHolder extends AutoViewHolder {

   public final TextView tvInfoLabel;
   public final TextView tvInfoValue;
   public final ImageView ivPointerArrow;




    public DataItemRendererViewHolder(View itemView) {
        super(itemView);


        tvInfoLabel = (TextView) findViewById(R.id.tvInfoLabel);
        tvInfoValue = (TextView) findViewById(R.id.tvInfoValue);
        ivPointerArrow = (ImageView) findViewById(R.id.ivPointerArrow);

    }
}
