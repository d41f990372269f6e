/*
 * Connects renderers to rows in two steps: getLayoutId maps a renderer's exact class to a layout
 * id, and createViewHolder takes that same id as the view type, creates the view and wraps it in
 * the matching holder class. The ten layouts appear in both methods, so each layout id names
 * exactly one holder; for example DataItemRenderer gives item_simple_dual_data, which yields a
 * DataItemRendererViewHolder. A new renderer needs a branch in both methods and its own holder
 * class.
 */
package com.bravodex.generated;

import android.view.View;
import android.view.ViewGroup;

import com.bravodex.autoadapter.factories.AutoViewHolderFactory;
import com.bravodex.autoadapter.renderables.AutoViewHolder;
import com.bravodex.autoadapter.renderables.IRenderer;

import eu.ait.deutschland.AlphaApp.R;

import dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer.WeekDayRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataLoggerFileSelectorRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DataLoggerSettingItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.DeviceInfoMenuItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.FeatureHeaderRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.HeatPumpDataRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.IntervalTypeItemRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.TimeSelectorRenderer;
import dortavio.deutschland.ait.eu.novelanalpha.renderers.VentilationItemRenderer;

public final class ViewHolderFactoryImpl extends AutoViewHolderFactory {

    @Override
    public int getLayoutId(IRenderer renderer) {
        // Matching uses equals on getClass, not instanceof, so a subclass of a listed renderer
        // matches no branch; a null renderer throws NullPointerException here.
        if(renderer.getClass().equals(FeatureHeaderRenderer.class))
            return R.layout.item_feature_header;
        else if(renderer.getClass().equals(DataLoggerFileSelectorRenderer.class))
            return R.layout.item_data_logger_file_selector_data;
        else if(renderer.getClass().equals(IntervalTypeItemRenderer.class))
            return R.layout.item_simple_single_data;
        else if(renderer.getClass().equals(VentilationItemRenderer.class))
            return R.layout.item_ventilation;
        else if(renderer.getClass().equals(DataItemRenderer.class))
            return R.layout.item_simple_dual_data;
        else if(renderer.getClass().equals(DeviceInfoMenuItemRenderer.class))
            return R.layout.item_device_info_menu;
        else if(renderer.getClass().equals(HeatPumpDataRenderer.class))
            return R.layout.item_heat_pump_data;
        else if(renderer.getClass().equals(TimeSelectorRenderer.class))
            return R.layout.item_time_interval;
        else if(renderer.getClass().equals(WeekDayRenderer.class))
            return R.layout.item_week_day;
        else if(renderer.getClass().equals(DataLoggerSettingItemRenderer.class))
            return R.layout.item_data_logger_setting;

        // -1 is returned for any renderer class with no branch above.
        return -1;
    }

    @Override
    public AutoViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // The view is created before viewType is checked, so even an unknown type goes through
        // createView before null is returned.
        View view = createView(parent, viewType);
        
        // Each branch compares against a layout id that getLayoutId returns, pairing it with the
        // holder whose constructor looks up that layout's view ids.
        if (viewType == R.layout.item_simple_dual_data) {
            return new DataItemRendererViewHolder(view);
        } else if (viewType == R.layout.item_simple_single_data) {
            return new IntervalTypeItemRendererViewHolder(view);
        } else if (viewType == R.layout.item_feature_header) {
            return new FeatureHeaderRendererViewHolder(view);
        } else if (viewType == R.layout.item_heat_pump_data) {
            return new HeatPumpDataRendererViewHolder(view);
        } else if (viewType == R.layout.item_week_day) {
            return new WeekDayRendererViewHolder(view);
        } else if (viewType == R.layout.item_time_interval) {
            return new TimeSelectorRendererViewHolder(view);
        } else if (viewType == R.layout.item_ventilation) {
            return new VentilationItemRendererViewHolder(view);
        } else if (viewType == R.layout.item_data_logger_setting) {
            return new DataLoggerSettingItemRendererViewHolder(view);
        } else if (viewType == R.layout.item_device_info_menu) {
            return new DeviceInfoMenuItemRendererViewHolder(view);
        } else if (viewType == R.layout.item_data_logger_file_selector_data) {
            return new DataLoggerFileSelectorRendererViewHolder(view);
        }

        // A view type outside the ten layouts gets null instead of a holder.
        return null;
    }
}
