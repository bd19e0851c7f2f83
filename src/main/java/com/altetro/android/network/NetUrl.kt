package com.altetro.android.network

/**
 * Empty class with no members.
 */
class NetUrl
