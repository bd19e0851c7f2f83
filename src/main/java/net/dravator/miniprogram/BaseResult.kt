package net.dravator.miniprogram

/** The outcome of a mini program download step: [FileSuccess] with the file, or [Error] with the failure. */
abstract class BaseResult
