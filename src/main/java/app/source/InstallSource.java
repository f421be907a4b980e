package app.source;

/**
 * Where the app was installed from, identified by a numeric id.
 */
public enum InstallSource {

  DEVELOPER(1),
  USER_SIDELOAD(2),
  TEST_DISTRIBUTION(3),
  APP_STORE(4);

  private final int id;

  InstallSource(int id) {
    this.id = id;
  }

  // Any known installer package counts as a store install
  public static InstallSource fromInstallerPackage(String installerPackageName) {
    // A null installer package maps to DEVELOPER, and any non-null package name maps to APP_STORE.
    return installerPackageName != null ? APP_STORE : DEVELOPER;
  }

  public int getId(){
    return id;
  }

  @Override
  public String toString(){
    // Prints the numeric id, for example "4" for APP_STORE, not the constant name.
    return Integer.toString(id);
  }
}
