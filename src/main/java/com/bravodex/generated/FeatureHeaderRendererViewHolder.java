/*
 * Keeps the header text view of an item_feature_header row, found by id once when
 * ViewHolderFactoryImpl builds the holder.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class FeatureHeaderRendererViewHolder extends AutoViewHolder {

   public final TextView tvHeaderText;




    public FeatureHeaderRendererViewHolder(View itemView) {
        super(itemView);


        tvHeaderText = (TextView) findViewById(R.id.tvHeaderText);

    }
}
