package com.dravator.basic.common.service.statistic

/**
 * One statistics service (ARouter provider) that AppStatisticUtils forwards events to.
 */
interface GNHStatisticsService : BaseStatisticsService
