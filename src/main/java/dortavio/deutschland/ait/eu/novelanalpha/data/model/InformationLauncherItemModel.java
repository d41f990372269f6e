/*
 * Holds a category and type string pair and turns the type into Android resource lookups by name.
 * getLabel and getIcon both lowercase mType, append it to a fixed prefix and search the app's own
 * package, so resources must be named to that pattern to be found.
 */
package dortavio.deutschland.ait.eu.novelanalpha.data.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;

public class InformationLauncherItemModel implements Serializable {
    private String mCategory = null;
    private String mType = null;

    public InformationLauncherItemModel(String category, String type) {
        mCategory = category;
        mType = type;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getLabel(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource has that name, which sends control to the
        // fallback below. For example, type "Status" looks up the string
        // "label_informationlauncher_status". A null mType throws NullPointerException here.
        int labelId = resources.getIdentifier("label_informationlauncher_" + mType.toLowerCase(), "string", context.getApplicationInfo().packageName);
        if (labelId != 0) {
            return context.getString(labelId);
        }
        return "---"; // Return a default value if no matching string resource is found
    }

    public int getIcon(Context context) {
        Resources resources = context.getResources();
        // No fallback here: 0 comes back when no drawable matches, and 0 is never a valid resource
        // id, so a caller must test for it before using the result.
        return resources.getIdentifier("icon_informationlauncher_" + mType.toLowerCase(), "drawable", context.getApplicationInfo().packageName);
    }
}
