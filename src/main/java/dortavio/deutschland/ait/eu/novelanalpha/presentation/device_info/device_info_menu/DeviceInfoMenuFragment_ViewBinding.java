/*
 * Fills the fragment's mRvMenu from the view with id rvMenu, and unbind clears that field and
 * drops the fragment.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.device_info_menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class DeviceInfoMenuFragment_ViewBinding implements Unbinder {
    private DeviceInfoMenuFragment target;

    public DeviceInfoMenuFragment_ViewBinding(DeviceInfoMenuFragment target, View source) {
        this.target = target;

        // Looks up the required view by id and returns it typed as RecyclerView.
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rvMenu, "field 'mRvMenu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeviceInfoMenuFragment target = this.target;
        // Because target is nulled, a second unbind fails with IllegalStateException and does not
        // repeat silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMenu = null;
    }
}
