package net.dravator.amap;

public final class BuildConfig {
}
