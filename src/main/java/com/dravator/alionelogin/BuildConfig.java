package com.dravator.alionelogin;

public final class BuildConfig {
}
