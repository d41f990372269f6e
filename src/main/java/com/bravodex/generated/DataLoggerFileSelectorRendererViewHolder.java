/*
 * Keeps the one value text view of an item_data_logger_file_selector_data row, looked up by id
 * once when ViewHolderFactoryImpl builds the holder.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class DataLoggerFileSelectorRendererViewHolder extends AutoViewHolder {

   public final TextView tvValue;




    public DataLoggerFileSelectorRendererViewHolder(View itemView) {
        super(itemView);


        tvValue = (TextView) findViewById(R.id.tvValue);

    }
}
