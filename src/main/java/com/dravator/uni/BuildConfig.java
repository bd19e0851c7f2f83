package com.dravator.uni;

public final class BuildConfig {
}
