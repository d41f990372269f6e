/*
 * Keeps the start and end text views of an item_time_interval row, each looked up by id once when
 * the holder is constructed.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class TimeSelectorRendererViewHolder extends AutoViewHolder {

   public final TextView tvStart;
   public final TextView tvEnd;




    public TimeSelectorRendererViewHolder(View itemView) {
        super(itemView);


        tvStart = (TextView) findViewById(R.id.tvStart);
        tvEnd = (TextView) findViewById(R.id.tvEnd);

    }
}
