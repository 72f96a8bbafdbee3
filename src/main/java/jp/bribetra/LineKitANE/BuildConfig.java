package jp.bribetra.LineKitANE;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
