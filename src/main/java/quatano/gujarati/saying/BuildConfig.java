package quatano.gujarati.saying;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
