/*
 * Callback for clicks on a chip, passing the clicked view along with its ChipData.
 */
package com.alralio.ou.uty

import android.view.View
import com.alralio.ou.data.ChipData

interface ChipItemClickListener {
	fun onClick(view: View, data: ChipData)
}
