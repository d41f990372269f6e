/*
 * Keeps the text and image views of an item_device_info_menu row; both are resolved by id in the
 * constructor, so binding code reads them from final fields without further lookups.
 */
package com.bravodex.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravodex.autoadapter.renderables.AutoViewHolder;

import eu.ait.deutschland.AlphaApp.R;

public final class DeviceInfoMenuItemRendererViewHolder extends AutoViewHolder {

   public final TextView tvMenuText;
   public final ImageView ivMenuImage;




    public DeviceInfoMenuItemRendererViewHolder(View itemView) {
        super(itemView);


        tvMenuText = (TextView) findViewById(R.id.tvMenuText);
        ivMenuImage = (ImageView) findViewById(R.id.ivMenuImage);

    }
}
