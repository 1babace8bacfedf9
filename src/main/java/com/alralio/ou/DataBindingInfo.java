/*
 * Empty marker class that carries the BindingBuildInfo annotation for data binding.
 */
package com.alralio.ou;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
