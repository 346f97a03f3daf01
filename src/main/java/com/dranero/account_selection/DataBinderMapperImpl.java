package com.dranero.account_selection;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of the com.dranero.account_selection module, which owns no layout: with no mapper added, every
 * lookup answers "not mine".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
