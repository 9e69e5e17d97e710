package uk.co.obvotro.library.versioninfomdialog;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uk.co.obvotro.library.versioninfomdialog";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 100021;
  public static final String VERSION_NAME = "1.0.0";
}
