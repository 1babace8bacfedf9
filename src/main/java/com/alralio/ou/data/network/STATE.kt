/*
 * Status tags used by NetworkState failures and by Message; load sets only ERROR or NO_CONNECTION.
 */
package com.alralio.ou.data.network

enum class STATE{
    LOADING, ERROR, EMPTY, SUCCESS, NO_CONNECTION
}
