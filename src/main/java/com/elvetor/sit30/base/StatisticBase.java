package com.elvetor.sit30.base;

import com.elvetor.sit30.R;

/**
 * Activity base for Statistic: PrizeBase, banner and all, with the layout layout_statistic
 * (imageType, pager, pagerTabStrip).
 */
public class StatisticBase extends PrizeBase {

    @Override
    protected int layout() {
        return R.layout.layout_statistic;
    }
}
