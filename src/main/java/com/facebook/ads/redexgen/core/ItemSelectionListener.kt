/*
 * A callback that receives the integer position of a selected item.
 */
package com.facebook.ads.redexgen.core

interface ItemSelectionListener {
    fun onItemSelected(position: Int)
}
