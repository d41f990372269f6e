/*
 * Keeps a value text and an arrow image of an item_simple_single_data row; ViewHolderFactoryImpl
 * builds it for that layout id, and the constructor resolves both views once.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class IntervalTypeItemRendererViewHolder extends AutoViewHolder {

   public final TextView tvValue;
   public final ImageView ivPointerArrow;




    public IntervalTypeItemRendererViewHolder(View itemView) {
        super(itemView);


        tvValue = (TextView) findViewById(R.id.tvValue);
        ivPointerArrow = (ImageView) findViewById(R.id.ivPointerArrow);

    }
}
