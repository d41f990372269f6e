/*
 * Keeps the name and value text views of an item_heat_pump_data row, both resolved by id in the
 * constructor for reuse on every bind.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class HeatPumpDataRendererViewHolder extends AutoViewHolder {

   public final TextView tvName;
   public final TextView tvValue;




    public HeatPumpDataRendererViewHolder(View itemView) {
        super(itemView);


        tvName = (TextView) findViewById(R.id.tvName);
        tvValue = (TextView) findViewById(R.id.tvValue);

    }
}
