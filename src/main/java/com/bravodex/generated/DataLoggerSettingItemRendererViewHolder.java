/*
 * Keeps the switch of an item_data_logger_setting row, looked up by id once when
 * ViewHolderFactoryImpl creates the holder.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.Switch;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class DataLoggerSettingItemRendererViewHolder extends AutoViewHolder {

   public final Switch swItem;




    public DataLoggerSettingItemRendererViewHolder(View itemView) {
        super(itemView);


        swItem = (Switch) findViewById(R.id.swItem);

    }
}
