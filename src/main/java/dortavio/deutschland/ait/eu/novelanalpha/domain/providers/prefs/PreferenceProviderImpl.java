/*
 * Stores the IPreferenceProvider settings in an injected IPreferences store and commits after
 * every write. Verified IPs live as one string under a single key, joined with a separator. Reads
 * split that string back into an array, and adding an IP merges it into a set before the whole
 * string is written again. The credentials and the ventilation flag are plain single-key entries.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import dortavio.deutschland.ait.eu.novelanalpha.AppConstants;
import dortavio.deutschland.ait.eu.novelanalpha.managers.shared_prefs.IPreferences;

@Singleton
public class PreferenceProviderImpl implements IPreferenceProvider {

    public static final String KEY_VENTILATION_ENABLE_STATE = "ventilation_enable_state";
    /**
     * Used both to join and to split the verified IP list; String.split reads it as a regex, and
     * '#' has no special meaning there, so it matches literally.
     */
    public static final String STRING_SEPARATOR = "###";
    public IPreferences mPreferences;

    @Inject
    public PreferenceProviderImpl(IPreferences preferences) {
        mPreferences = preferences;
    }

    @Override
    public boolean isFirstEnter(String ip) {
        // Linear scan of the saved list that returns false at the first exact, case-sensitive
        // match.
        String[] bufList = getSavedVerifiedIps();
        for (String bufIp: bufList){
            if(bufIp.equals(ip)) return false;
        }
        return true;
    }

    @Override
    public void addToVerifiedIps(String ip) {
        String[] prevList = getSavedVerifiedIps();
        // The set drops duplicates, so adding an address twice stores it once; it also loses the
        // saved order.
        Set<String> verifiedIpList = new HashSet<>(Arrays.asList(prevList));
        verifiedIpList.add(ip);

        String savedValue = Stream.of(verifiedIpList).collect(Collectors.joining(STRING_SEPARATOR));
        // Replaces the whole stored string rather than appending to it.
        mPreferences.add(AppConstants.KEY_LOCAL_PUMP_VERIED_IPS, savedValue).commit();
    }

    private String[] getSavedVerifiedIps() {
        // With nothing saved the default is empty, and splitting it gives a one-element array
        // holding an empty string, so no real address matches.
        String savedList = mPreferences.get(AppConstants.KEY_LOCAL_PUMP_VERIED_IPS,"");
        return savedList.split(STRING_SEPARATOR);
    }

    @Override
    public void saveRemoteCredentials(String userName, String password) {
        // Each value is committed on its own, so the two keys are written in two separate steps.
        mPreferences.add(AppConstants.KEY_SERVER_LOGIN, userName).commit();
        mPreferences.add(AppConstants.KEY_SERVER_PASSWORD, password).commit();
    }

    @Override
    public String getRemoteLoginUserName() {
        // Null until saveRemoteCredentials has run.
        return mPreferences.get(AppConstants.KEY_SERVER_LOGIN, null);
    }

    @Override
    public String getServerPassword() {
        return mPreferences.get(AppConstants.KEY_SERVER_PASSWORD, null);
    }

    @Override
    public void saveVentilationEnableState(boolean isEnabled) {
        mPreferences.add(KEY_VENTILATION_ENABLE_STATE, isEnabled).commit();
    }

    @Override
    public boolean getVentilationEnableState() {
        // False until a state has been saved.
        return mPreferences.get(KEY_VENTILATION_ENABLE_STATE, false);
    }
}
