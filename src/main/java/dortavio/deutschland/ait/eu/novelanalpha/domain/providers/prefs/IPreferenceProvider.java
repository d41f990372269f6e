/*
 * Contract for small saved app settings: which IP addresses are already verified, the remote
 * server login and password, and whether ventilation is enabled.
 */
package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs;

public interface IPreferenceProvider {
    boolean isFirstEnter(String ip);
    void addToVerifiedIps(String ip);
    void saveRemoteCredentials(String userName, String password);
    String getRemoteLoginUserName();
    String getServerPassword();

    void saveVentilationEnableState(boolean isEnabled);
    boolean getVentilationEnableState();
}
