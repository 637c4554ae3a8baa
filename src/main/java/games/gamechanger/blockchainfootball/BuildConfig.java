package games.gamechanger.blockchainfootball;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "games.gamechanger.blockchainfootball";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.9.14";
  public static final int VERSION_CODE = 60;
}
