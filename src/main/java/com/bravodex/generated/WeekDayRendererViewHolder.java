/*
 * Keeps the weekday text view of an item_week_day row, resolved by id once when
 * ViewHolderFactoryImpl constructs the holder.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class WeekDayRendererViewHolder extends AutoViewHolder {

   public final TextView tvWeekDay;




    public WeekDayRendererViewHolder(View itemView) {
        super(itemView);


        tvWeekDay = (TextView) findViewById(R.id.tvWeekDay);

    }
}
