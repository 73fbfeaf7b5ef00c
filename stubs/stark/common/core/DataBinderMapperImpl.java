// Stand-in for the DataBinderMapperImpl of the maker's stark.common.core library, which no registry
// serves. That module has no layout of this app, so it binds nothing: DataBinderMapper's answers
// stand.
package stark.common.core;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
