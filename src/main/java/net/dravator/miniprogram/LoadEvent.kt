package net.dravator.miniprogram

/**
 * A step of opening a mini program, as MiniAppLoader reports it: [BeanLoaded], [DownloadStart],
 * [ProgressEvent] and, last, [UrlReady] with the URL to show.
 */
abstract class LoadEvent
