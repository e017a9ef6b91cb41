// Replacement for BaseRecyclerViewAdapterHelper's data binding mapper (not served): it has no layouts.
package com.chad.library

class DataBinderMapperImpl : com.branevan.relaxbaseui.DataBinderMapperImpl()
