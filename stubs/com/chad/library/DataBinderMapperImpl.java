// Stand-in for the DataBinderMapperImpl of the BaseRecyclerViewAdapterHelper library, which its
// published AAR does not ship and no registry serves. That module has no layout of this app, so it
// binds nothing: DataBinderMapper's answers stand.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
