package com.dravator.lbsamap;

public final class BuildConfig {
}
