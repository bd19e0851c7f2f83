package com.altetro.android.config;

/**
 * Declares no fields or methods, so it carries no state or behavior.
 */
public class AppContent {
}
