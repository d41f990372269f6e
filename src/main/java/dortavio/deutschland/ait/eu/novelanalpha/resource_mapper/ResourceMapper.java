/*
 * Resolves resource names to ids at run time through the injected Context, searching the app's own
 * package under the string or drawable type.
 */
package dortavio.deutschland.ait.eu.novelanalpha.resource_mapper;

import android.content.Context;

import javax.inject.Inject;

public class ResourceMapper implements IResourceMapper {
    private Context mContext;

    @Inject
    public ResourceMapper(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getStringByName(String s) {
        // Android returns 0 when no resource has that name.
        return mContext.getResources().getIdentifier(s, "string", mContext.getApplicationInfo().packageName);
    }

    @Override
    public int getDrawableByName(String s) {
        return mContext.getResources().getIdentifier(s, "drawable", mContext.getApplicationInfo().packageName);
    }
}
