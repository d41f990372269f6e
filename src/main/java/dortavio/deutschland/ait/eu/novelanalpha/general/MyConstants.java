/*
 * Holds shared string and int constants: server addresses, category and data-type keys, interval
 * selection types with their grouping, and data-logger item kinds and graph names. Nothing here
 * computes values, so code that matches on these literals depends on them staying exactly as
 * written.
 */
package dortavio.deutschland.ait.eu.novelanalpha.general;

public class MyConstants {

    /**
     * Bare host with no scheme; BASE_URL_WITH_PROTOCOL below is the same host with https added, so
     * changing one means changing both.
     */
    public static final String BASE_URL = "www.heatpump-portal.example";


    public static final String BASE_URL_WITH_PROTOCOL = "https://www.heatpump-portal.example";

    /**
     * Carries its own port, so it cannot be built from the other base URLs.
     */
    public static final String BIG_BOX_BASE_URL = "https://api.bigbox-control.example:4160";

    public static class Categories {
        public static final String HEATING = "heating";
        public static final String COMMON = "common";
        public static final String HOT_WATER = "hot_water";
        public static final String PHOTOVOLTAIK = "photovoltaik";
        public static final String VENTILATION = "ventilation";
        public static final String COOLING = "cooling";
        public static final String POOL = "pool";
        public static final String SOLAR = "solar";
    }

    public static class DataTypes {
        public static final String INTERVALTIMER = "intervalTimer";
        public static final String FAULTMEMORY = "faultMemory";
        public static final String TEMPERATURES = "temperatures";
        public static final String DATALOGGER = "dataLogger";
        public static final String OPERATINGHOURS = "operatingHours";
        public static final String SETTINGS = "settings";
    }

    public static class IntervalTypes {
        /**
         * Each type is a distinct lowercase string; the weekday, weekpart and week prefixes
         * separate single days, day ranges and whole-week modes.
         */
        public static final String SELECTIONTYPE_WEEKDAY_MONDAY = "weekday_monday";
        public static final String SELECTIONTYPE_WEEKDAY_TUESDAY = "weekday_tuesday";
        public static final String SELECTIONTYPE_WEEKDAY_WEDNESDAY = "weekday_wednesday";
        public static final String SELECTIONTYPE_WEEKDAY_THURSDAY = "weekday_thursday";
        public static final String SELECTIONTYPE_WEEKDAY_FRIDAY = "weekday_friday";
        public static final String SELECTIONTYPE_WEEKDAY_SATURDAY = "weekday_saturday";
        public static final String SELECTIONTYPE_WEEKDAY_SUNDAY = "weekday_sunday";
        public static final String SELECTIONTYPE_WEEKPART_MO_FR = "weekpart_mo_fr";
        public static final String SELECTIONTYPE_WEEKPART_SA_SU = "weekpart_sa_su";
        public static final String SELECTIONTYPE_WEEK_FULL = "week_full";
        public static final String SELECTIONTYPE_WEEK_5_2 = "week_5_2";
        public static final String SELECTIONTYPE_WEEK_DAILY = "week_daily";

        /**
         * Lists the types grouped under a full week. The whole-week types are absent;
         * keep the order, since callers may rely on positions.
         */
        public static final String[] FULL_WEEK_CONNECTED_TYPES = new String[]{
                SELECTIONTYPE_WEEKPART_MO_FR,
                SELECTIONTYPE_WEEKPART_SA_SU,
                SELECTIONTYPE_WEEKDAY_SUNDAY,
                SELECTIONTYPE_WEEKDAY_MONDAY,
                SELECTIONTYPE_WEEKDAY_TUESDAY,
                SELECTIONTYPE_WEEKDAY_WEDNESDAY,
                SELECTIONTYPE_WEEKDAY_THURSDAY,
                SELECTIONTYPE_WEEKDAY_FRIDAY,
                SELECTIONTYPE_WEEKDAY_SATURDAY};
    }

    /**
     * Consecutive from 0, with one group per whole-week selection type: full, 5+2 and daily.
     */
    public static class IntervalGroupTypes {
        public static final int GROUP_WEEK_FULL = 0;
        public static final int GROUP_WEEK_5_2 = 1;
        public static final int GROUP_WEEK_DAILY = 2;
    }

    public static class DataLoggerItemTypes {
        /**
         * Distinct codes 0 through 4; since GROUP is 0, an int left at its default value matches
         * GROUP.
         */
        public static final int GROUP = 0;
        public static final int ANALOG = 1;
        public static final int DIGITAL = 2;
        public static final int COMBO = 3;
        public static final int DIGITAL_1 = 4;
    }

    public static class DataLoggerGraphTypes {
        /**
         * Most graphs have a short name and a _NEW variant spelled differently; RT has three
         * spellings, and Text_TVL has no short counterpart here.
         */
        public static final String RT = "RT";
        public static final String RT_IST = "RT Ist";
        public static final String RT_NEW = "RBE_RT_Ist";
        public static final String TA = "TA";
        public static final String TA_NEW = "Text_Aussent";
        public static final String TRL = "TRL";
        public static final String TRL_NEW = "Text_Rucklauf";
        public static final String TVL = "TVL";
        public static final String TVL_NEW = "Text_Vorlauf";
        public static final String TBW = "TBW";
        public static final String TBW_NEW = "Text_BW_Ist";
        public static final String Text_TVL = "Text_TVL";

    }
}
