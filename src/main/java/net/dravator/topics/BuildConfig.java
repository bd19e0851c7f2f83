package net.dravator.topics;

public final class BuildConfig {
}
