// Stand-in for the Aliyun player (not served here): a media track.
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
