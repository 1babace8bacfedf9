/*
 * Holds an account entry's id with an optional icon and name.
 */
package com.alralio.ou.data.model

import android.graphics.drawable.Drawable

data class AccountItem(val id: Int, val icon: Drawable?, val name: String?) {
}
