package id.pelletra.calconverter;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
