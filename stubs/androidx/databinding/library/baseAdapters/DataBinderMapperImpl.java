// Stand-in for the DataBinderMapperImpl of the data-binding runtime's baseAdapters module, which no
// registry serves. That module has no layout of this app, so it binds nothing: DataBinderMapper's
// answers stand.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
