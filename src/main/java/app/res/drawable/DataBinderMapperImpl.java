package app.res.drawable;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of the app.res.drawable module, which owns no layout: with no mapper added, every
 * lookup answers "not mine".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
