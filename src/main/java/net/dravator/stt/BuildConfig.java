package net.dravator.stt;

public final class BuildConfig {
  public static final int defaultVariant = Integer.parseInt("0");
}
