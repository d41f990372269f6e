package dortavio.deutschland.ait.eu.novelanalpha.domain.providers.prefs;

public interface IPreferenceProvider {
    boolean isFirstEnter(String s);
    void addToVerifiedIps(String s);
    void saveRemoteCredentials(String userName, String password);
    String getRemoteLoginUserName();
    String getServerPassword();

    void saveVentilationEnableState(boolean b);
    boolean getVentilationEnableState();
}
