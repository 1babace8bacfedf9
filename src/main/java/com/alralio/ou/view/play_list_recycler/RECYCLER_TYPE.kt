/*
 * Layout variants for playlist rows, each paired with a fixed integer code.
 */
package com.alralio.ou.view.play_list_recycler

enum class RECYCLER_TYPE(val type: Int) {
    PORTRAIT(1),
    LANDSCAPE(2),
    TWO_ROW_LANDSCAPE(3),
    ADS_LANDSCAPE(4),
    TWO_ROW_PORTRAIT(5),
    BANNER_LANDSCAPE(6),
    SLIDER(7)
}
