/*
 * Pairs a STATE with a text message, and getEmpty returns the EMPTY state with fixed text.
 */
package com.alralio.ou.data.network

data class Message(val state: STATE, val message : String){
    companion object {
        fun getEmpty(): Message {
            return Message(STATE.EMPTY,"ERROR")
        }
    }
}
