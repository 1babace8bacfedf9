/*
 * Empty object with no members.
 */
package com.alralio.ou.uty

object Converter
