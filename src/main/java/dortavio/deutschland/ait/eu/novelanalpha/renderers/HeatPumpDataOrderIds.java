/*
 * Maps feature names to fixed sort positions so that each category's header sits directly before
 * its items: heating 1 and 2, hot water 3 and 4, pool 5 and 6, cooling 7 and 8, ventilation 9 and
 * 10. Headers and items use separate lookups. Both use exact, case-sensitive string matches and
 * throw IllegalArgumentException for unknown names.
 */
package dortavio.deutschland.ait.eu.novelanalpha.renderers;

import javax.annotation.Nonnull;

/**
 * Order ids of headers and items in heat pump data lists.
 */
public class HeatPumpDataOrderIds {

    /**
     * Odd numbers are header slots, and the next even number is the item slot of the same
     * category.
     */
    public static final int HEATING_HEADER_ORDER = 1;
    public static final int HEATING_ITEM_ORDER = 2;
    public static final int HOT_WATER_HEADER_ORDER = 3;
    public static final int HOT_WATER_ITEM_ORDER = 4;
    public static final int POOL_HEADER_ORDER = 5;
    public static final int POOL_ITEM_ORDER = 6;
    public static final int COOLING_HEADER_ORDER = 7;
    public static final int COOLING_ITEM_ORDER = 8;
    public static final int VENTILATION_HEADER_ORDER = 9;
    public static final int VENTILATION_ITEM_ORDER = 10;

    /**
     * The private constructor prevents instances; only the static members are used.
     */
    private HeatPumpDataOrderIds() {

    }

    public static int getHeaderOrderIdByFeatureName(@Nonnull String headerName) {
        if (headerName.equals("heating")) {
            return HEATING_HEADER_ORDER;
        } else if (headerName.equals("hot_water")) {
            return HOT_WATER_HEADER_ORDER;
        } else if (headerName.equals("pool") || headerName.equals("photovoltaik")) {
            return POOL_HEADER_ORDER;
        } else if (headerName.equals("cooling")) {
            return COOLING_HEADER_ORDER;
        } else if (headerName.equals("ventilation")) {
            return VENTILATION_HEADER_ORDER;
        } else {
            throw new IllegalArgumentException("Wrong feature of pump " + headerName);
        }
    }

    /**
     * Accepts only heating, hot_water, pool, cooling and ventilation. "photovoltaik", which the
     * header lookup accepts, throws here.
     */
    public static int getItemOrderIdByCategoryeName(@Nonnull String categoryName) {
        if (categoryName.equals("heating")) {
            return HEATING_ITEM_ORDER;
        } else if (categoryName.equals("hot_water")) {
            return HOT_WATER_ITEM_ORDER;
        } else if (categoryName.equals("pool")) {
            return POOL_ITEM_ORDER;
        } else if (categoryName.equals("cooling")) {
            return COOLING_ITEM_ORDER;
        } else if (categoryName.equals("ventilation")) {
            return VENTILATION_ITEM_ORDER;
        } else {
            throw new IllegalArgumentException("Wrong category of pump " + categoryName);
        }
    }

}
