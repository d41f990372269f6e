package dortavio.deutschland.ait.eu.novelanalpha;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "eu.ait.deutschland.AlphaApp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "Alfa";
    public static final int VERSION_CODE = 45;
    public static final String VERSION_NAME = "1.0";
}
