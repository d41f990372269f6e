/*
 * Keeps the name, value and header text views of an item_ventilation row; all three are resolved
 * by id in the constructor and afterwards only read through final fields.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class VentilationItemRendererViewHolder extends AutoViewHolder {

   public final TextView tvName;
   public final TextView tvValue;
   public final TextView tvHeaderText;




    public VentilationItemRendererViewHolder(View itemView) {
        super(itemView);


        tvName = (TextView) findViewById(R.id.tvName);
        tvValue = (TextView) findViewById(R.id.tvValue);
        tvHeaderText = (TextView) findViewById(R.id.tvHeaderText);

    }
}
