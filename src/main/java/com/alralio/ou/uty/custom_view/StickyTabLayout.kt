/*
 * A TabLayout subclass that adds no behaviour and only forwards its three constructor arguments.
 */
package com.alralio.ou.uty.custom_view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.tabs.TabLayout

class StickyTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): TabLayout(context, attrs, defStyleAttr)
