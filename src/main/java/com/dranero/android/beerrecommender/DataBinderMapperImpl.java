package com.dranero.android.beerrecommender;

import androidx.databinding.MergedDataBinderMapper;

/**
 * Data-binding mapper of the com.dranero.android.beerrecommender module, which owns no layout: with no mapper added, every
 * lookup answers "not mine".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
