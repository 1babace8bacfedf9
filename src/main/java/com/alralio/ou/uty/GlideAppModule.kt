/*
 * Lets Glide's annotation processor generate GlideApp, used for image loading.
 */
package com.alralio.ou.uty

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class GlideAppModule : AppGlideModule()
