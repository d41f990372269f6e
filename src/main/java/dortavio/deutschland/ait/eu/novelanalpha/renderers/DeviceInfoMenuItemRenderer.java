/*
 * Builds a menu row for an information launcher entry, choosing both its icon and its text by
 * resource name derived from the entry's type. The lowercased type is used directly as the
 * drawable name. With the label_informationlauncher_ prefix, it is also used as the string name,
 * so each type needs both resources.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import android.content.Context;

import com.bravodex.autoadapter.renderables.IRenderer;
import com.bravodex.generated.DeviceInfoMenuItemRendererViewHolder;

import dortavio.deutschland.ait.eu.novelanalpha.data.model.InformationLauncherItemModel;
import dortavio.deutschland.ait.eu.novelanalpha.helpers.General;

/**
 * Renderer for menu items.
 *
 */
public class DeviceInfoMenuItemRenderer implements IRenderer<DeviceInfoMenuItemRendererViewHolder> {

    public final InformationLauncherItemModel mInformationLauncherItem;

    public DeviceInfoMenuItemRenderer(InformationLauncherItemModel informationLauncherItem) {
        mInformationLauncherItem = informationLauncherItem;
    }

    @Override
    public void apply(DeviceInfoMenuItemRendererViewHolder holder) {

        Context context = holder.getContext();
        // Example: type "STATUS" looks up drawable "status" and string
        // "label_informationlauncher_status".
        int menuImage = General.getDrawableByName(mInformationLauncherItem.getType().toLowerCase(), context);
        int menuText = General.getStringByName("label_informationlauncher_" + mInformationLauncherItem.getType().toLowerCase(), context);

        holder.ivMenuImage.setImageResource(menuImage);
        holder.tvMenuText.setText(menuText);
    }

}
