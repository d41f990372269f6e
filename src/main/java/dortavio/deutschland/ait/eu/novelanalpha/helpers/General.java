/*
 * Android helpers that look up resource ids by name, map data-logger series names to display
 * strings and graph colors, and convert between seconds and hours or minutes. The name lookups
 * resolve resources at run time in the app's own package and throw when none matches, so callers
 * get either a valid id or an exception.
 */
package dortavio.deutschland.ait.eu.novelanalpha.helpers;

import android.content.Context;

import dortavio.deutschland.ait.eu.novelanalpha.R;

public class General {

    public static int getStringByName(String name, Context context)
    {
        // getIdentifier returns 0 when nothing matches; that case throws here instead of handing
        // out an invalid id, as do the drawable and color lookups.
        int resourceId = context.getResources().getIdentifier(name, "string", context.getApplicationInfo().packageName);
        if (resourceId == 0)
        {
            throw new IllegalArgumentException("No resource string found with name STRING " + name);
        }

        return resourceId;
    }

    public static int getDrawableByName(String name, Context context)
    {
        int resourceId = context.getResources().getIdentifier(name, "drawable", context.getApplicationInfo().packageName);
        if (resourceId == 0)
        {
            throw new IllegalArgumentException("No resource string found with name DRAWABLE " + name);
        }

        return resourceId;
    }

    public static int getColorByName(String name, Context context)
    {
        int resourceId = context.getResources().getIdentifier(name, "color", context.getApplicationInfo().packageName);
        if (resourceId == 0)
        {
            throw new IllegalArgumentException("No resource string found with name color " + name);
        }

        return resourceId;
    }

    public static int getHoursFromSeconds(int seconds)
    {
        // Integer division truncates: 7199 seconds give 1 hour.
        return seconds / 3600;
    }

    public static int getMinutesFromSeconds(int seconds)
    {
        // Minutes within the hour: 7199 seconds give 119 minutes, and 119 % 60 = 59.
        return (seconds / 60) % 60;
    }

    public static String convertDataLoggerLabels(Context context, String labelName)
    {

        // Short codes and the longer logger names share one string, e.g. "Text_Vorlauf" and "TVL";
        // unknown names come back unchanged, and a null name throws NullPointerException.
        switch (labelName)
        {
            case "Text_Vorlauf":
            case "TVL":
                return context.getString(R.string.feature_temperatures_outgoing);
            case "Text_Rucklauf":
            case "TRL":
                return context.getString(R.string.feature_temperatures_incoming_effective);
            case "Text_BW_Ist":
            case "TBW":
                return context.getString(R.string.feature_temperatures_hot_water_effective);
            case "Text_Aussent":
            case "TA":
                return context.getString(R.string.feature_temperatures_outdoor);
            case "RBE_RT_Ist":
            case "RT Ist":
            case "RT":
                return context.getString(R.string.feature_rt);
        }

        return labelName;
    }

    public static int getGraphColorByGraphType(Context context, String labelName)
    {

        // Uses the same name groups as convertDataLoggerLabels; any unknown name falls back to
        // graph_rt, the color of the RT group.
        switch (labelName)
        {
            case "Text_Vorlauf":
            case "TVL":
                return context.getResources().getColor(R.color.graph_tvl);
            case "Text_Rucklauf":
            case "TRL":
                return context.getResources().getColor(R.color.graph_trl);
            case "Text_BW_Ist":
            case "TBW":
                return context.getResources().getColor(R.color.graph_tbw);
            case "Text_Aussent":
            case "TA":
                return context.getResources().getColor(R.color.graph_ta);
            case "RBE_RT_Ist":
            case "RT Ist":
            case "RT":
                return context.getResources().getColor(R.color.graph_rt);
        }

        return context.getResources().getColor(R.color.graph_rt);
    }


    public static int getTimeInSecs(int hrs, int mins)
    {
        // For example, 2 h and 30 min give 7200 + 1800 = 9000 seconds.
        return (hrs * 60 * 60) + (mins * 60);
    }
}
