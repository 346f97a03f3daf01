package core.base;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of the core.base module, which owns no layout: with no mapper added, every
 * lookup answers "not mine".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
