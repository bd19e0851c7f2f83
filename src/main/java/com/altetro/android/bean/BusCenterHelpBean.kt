package com.altetro.android.bean

/**
 * The bus-card help page: a title and three questions with their answers.
 */
class BusCenterHelpBean {
    var name: String? = null
    var title1: String? = null
    var content1: String? = null
    var title2: String? = null
    var content2: String? = null
    var title3: String? = null
    var content3: String? = null
}
