/*
 * Holds an immutable id and name pair with data-class value equality.
 */
package com.alralio.ou.data

data class ChipData(
    val id: Int,
    val name: String
)
