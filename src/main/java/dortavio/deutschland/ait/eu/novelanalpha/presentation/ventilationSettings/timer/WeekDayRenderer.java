/*
 * One row of the weekday list: it holds a day number taken from the Calendar day constants and its
 * display name, and writes the name into the row's text view when bound.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.ventilationSettings.timer;

import com.bravodex.autoadapter.renderables.Renderer;
import com.bravodex.generated.WeekDayRendererViewHolder;

public class WeekDayRenderer extends Renderer<WeekDayRendererViewHolder> {

    public final String weekDay;
    public final int id;

    public WeekDayRenderer(int id, String weekDay) {
        this.id = id;
        this.weekDay = weekDay;
    }

    @Override
    public void apply(WeekDayRendererViewHolder viewHolder) {
        viewHolder.tvWeekDay.setText(weekDay);
    }
}
