// Stand-in for the MPAndroidChart library (not served by any registry): chart description (the app sets none).
package com.github.mikephil.charting.components;

public class Description {
}
