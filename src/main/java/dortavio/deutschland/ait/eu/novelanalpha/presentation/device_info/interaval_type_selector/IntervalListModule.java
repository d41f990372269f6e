/*
 * Supplies the fixed option lists for the interval type selector through Dagger. Each list is
 * bound under its own name, so the presenter can ask for three separate
 * List<IntervalSelectorModel> values of the same type. Every entry pairs an id string, which the
 * presenter compares against selection types and stored values, with a string resource for its
 * label. The bindings are @PerFragment, so Dagger builds each list once per fragment component and
 * reuses it within that component. Checked flags set on the models therefore last as long as the
 * component does.
 */
package dortavio.deutschland.ait.eu.novelanalpha.presentation.device_info.interaval_type_selector;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import dortavio.deutschland.ait.eu.novelanalpha.R;
import dortavio.deutschland.ait.eu.novelanalpha.data.model.IntervalSelectorModel;
import dortavio.deutschland.ait.eu.novelanalpha.di.scopes.PerFragment;

@Module
public class IntervalListModule {

    @PerFragment
    @Provides
    @Named("WEEK_5_2")
    public List<IntervalSelectorModel> provideTimeWeek52List() {
        // Two entries, working days and weekend. Their ids are neither "week_5_2" nor
        // "week_daily", so tapping one leads straight to the time selector.
        List<IntervalSelectorModel> list = new ArrayList<>();
        list.add(new IntervalSelectorModel("weekpart_mo_fr", R.string.label_intervaltypeselector_weekpart_mo_fr));
        list.add(new IntervalSelectorModel("weekpart_sa_su", R.string.label_intervaltypeselector_weekpart_sa_su));
        return list;
    }

    @PerFragment
    @Provides
    @Named("WEEK_DAILY")
    public List<IntervalSelectorModel> provideTimeWeekDailyList() {
        // Seven entries starting with Sunday. List order is the order the rows appear in the
        // RecyclerView.
        List<IntervalSelectorModel> list = new ArrayList<>();
        list.add(new IntervalSelectorModel("weekday_sunday", R.string.label_intervaltypeselector_weekday_sunday));
        list.add(new IntervalSelectorModel("weekday_monday", R.string.label_intervaltypeselector_weekday_monday));
        list.add(new IntervalSelectorModel("weekday_tuesday", R.string.label_intervaltypeselector_weekday_tuesday));
        list.add(new IntervalSelectorModel("weekday_wednesday", R.string.label_intervaltypeselector_weekday_wednesday));
        list.add(new IntervalSelectorModel("weekday_thursday", R.string.label_intervaltypeselector_weekday_thursday));
        list.add(new IntervalSelectorModel("weekday_friday", R.string.label_intervaltypeselector_weekday_friday));
        list.add(new IntervalSelectorModel("weekday_saturday", R.string.label_intervaltypeselector_weekday_saturday));
        return list;
    }

    @PerFragment
    @Provides
    @Named("INITIAL_LIST")
    public List<IntervalSelectorModel> provideInitialList() {
        // Top-level choices. "week_5_2" and "week_daily" match the ids the presenter checks to
        // open a second selector level, while "week_full" goes directly to the time selector.
        List<IntervalSelectorModel> list = new ArrayList<>();
        list.add(new IntervalSelectorModel("week_full", R.string.label_intervaltypeselector_week_full));
        list.add(new IntervalSelectorModel("week_5_2", R.string.label_intervaltypeselector_week_5_2));
        list.add(new IntervalSelectorModel("week_daily", R.string.label_intervaltypeselector_week_daily));
        return list;
    }
}
