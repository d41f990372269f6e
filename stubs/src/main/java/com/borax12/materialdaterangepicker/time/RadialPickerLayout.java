// Stand-in for the MaterialDateRangePicker time picker library (not served by any registry): the picker's
// layout, here a plain vertical LinearLayout holding the start and end pickers.
package com.borax12.materialdaterangepicker.time;

import android.content.Context;
import android.widget.LinearLayout;

public class RadialPickerLayout extends LinearLayout {

    public RadialPickerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
