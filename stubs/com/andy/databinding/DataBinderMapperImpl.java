package com.andy.databinding;

/**
 * Stand-in for the com.andy library's generated mapper. None of this app's layouts belong to that
 * library, so, like the base adapters mapper, it binds nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
