/*
 * Holds an id, image url and name for one item.
 */
package com.alralio.ou.data.model

data class CircleImageData(val id: Int, val url: String, val name: String) {
}
